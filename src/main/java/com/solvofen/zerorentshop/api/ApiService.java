/*
 * Declares the Retrofit contract the shop app uses to reach its rental backend. Each method maps
 * to one HTTP call on an absolute URL, so the Retrofit base URL is never used for these paths.
 * Callers build either a RequestBody or a Map of query parameters, get the implementation from a
 * Retrofit instance, and subscribe to the returned RxJava Observable, which sends the request and
 * emits one parsed response bean. Many operations come as a general and a travel variant, and some
 * also have an xy-suffixed variant on a separate order path. These variants differ only in URL and
 * sometimes in response type.
 */
package com.solvofen.zerorentshop.api;

import com.solvofen.zerorentshop.activity.FengKongBean;
import com.solvofen.zerorentshop.base.ShopListBean;
import com.solvofen.zerorentshop.bean.AdJustReletStageBean;
import com.solvofen.zerorentshop.bean.AddMemberBean;
import com.solvofen.zerorentshop.bean.AddPersonBean;
import com.solvofen.zerorentshop.bean.AddPriceBean;
import com.solvofen.zerorentshop.bean.AddUserAddressBean;
import com.solvofen.zerorentshop.bean.AfterSaleOrderReletBean;
import com.solvofen.zerorentshop.bean.AppCodeBean;
import com.solvofen.zerorentshop.bean.ApplyChangeShopAccountBean;
import com.solvofen.zerorentshop.bean.AssignResponsiblePerson;
import com.solvofen.zerorentshop.bean.AuditOrderBean;
import com.solvofen.zerorentshop.bean.BoHuiBean;
import com.solvofen.zerorentshop.bean.CalculateRentPriceBean;
import com.solvofen.zerorentshop.bean.CallPhoneBean;
import com.solvofen.zerorentshop.bean.CancelBean;
import com.solvofen.zerorentshop.bean.CancelCompensationApplyBean;
import com.solvofen.zerorentshop.bean.CarListBean;
import com.solvofen.zerorentshop.bean.CardInfoBean;
import com.solvofen.zerorentshop.bean.ChangeLoginBean;
import com.solvofen.zerorentshop.bean.CheckDepositDeDuctionBean;
import com.solvofen.zerorentshop.bean.CheckImeiBean;
import com.solvofen.zerorentshop.bean.CheckOrderDelivery2Bean;
import com.solvofen.zerorentshop.bean.CheckPersonBean;
import com.solvofen.zerorentshop.bean.CheckPriceBean;
import com.solvofen.zerorentshop.bean.CheckShopBean;
import com.solvofen.zerorentshop.bean.CheckStatusBean;
import com.solvofen.zerorentshop.bean.CloseOrderBean;
import com.solvofen.zerorentshop.bean.CodeBean;
import com.solvofen.zerorentshop.bean.CodeImgBean;
import com.solvofen.zerorentshop.bean.CodeOrderBean;
import com.solvofen.zerorentshop.bean.CodeShareBean;
import com.solvofen.zerorentshop.bean.CompanyDetailBean;
import com.solvofen.zerorentshop.bean.CompanysBean;
import com.solvofen.zerorentshop.bean.ConSumeBillBean;
import com.solvofen.zerorentshop.bean.ConfigByCodeAndKeyBean;
import com.solvofen.zerorentshop.bean.ConfirmOrderBean;
import com.solvofen.zerorentshop.bean.ConfirmShopBean;
import com.solvofen.zerorentshop.bean.CopyInfoBean;
import com.solvofen.zerorentshop.bean.CountOrderPriceBean;
import com.solvofen.zerorentshop.bean.CountOrderStatusBean;
import com.solvofen.zerorentshop.bean.CustomLableBean;
import com.solvofen.zerorentshop.bean.DecryBean;
import com.solvofen.zerorentshop.bean.DelAddPersonBean;
import com.solvofen.zerorentshop.bean.DeleteAddressBean;
import com.solvofen.zerorentshop.bean.FInishBean;
import com.solvofen.zerorentshop.bean.FaceBean;
import com.solvofen.zerorentshop.bean.FaceResultBean;
import com.solvofen.zerorentshop.bean.FengXianBean;
import com.solvofen.zerorentshop.bean.FinishCompleteBean;
import com.solvofen.zerorentshop.bean.FirstOneBean;
import com.solvofen.zerorentshop.bean.FirstReportForRiskOneBean;
import com.solvofen.zerorentshop.bean.FuHongNotarionBean;
import com.solvofen.zerorentshop.bean.GenerateOrderBean;
import com.solvofen.zerorentshop.bean.GenerateOrderNewBean;
import com.solvofen.zerorentshop.bean.GetAllOrderRecordsBean;
import com.solvofen.zerorentshop.bean.GetResultBean;
import com.solvofen.zerorentshop.bean.GetShopCategoryBean;
import com.solvofen.zerorentshop.bean.GetShopStepOneBean;
import com.solvofen.zerorentshop.bean.GetShopStepTwoBean;
import com.solvofen.zerorentshop.bean.GetUserOrdersAftersalesXz;
import com.solvofen.zerorentshop.bean.HandleUserOrdersAftersalesXz;
import com.solvofen.zerorentshop.bean.IsHuiYuanBean;
import com.solvofen.zerorentshop.bean.JZBean;
import com.solvofen.zerorentshop.bean.KouKuanBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.LoginBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.MarkReadBean;
import com.solvofen.zerorentshop.bean.MessageBean;
import com.solvofen.zerorentshop.bean.MobileBean;
import com.solvofen.zerorentshop.bean.ModifyOfPcBean;
import com.solvofen.zerorentshop.bean.OcrCardBean;
import com.solvofen.zerorentshop.bean.OcrYyzzBean;
import com.solvofen.zerorentshop.bean.OrderCompleteApplyLogDetialBean;
import com.solvofen.zerorentshop.bean.OrderDeliveryBean;
import com.solvofen.zerorentshop.bean.OrderMessageBean;
import com.solvofen.zerorentshop.bean.OrderMessageCountBean;
import com.solvofen.zerorentshop.bean.OrderPartInfo;
import com.solvofen.zerorentshop.bean.OrderPeriodModifyGetByOrderIdBean;
import com.solvofen.zerorentshop.bean.PayInfoBean;
import com.solvofen.zerorentshop.bean.PeiFuCommitBean;
import com.solvofen.zerorentshop.bean.PeiFuPriceBean;
import com.solvofen.zerorentshop.bean.PermissionBean;
import com.solvofen.zerorentshop.bean.PersonManagerBean;
import com.solvofen.zerorentshop.bean.PlaceBean;
import com.solvofen.zerorentshop.bean.PremiumBean;
import com.solvofen.zerorentshop.bean.ProductCodeBean;
import com.solvofen.zerorentshop.bean.ProductDelBean;
import com.solvofen.zerorentshop.bean.ProductManagerBean;
import com.solvofen.zerorentshop.bean.ProductModelBean;
import com.solvofen.zerorentshop.bean.ProductParametersBean;
import com.solvofen.zerorentshop.bean.ProfitBean;
import com.solvofen.zerorentshop.bean.PublicBean;
import com.solvofen.zerorentshop.bean.PublicCreateBean;
import com.solvofen.zerorentshop.bean.PurseBean;
import com.solvofen.zerorentshop.bean.QiSuBean;
import com.solvofen.zerorentshop.bean.QueryAddressBean;
import com.solvofen.zerorentshop.bean.QueryAddressListBean;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.bean.QueryDetialBeanNew;
import com.solvofen.zerorentshop.bean.QueryExpressInfoBean;
import com.solvofen.zerorentshop.bean.QueryOrderStagesDetailBean;
import com.solvofen.zerorentshop.bean.QuerySignedPdfBean;
import com.solvofen.zerorentshop.bean.RentalInvoiceBean;
import com.solvofen.zerorentshop.bean.ResultDeviceBean;
import com.solvofen.zerorentshop.bean.RoleAllBean;
import com.solvofen.zerorentshop.bean.SaveOneBean;
import com.solvofen.zerorentshop.bean.SavePersonBean;
import com.solvofen.zerorentshop.bean.SaveShopStepTwo;
import com.solvofen.zerorentshop.bean.SelectExPressListBean;
import com.solvofen.zerorentshop.bean.SelectProductMatchOtherBean;
import com.solvofen.zerorentshop.bean.SelectRepairOrderListBean;
import com.solvofen.zerorentshop.bean.SelectShopInfoBean;
import com.solvofen.zerorentshop.bean.SelectTypeBean;
import com.solvofen.zerorentshop.bean.SendVerificationCodeBean;
import com.solvofen.zerorentshop.bean.ShopInfoBean;
import com.solvofen.zerorentshop.bean.ShopInfoThreeBean;
import com.solvofen.zerorentshop.bean.ShopMakeOrderBean;
import com.solvofen.zerorentshop.bean.ShopOrderCountBean;
import com.solvofen.zerorentshop.bean.ShowSendBtnBean;
import com.solvofen.zerorentshop.bean.SwitchLoginVersionBean;
import com.solvofen.zerorentshop.bean.UpdateAddressBean;
import com.solvofen.zerorentshop.bean.UpdateBean;
import com.solvofen.zerorentshop.bean.UpdateBusProductBean;
import com.solvofen.zerorentshop.bean.UpdateBuyBean;
import com.solvofen.zerorentshop.bean.UpdateMessageBean;
import com.solvofen.zerorentshop.bean.UpdateOverShopBean;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.bean.UpdateProductInfoBean;
import com.solvofen.zerorentshop.bean.UpdateShopInfoBean;
import com.solvofen.zerorentshop.bean.UpdateTimeBean;
import com.solvofen.zerorentshop.bean.UploadBean;
import com.solvofen.zerorentshop.bean.VehicleDeviceBean;
import com.solvofen.zerorentshop.bean.VerifyBean;
import com.solvofen.zerorentshop.bean.YiDunBean;
import com.solvofen.zerorentshop.bean.ZhiMaBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create generates the implementation at runtime. Because every method returns
 * Observable, the Retrofit instance needs an RxJava 2 call adapter, and because results are beans,
 * it needs a converter for the response format. Nothing is sent until the Observable is
 * subscribed. Subscribing again, or applying a retry operator, sends a fresh request each time, so
 * a call that changes server state repeats that change.
 */
public interface ApiService {
    /**
     * The caller-built body is posted unchanged. Retrofit does not inspect it, so the content type
     * and the field layout come only from how the RequestBody was created. loginV2 and register
     * parse into this same LoginBean and differ only in path.
     */
    @POST("https://www.rentshop.example//hzsx/user/login")
    Observable<LoginBean> login(@Body RequestBody requestBody);

    /**
     * Each map entry becomes a query parameter, with the value turned into a string. A null map, a
     * null key or a null value makes Retrofit fail the Observable with an IllegalArgumentException
     * instead of sending a partial request. An empty map sends the bare URL.
     */
    @GET("https://www.rentshop.example//hzsx/user/logout")
    Observable<CodeBean> logout(@QueryMap Map<String, Object> map);

    /**
     * Sends a code with GET parameters. sendVerifyCodeOfSmsLogin and sendVerifyCodeOfZeroButler
     * post a body instead, so the same kind of action takes a different parameter shape depending
     * on the endpoint.
     */
    @GET("https://www.rentshop.example//hzsx/user/sendCode")
    Observable<CodeBean> sendCode(@QueryMap Map<String, Object> map);

    /**
     * Returns CardInfoBean for a vehicle-info path. The declared bean, not the path, decides which
     * fields the converter fills.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/selectTravelVehicleInfo")
    Observable<CardInfoBean> selectTravelVehicleInfo(@Body RequestBody requestBody);

    /**
     * This is the read side of the device status pair. setTravelVehicleDeviceStatus below writes
     * the status and parses a different bean, VehicleDeviceBean. After a set, a fresh status comes
     * either from that response or from calling this again.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/getTravelVehicleDeviceStatus")
    Observable<ResultDeviceBean> getTravelVehicleDeviceStatus(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example/hzsx/business/order/setTravelVehicleDeviceStatus")
    Observable<VehicleDeviceBean> setTravelVehicleDeviceStatus(@Body RequestBody requestBody);

    /**
     * shopMakeOrder and shopMakeTravelOrder share ShopMakeOrderBean, so one result handler can
     * serve both flows. Only the path differs.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/shopMakeOrder")
    Observable<ShopMakeOrderBean> shopMakeOrder(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example/hzsx/business/order/shopMakeTravelOrder")
    Observable<ShopMakeOrderBean> shopMakeTravelOrder(@Body RequestBody requestBody);

    /**
     * Three completion-apply posts share FinishCompleteBean: this general one, the travel one, and
     * the xy-suffixed one, which sits under the business order path with an extra segment.
     */
    @POST("https://www.rentshop.example/hzsx/order/completeApply/shopOrderCompleteApply")
    Observable<FinishCompleteBean> shopOrderCompleteApply(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example/hzsx/order/completeApply/shopTravelOrderCompleteApply")
    Observable<FinishCompleteBean> shopTravelOrderCompleteApply(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example/hzsx/business/xianyu/order/shopOrderCompleteApply")
    Observable<FinishCompleteBean> shopOrderCompleteApplyxy(@Body RequestBody requestBody);

    /**
     * Reads completion details with GET parameters into OrderCompleteApplyLogDetialBean.
     * getOrderCompleteApplyLogDetail fills the same bean but posts a body to the completeApply
     * path.
     */
    @GET("https://www.rentshop.example/hzsx/business/xianyu/order/shopOrderCompleteDetail")
    Observable<OrderCompleteApplyLogDetialBean> shopOrderCompleteDetai(@QueryMap Map<String, Object> map);

    @POST("https://www.rentshop.example//hzsx/business/order/getAllOrderRecords")
    Observable<GetAllOrderRecordsBean> getAllOrderRecords(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example//hzsx/business/order/countOrderPrice")
    Observable<CountOrderPriceBean> countOrderPrice(@Body RequestBody requestBody);

    /**
     * This path sits under the ope order prefix instead of the business order prefix. Both
     * prefixes are used for order calls in this interface, and the method name does not tell which
     * one applies.
     */
    @POST("https://www.rentshop.example/hzsx/ope/order/creditRiskInfo")
    Observable<ZhiMaBean> creditRiskInfo(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example/hzsx/user/loginV2")
    Observable<LoginBean> loginV2(@Body RequestBody requestBody);

    /**
     * The general and travel stage-detail posts both parse into QueryOrderStagesDetailBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/queryOrderStagesDetail")
    Observable<QueryOrderStagesDetailBean> queryOrderStagesDetail(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example/hzsx/business/order/queryTravelOrderStagesDetail")
    Observable<QueryOrderStagesDetailBean> queryTravelOrderStagesDetail(@Body RequestBody requestBody);

    /**
     * Posts a body to request an SMS login code and returns the generic CodeBean.
     */
    @POST("https://www.rentshop.example/hzsx/user/sendVerifyCodeOfSmsLogin")
    Observable<CodeBean> sendVerifyCodeOfSmsLogin(@Body RequestBody requestBody);

    /**
     * Posts to a path ending in Base64 and returns CodeImgBean, as getVerificationCodeWithMobile
     * does. Neither Java method name carries that suffix, so match these calls to server paths by
     * URL.
     */
    @POST("https://www.rentshop.example/hzsx/user/getVerificationCodeOfSmsLoginBase64")
    Observable<CodeImgBean> getVerificationCodeOfSmsLogin(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example/hzsx/user/getVerificationCodeWithMobileBase64")
    Observable<CodeImgBean> getVerificationCodeWithMobile(@Body RequestBody requestBody);

    /**
     * personMobile3 posts to the mobile3 path, and personMobile posts to personMobile3. The method
     * names and path tails do not line up, so pick by path. Both return MobileBean, as do
     * bankCard4 and personBankCard4 below.
     */
    @POST("https://www.rentshop.example/hzsx/busShop/mobile3")
    Observable<MobileBean> personMobile3(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example/hzsx/busShop/personMobile3")
    Observable<MobileBean> personMobile(@Body RequestBody requestBody);

    /**
     * Posts the approval body and parses QiSuBean. orderPeriodModifyGetByOrderId below reads the
     * matching record with GET parameters.
     */
    @POST("https://www.rentshop.example/hzsx/ope/order/orderPeriodModifyApproval")
    Observable<QiSuBean> orderPeriodModifyApproval(@Body RequestBody requestBody);

    @GET("https://www.rentshop.example/hzsx/ope/order/orderPeriodModifyGetByOrderId")
    Observable<OrderPeriodModifyGetByOrderIdBean> orderPeriodModifyGetByOrderId(@QueryMap Map<String, Object> map);

    /**
     * verify, personVerify and personComVerify each post to their own busShop path and all parse
     * into VerifyBean.
     */
    @POST("https://www.rentshop.example/hzsx/busShop/verify")
    Observable<VerifyBean> verify(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example/hzsx/busShop/personVerify")
    Observable<VerifyBean> personVerify(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example/hzsx/busShop/personComVerify")
    Observable<VerifyBean> personComVerify(@Body RequestBody requestBody);

    /**
     * Parameters travel in the query string of a GET. Because resubscribing sends the request
     * again, keep retries in mind for this confirmation call.
     */
    @GET("https://www.rentshop.example//hzsx/ope/order/userConfirmGiveBack")
    Observable<ConfirmShopBean> userConfirmGiveBack(@QueryMap Map<String, Object> map);

    /**
     * userStageOrderPay and aliPayTravelOrderPreAuth both parse into KouKuanBean. The first sends
     * query parameters and the second posts a body.
     */
    @GET("https://www.rentshop.example/hzsx/ope/order/userStageOrderPay")
    Observable<KouKuanBean> userStageOrderPay(@QueryMap Map<String, Object> map);

    /**
     * GET returning CallPhoneBean. Everything the server receives comes from the map.
     */
    @GET("https://www.rentshop.example/hzsx/business/order/gtyshv")
    Observable<CallPhoneBean> gtyshv(@QueryMap Map<String, Object> map);

    @Multipart
    @POST("https://www.rentshop.example/hzsx/busShop/doUpLoadwebp")
    Observable<UploadBean> upload(@Part MultipartBody.Part file);

    /**
     * Same single-part upload shape as upload, on the video path. Both parse into UploadBean, so
     * only the URL and the part the caller builds differ.
     */
    @Multipart
    @POST("https://www.rentshop.example//hzsx/busShop/doUpLoadVido")
    Observable<UploadBean> uploadVideo(@Part MultipartBody.Part file);

    /**
     * companyFace and personFace both return FaceBean. Their results are read back by faceResult
     * and faceResultPerson, which parse into FaceResultBean.
     */
    @POST("https://www.rentshop.example/hzsx/busShop/companyFace")
    Observable<FaceBean> companyFace(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/busShop/personFace")
    Observable<FaceBean> personFace(@Body RequestBody request);

    /**
     * The general and travel status counts share CountOrderStatusBean and both take only query
     * parameters.
     */
    @GET("https://www.rentshop.example/hzsx/business/order/countOrderStatus")
    Observable<CountOrderStatusBean> countOrderStatus(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/business/order/countTravelOrderStatus")
    Observable<CountOrderStatusBean> countTravelOrderStatus(@QueryMap Map<String, Object> map);

    /**
     * This is the only path here with an extra prefix in front of hzsx. appVersionInfo below
     * returns the same AppCodeBean from the sysconfig path.
     */
    @GET("https://www.rentshop.example/llxz-api-web/hzsx/api/components/newVersionInfo")
    Observable<AppCodeBean> newVersionInfo(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/sysconfig/appVersionInfo")
    Observable<AppCodeBean> appVersionInfo(@QueryMap Map<String, Object> map);

    /**
     * Both sysconfig calls post a caller-built body, one for a computed rent price and one for a
     * configuration entry.
     */
    @POST("https://www.rentshop.example/hzsx/sysconfig/getCalculateRentPrice")
    Observable<CalculateRentPriceBean> getCalculateRentPrice(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/sysconfig/getConfigByCodeAndKey")
    Observable<ConfigByCodeAndKeyBean> getConfigByCodeAndKey(@Body RequestBody request);

    /**
     * Returns PublicBean. The paged list from queryFuHongNotarionPage parses into
     * FuHongNotarionBean, and fuHongCreate returns PublicCreateBean.
     */
    @GET("https://www.rentshop.example/hzsx/opeShop/getFuHongNotarionCount")
    Observable<PublicBean> getFuHongNotarionCount(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/opeShop/copyOrderInfo")
    Observable<CopyInfoBean> copyOrderInfo(@QueryMap Map<String, Object> map);

    /**
     * faceResult and faceResultPerson post a body to separate paths and parse into the same
     * FaceResultBean.
     */
    @POST("https://www.rentshop.example/hzsx/busShop/faceResult")
    Observable<FaceResultBean> faceResult(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/busShop/faceResultPerson")
    Observable<FaceResultBean> faceResultPerson(@Body RequestBody request);

    /**
     * Despite the name appStoreDetails, this posts to the shareQR shop-details path and parses
     * CodeShareBean.
     */
    @POST("https://www.rentshop.example//hzsx/shareQR/appShopDetailsOfXunZu")
    Observable<CodeShareBean> appStoreDetails(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/ope/travel/finance/aliPayTravelOrderPreAuth")
    Observable<KouKuanBean> aliPayTravelOrderPreAuth(@Body RequestBody request);

    /**
     * Reuses OrderDeliveryBean, the response type of the delivery posts. Only fields that bean
     * declares are filled from this response.
     */
    @GET("https://www.rentshop.example//hzsx/ope/order/creatPdf")
    Observable<OrderDeliveryBean> creatPdf(@QueryMap Map<String, Object> map);


    /**
     * count and list further down both read the orderReadMessage path with GET parameters, and
     * markRead posts a body to the same area.
     */
    @GET("https://www.rentshop.example//hzsx/business/orderReadMessage/count")
    Observable<OrderMessageCountBean> count(@QueryMap Map<String, Object> map);

    /**
     * Same GET endpoint as queryAddressList below, parsed into QueryAddressBean here and
     * QueryAddressListBean there. Each bean receives only the fields it declares from the same
     * payload.
     */
    @GET("https://www.rentshop.example/hzsx/busShop/selectShopRuleAndGiveBackByShopId")
    Observable<QueryAddressBean> selectShopRuleAndGiveBackByShopId(@QueryMap Map<String, Object> map);

    /**
     * Deletion uses GET with query parameters, while modifyUserAddress and addUserAddress below
     * post a body. Both of those parse into AddUserAddressBean.
     */
    @GET("https://www.rentshop.example/hzsx/shopAddress/delShopGiveBackAddressById")
    Observable<DeleteAddressBean> deleteUserAddress(@QueryMap Map<String, Object> map);

    @POST("https://www.rentshop.example/hzsx/shopAddress/updateShopGiveBackAddressById")
    Observable<AddUserAddressBean> modifyUserAddress(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/shopAddress/saveShopGiveBackAddress")
    Observable<AddUserAddressBean> addUserAddress(@Body RequestBody request);

    /**
     * queryApply parses into YiDunBean and getInteractiveRiskInfo into FengXianBean. Both are GET
     * calls on different order prefixes.
     */
    @GET("https://www.rentshop.example/hzsx/ope/order/queryApply")
    Observable<YiDunBean> queryApply(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/business/order/getInteractiveRiskInfo")
    Observable<FengXianBean> getInteractiveRiskInfo(@QueryMap Map<String, Object> map);

    @POST("https://www.rentshop.example/hzsx/business/orderReadMessage/markRead")
    Observable<MarkReadBean> markRead(@Body RequestBody request);

    /**
     * Returns ChangeLoginBean, not the LoginBean used by the login calls.
     */
    @POST("https://www.rentshop.example/hzsx/user/changeLogin")
    Observable<ChangeLoginBean> changeLogin(@Body RequestBody request);

    @GET("https://www.rentshop.example/hzsx/busShop/selectBusShopInfo")
    Observable<ShopInfoBean> selectBusShopInfo(@QueryMap Map<String, Object> map);

    /**
     * Staff accounts are added, paged and modified through three user paths. The modify call
     * returns the generic CancelBean.
     */
    @POST("https://www.rentshop.example/hzsx/user/addBackstageUserV2")
    Observable<AddMemberBean> addBackstageUserV2(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/user/queryBackstageUserPage")
    Observable<QueryBackstageUserPageBean> queryBackstageUserPage(@Body RequestBody request);

    /**
     * Named queryOpeOrderByCondition but posts to the business order path. The travel variant
     * below shares ListOrderBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/queryOrderByCondition")
    Observable<ListOrderBean> queryOpeOrderByCondition(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/order/queryTravelOrderByCondition")
    Observable<ListOrderBean> queryTravelOrderByCondition(@Body RequestBody request);

    /**
     * Posts to the V2 account-logs path. getShopFinaceAccountLogs further down posts to the path
     * without V2 and parses ConSumeBillBean instead of PurseBean.
     */
    @POST("https://www.rentshop.example/hzsx/ope/finance/getShopAccountLogsV2")
    Observable<PurseBean> getShopAccountLogs(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/ope/travel/finance/getTravelShopAccountLogsVV1")
    Observable<PurseBean> getTravelShopAccountLogsVV1(@Body RequestBody request);

    /**
     * The emergency-contact group saves, deletes, checks and lists contacts. Each returns its own
     * bean, and the travel list shares AddPersonBean with the general list.
     */
    @POST("https://www.rentshop.example/hzsx/user/saveEmergenceContract")
    Observable<SavePersonBean> saveEmergenceContract(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/user/deleteEmergenceContract")
    Observable<DelAddPersonBean> deleteEmergenceContract(@Body RequestBody request);

    /**
     * Posts a body and parses LookPhoneBean.
     */
    @POST("https://www.rentshop.example/hzsx/user/getTelAndVerify")
    Observable<LookPhoneBean> getTelAndVerify(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/user/getEmergenceContractCheck")
    Observable<CheckPersonBean> getEmergenceContractCheck(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/user/getEmergenceContracts")
    Observable<AddPersonBean> getEmergenceContracts(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/user/getTravelEmergenceContracts")
    Observable<AddPersonBean> getTravelEmergenceContracts(@Body RequestBody request);

    /**
     * bankCard4 and personBankCard4 both return MobileBean, like the mobile3 pair.
     */
    @POST("https://www.rentshop.example/hzsx/busShop/bankCard4")
    Observable<MobileBean> bankCard4(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/busShop/personBankCard4")
    Observable<MobileBean> personBankCard4(@Body RequestBody request);

    /**
     * getCompanysByTyc and getCompanyDetailByTyc are both GET calls with query maps under busShop.
     * They parse into CompanysBean and CompanyDetailBean.
     */
    @GET("https://www.rentshop.example/hzsx/busShop/getCompanysByTyc")
    Observable<CompanysBean> getCompanysByTyc(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/busShop/getCompanyDetailByTyc")
    Observable<CompanyDetailBean> getCompanyDetailByTyc(@QueryMap Map<String, Object> map);

    /**
     * Shop steps are read and saved in pairs: step one, step two, and the Llgj step three. The
     * step-two and step-three saves both parse into SaveShopStepTwo.
     */
    @POST("https://www.rentshop.example/hzsx/busShop/getShopStepOne")
    Observable<GetShopStepOneBean> getShopStepOne(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/busShop/getShopStepTwo")
    Observable<GetShopStepTwoBean> getShopStepTwo(@Body RequestBody request);

    /**
     * Posts the combined shop and enterprise update and parses UpdateShopInfoBean.
     */
    @POST("https://www.rentshop.example/hzsx/busShop/updateShopAndEnterpriseInfo")
    Observable<UpdateShopInfoBean> updateShopAndEnterpriseInfo(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/busShop/saveShopStepOne")
    Observable<SaveOneBean> saveShopStepOne(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/busShop/saveShopStepTwo")
    Observable<SaveShopStepTwo> saveShopStepTwo(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/busShop/saveShopStepThreeLlgj")
    Observable<SaveShopStepTwo> saveShopStepThreeLlgj(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/busShop/getShopStepThreeLlgj")
    Observable<ShopInfoThreeBean> getShopStepThreeLlgj(@Body RequestBody request);

    /**
     * getSiginAuthResult and getLegalSiginAuthResult post to separate paths and share
     * GetResultBean.
     */
    @POST("https://www.rentshop.example/hzsx/busShop/getSiginAuthResult")
    Observable<GetResultBean> getSiginAuthResult(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/busShop/getLegalSiginAuthResult")
    Observable<GetResultBean> getLegalSiginAuthResult(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/user/modifyBackstageUserNew")
    Observable<CancelBean> modifyBackstageUserNew(@Body RequestBody request);

    /**
     * The general and travel product lists share ProductManagerBean.
     */
    @POST("https://www.rentshop.example//hzsx/product/selectBusinessPrdouct")
    Observable<ProductManagerBean> selectBusinessPrdouct(@Body RequestBody request);

    @GET("https://www.rentshop.example/hzsx/product/getProductParameters")
    Observable<ProductParametersBean> getProductParameters(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/busShop/getShopCategory")
    Observable<GetShopCategoryBean> getShopCategory(@QueryMap Map<String, Object> map);

    /**
     * getProductQRCode and getTravelProductQRCode take only query parameters and share
     * ProductCodeBean.
     */
    @GET("https://www.rentshop.example/hzsx/busShop/getProductQRCode")
    Observable<ProductCodeBean> getProductQRCode(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/busShop/getTravelProductQRCode")
    Observable<ProductCodeBean> getTravelProductQRCode(@QueryMap Map<String, Object> map);

    /**
     * Returns UpdateProductBean, the same type as selectProductEdit and selectTravelProductEdit,
     * so one form can be filled from a template or from an existing product.
     */
    @GET("https://www.rentshop.example/hzsx/product/getProductTemplate")
    Observable<UpdateProductBean> getProductTemplate(@QueryMap Map<String, Object> map);

    /**
     * updateProductInfo and updateTravelProductInfo share UpdateProductInfoBean.
     */
    @POST("https://www.rentshop.example//hzsx/product/updateProductInfo")
    Observable<UpdateProductInfoBean> updateProductInfo(@Body RequestBody request);

    @POST("https://www.rentshop.example//hzsx/product/updateTravelProductInfo")
    Observable<UpdateProductInfoBean> updateTravelProductInfo(@Body RequestBody request);

    /**
     * Named confirmOrder but posts to the confirmPromotionQrCode path and parses ConfirmOrderBean.
     */
    @POST("https://www.rentshop.example/hzsx/ope/order/confirmPromotionQrCode")
    Observable<ConfirmOrderBean> confirmOrder(@Body RequestBody request);

    @GET("https://www.rentshop.example/hzsx/product/selectProductDetailInfo")
    Observable<QueryDetialBeanNew> selectProductDetailInfo(@QueryMap Map<String, Object> map);

    @POST("https://www.rentshop.example/hzsx/product/selectProductTemplate")
    Observable<ProductModelBean> selectProductTemplate(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/product/selectProductByShopId")
    Observable<SelectShopInfoBean> selectProductByShopId(@Body RequestBody request);

    /**
     * The product inserts and the updateBusProduct calls further down all parse into
     * UpdateBusProductBean.
     */
    @POST("https://www.rentshop.example//hzsx/product/busInsertProduct")
    Observable<UpdateBusProductBean> busInsertProduct(@Body RequestBody request);

    @POST("https://www.rentshop.example//hzsx/product/busInsertTravelProduct")
    Observable<UpdateBusProductBean> busInsertTravelProduct(@Body RequestBody request);

    /**
     * Returns ShopListBean, which comes from the base package rather than bean.
     */
    @GET("https://www.rentshop.example/hzsx/examineProduct/getStoresList")
    Observable<ShopListBean> getStoresList(@QueryMap Map<String, Object> map);

    /**
     * findCategories and getCategoryNodeResponses share GenerateOrderNewBean.
     * showCategoryByShopIdInfo below uses the older GenerateOrderBean.
     */
    @GET("https://www.rentshop.example/hzsx/examineProduct/findCategories")
    Observable<GenerateOrderNewBean> findCategories(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/examineProduct/getCategoryNodeResponses")
    Observable<GenerateOrderNewBean> getCategoryNodeResponses(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/product/showCategoryByShopIdInfo")
    Observable<GenerateOrderBean> showCategoryByShopIdInfo(@QueryMap Map<String, Object> map);

    /**
     * The telephone-audit calls share AuditOrderBean: this one, the xy-suffixed one on the
     * separate order path, and telephoneAuditOrderTravel.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/telephoneAuditOrder")
    Observable<AuditOrderBean> telephoneAuditOrder(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/xianyu/order/telephoneAuditOrder")
    Observable<AuditOrderBean> telephoneAuditOrderxy(@Body RequestBody request);

    /**
     * Named register but posts to the loginV2OfZeroButler path and parses LoginBean, like login.
     */
    @POST("https://www.rentshop.example/hzsx/user/loginV2OfZeroButler")
    Observable<LoginBean> register(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/user/sendVerifyCodeOfZeroButler")
    Observable<CodeBean> sendVerifyCodeOfZeroButler(@Body RequestBody request);

    /**
     * The general and travel audit-list reads share MessageBean.
     */
    @GET("https://www.rentshop.example/hzsx/business/order/queryActionAuditListByOrderId")
    Observable<MessageBean> queryActionAuditListByOrderId(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/business/order/queryTravelActionAuditListByOrderId")
    Observable<MessageBean> queryTravelActionAuditListByOrderId(@QueryMap Map<String, Object> map);

    @POST("https://www.rentshop.example/hzsx/business/order/assignResponsiblePerson")
    Observable<AssignResponsiblePerson> assignResponsiblePerson(@QueryMap Map<String, Object> map);

    @POST("https://www.rentshop.example/hzsx/business/order/assignResponsiblePersonTravel")
    Observable<AssignResponsiblePerson> assignResponsiblePersonTravel(@QueryMap Map<String, Object> map);

    /**
     * The general and travel statement posts share FInishBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/merchantsIssuedStatements")
    Observable<FInishBean> merchantsIssuedStatements(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/order/merchantsIssuedTravelStatements")
    Observable<FInishBean> merchantsIssuedTravelStatements(@Body RequestBody request);

    /**
     * The general and travel stage reads share JZBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/getUserOrderStages")
    Observable<JZBean> getUserOrderStages(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/order/getUserOrderTravelStages")
    Observable<JZBean> getUserOrderTravelStages(@Body RequestBody request);

    /**
     * Posts the new plan time to the ope order path and parses UpdateTimeBean.
     */
    @POST("https://www.rentshop.example/hzsx/ope/order/rentOrderModifyRentPlanTime")
    Observable<UpdateTimeBean> rentOrderModifyRentPlanTime(@Body RequestBody request);

    /**
     * Named orderDelivery but posts to orderDelivery2. The xy-suffixed and travel deliveries parse
     * into the same OrderDeliveryBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/orderDelivery2")
    Observable<OrderDeliveryBean> orderDelivery(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/xianyu/order/orderDelivery")
    Observable<OrderDeliveryBean> orderDeliveryxy(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/order/travelOrderDelivery")
    Observable<OrderDeliveryBean> travelOrderDelivery(@Body RequestBody request);

    @GET("https://www.rentshop.example/hzsx/busShop/selectShopRuleAndGiveBackByShopId")
    Observable<QueryAddressListBean> queryAddressList(@QueryMap Map<String, Object> map);

    /**
     * The three address-change calls post to separate paths and parse into three different beans:
     * UpdateAddressBean, UpdateOverShopBean and ModifyOfPcBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/auditOrderDeliveryAddressUpdate")
    Observable<UpdateAddressBean> auditOrderDeliveryAddressUpdate(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/order/opeOrderAddressModify")
    Observable<UpdateOverShopBean> opeOrderAddressModify(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/order/opeOrderAddressModifyOfPc")
    Observable<ModifyOfPcBean> opeOrderAddressModifyOfPc(@Body RequestBody request);

    /**
     * Posts a remark and parses UpdateMessageBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/orderRemark")
    Observable<UpdateMessageBean> orderRemark(@Body RequestBody request);

    /**
     * GET with query parameters on the examineProduct path, returning SelectProductMatchOtherBean.
     */
    @GET("https://www.rentshop.example/hzsx/examineProduct/selectTravelProductMatchOther")
    Observable<SelectProductMatchOtherBean> selectTravelProductMatchOther(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/product/selectProductEdit")
    Observable<UpdateProductBean> selectProductEdit(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/product/selectTravelProductEdit")
    Observable<UpdateProductBean> selectTravelProductEdit(@QueryMap Map<String, Object> map);

    /**
     * The repair-order list and getIsDefaultType both use GET on the repairOrder path.
     */
    @GET("https://www.rentshop.example/hzsx/repairOrder/selectRepairOrderList")
    Observable<SelectRepairOrderListBean> selectRepairOrderList(@QueryMap Map<String, Object> map);

    /**
     * queryExpressInfo reads one shipment, and selectExpressList reads the platform express list.
     * Both send only query parameters.
     */
    @GET("https://www.rentshop.example/hzsx/business/order/queryExpressInfo")
    Observable<QueryExpressInfoBean> queryExpressInfo(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/platformExpress/selectExpressList")
    Observable<SelectExPressListBean> selectExpressList(@QueryMap Map<String, Object> map);

    @POST("https://www.rentshop.example/hzsx/customizeLabel/customizeLabelShopList")
    Observable<CustomLableBean> customizeLabelShopList(@Body RequestBody request);

    /**
     * General account-change request on the business finance path. tracelApplyChangeShopAccount
     * sends the travel variant to the ope travel finance path and shares
     * ApplyChangeShopAccountBean.
     */
    @GET("https://www.rentshop.example/hzsx/business/finance/applyChangeShopAccount")
    Observable<ApplyChangeShopAccountBean> applyChangeShopAccount(@QueryMap Map<String, Object> map);

    /**
     * Returns CancelCompensationApplyBean, the same type used by the compensation cancel and
     * deduct calls.
     */
    @GET("https://www.rentshop.example/hzsx/travel/order/travelOrderXuZu")
    Observable<CancelCompensationApplyBean> travelOrderXuZu(@QueryMap Map<String, Object> map);

    /**
     * Reads after-sales entries with GET parameters. handleUserOrdersAftersalesXz posts the
     * handling decision as a body.
     */
    @GET("https://www.rentshop.example//hzsx/business/order/getUserOrdersAftersalesXz")
    Observable<GetUserOrdersAftersalesXz> getUserOrdersAftersalesXz(@QueryMap Map<String, Object> map);

    @POST("https://www.rentshop.example/hzsx/business/order/handleUserOrdersAftersalesXz")
    Observable<HandleUserOrdersAftersalesXz> handleUserOrdersAftersalesXz(@Body RequestBody request);

    /**
     * checkOrderDeliveryxy goes to the separate order path, and checkOrderDelivery2 goes to the
     * business order path. Both parse into CheckOrderDelivery2Bean.
     */
    @POST("https://www.rentshop.example/hzsx/business/xianyu/order/checkOrderDelivery")
    Observable<CheckOrderDelivery2Bean> checkOrderDeliveryxy(@Body RequestBody request);
    @POST("https://www.rentshop.example/hzsx/business/order/checkOrderDelivery2")
    Observable<CheckOrderDelivery2Bean> checkOrderDelivery2(@Body RequestBody request);

    /**
     * The general balance check is on business finance, and travelCheckBalance is on ope travel
     * finance. Both return CheckPriceBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/finance/checkBalance")
    Observable<CheckPriceBean> checkBalance(@Body RequestBody request);

    /**
     * Sends the code with GET parameters and returns SendVerificationCodeBean.
     */
    @GET("https://www.rentshop.example/hzsx/ope/finance/sendShopTxVerificationCode")
    Observable<SendVerificationCodeBean> sendVerificationCode(@QueryMap Map<String, Object> map);

    /**
     * The general and travel rent-invoice logs share RentalInvoiceBean. The split variant below
     * posts to a split subpath and parses ProfitBean.
     */
    @POST("https://www.rentshop.example/hzsx/ope/finance/getShopAccountLogsOnShopForNew")
    Observable<RentalInvoiceBean> getShopAccountLogsOnShopForNew(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/travel/opeShop/getTravelShopAccountRentOnShopForNew")
    Observable<RentalInvoiceBean> getTravelShopAccountRentOnShopForNew(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/ope/finance/split/getShopAccountLogsOnShopForNew")
    Observable<ProfitBean> getShopAccountLogsOnShopForSplitNew(@Body RequestBody request);

    /**
     * Creates a compensation application and parses PeiFuCommitBean. cancelCompensationApply and
     * deductCompensation act on an existing one.
     */
    @POST("https://www.rentshop.example/hzsx/order/compensation/createCompensationApply")
    Observable<PeiFuCommitBean> createCompensationApply(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/order/compensation/cancelCompensationApply")
    Observable<CancelCompensationApplyBean> cancelCompensationApply(@Body RequestBody request);

    /**
     * The only form-encoded call. The id goes in an application/x-www-form-urlencoded body as a
     * field named id. If id is null, Retrofit omits the field and the body is an empty form.
     */
    @FormUrlEncoded
    @POST("https://www.rentshop.example/hzsx/order/compensation/deductCompensation")
    Observable<CancelCompensationApplyBean> deductCompensation(@Field("id") String id);

    /**
     * The general and travel giveback rejections share BoHuiBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/businessRejectGivebackOrder")
    Observable<BoHuiBean> businessRejectGivebackOrder(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/order/businessRejectGivebackTravelOrder")
    Observable<BoHuiBean> businessRejectGivebackTravelOrder(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/order/telephoneAuditOrderTravel")
    Observable<AuditOrderBean> telephoneAuditOrderTravel(@Body RequestBody request);

    /**
     * ClosePayedOrder posts to the business order path. businessClosePayedOrder, despite its
     * closer name match, posts to the separate order path used by the xy-suffixed calls. All three
     * close calls share CloseOrderBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/businessClosePayedOrder")
    Observable<CloseOrderBean> ClosePayedOrder(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/xianyu/order/businessClosePayedOrder")
    Observable<CloseOrderBean> businessClosePayedOrder(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/order/businessClosePayedTravelOrder")
    Observable<CloseOrderBean> businessClosePayedTravelOrder(@Body RequestBody request);

    /**
     * Roles and per-user function details are both read with POST bodies.
     */
    @POST("https://www.rentshop.example/hzsx/SaaSrole/getRoleAll")
    Observable<RoleAllBean> getRoleAll(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/user/queryBackstageUserFunctionDetail")
    Observable<PermissionBean> queryBackstageUserFunctionDetail(@Body RequestBody request);

    /**
     * Returns IsHuiYuanBean from GET parameters.
     */
    @GET("https://www.rentshop.example/hzsx/ope/order/getUserMembershipInfo")
    Observable<IsHuiYuanBean> getUserMembershipInfo(@QueryMap Map<String, Object> map);

    /**
     * Returns CancelBean, the generic result also used by modifyBackstageUserNew,
     * cancelDepositOrder, depositBackRequest and updateOpeMakeOrder.
     */
    @POST("https://www.rentshop.example/hzsx/order/completeApply/shopOrderCompleteApplyConfirm")
    Observable<CancelBean> shopOrderCompleteApplyConfirm(@Body RequestBody request);

    @GET("https://www.rentshop.example/hzsx/ope/travel/finance/applyChangeShopAccount")
    Observable<ApplyChangeShopAccountBean> tracelApplyChangeShopAccount(@QueryMap Map<String, Object> map);

    @POST("https://www.rentshop.example/hzsx/ope/travel/finance/checkBalance")
    Observable<CheckPriceBean> travelCheckBalance(@Body RequestBody request);

    /**
     * Posts a body and parses PlaceBean.
     */
    @POST("https://www.rentshop.example/hzsx/opeShop/getArbitrationConfig")
    Observable<PlaceBean> getArbitrationConfig(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/opeShop/queryFuHongNotarionPage")
    Observable<FuHongNotarionBean> queryFuHongNotarionPage(@Body RequestBody request);

    @GET("https://www.rentshop.example/hzsx/business/order/fuHongCreate")
    Observable<PublicCreateBean> fuHongCreate(@QueryMap Map<String, Object> map);

    /**
     * Discount info is read first by GET, and both updateOrderStages and updateOrderStagesV2 then
     * change stages through GET parameters, sharing UpdateBean.
     */
    @GET("https://www.rentshop.example/hzsx/ope/order/orderByStagesDiscountInfo")
    Observable<FirstOneBean> orderByStagesDiscountInfo(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/ope/order/updateOrderStages")
    Observable<UpdateBean> updateOrderStages(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/ope/order/updateOrderStagesV2")
    Observable<UpdateBean> updateOrderStagesV2(@QueryMap Map<String, Object> map);

    /**
     * Posts a body to the ope order path and parses CheckDepositDeDuctionBean.
     */
    @POST("https://www.rentshop.example/hzsx/ope/order/checkDepositDeduction")
    Observable<CheckDepositDeDuctionBean> checkDepositDeduction(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/ope/finance/getShopAccountLogs")
    Observable<ConSumeBillBean> getShopFinaceAccountLogs(@Body RequestBody request);

    /**
     * Posts a partial-repayment request to the V3 path and parses PayInfoBean.
     */
    @POST("https://www.rentshop.example/hzsx/ope/order/partialRepaymentV3")
    Observable<PayInfoBean> partialRepaymentV3(@Body RequestBody request);

    /**
     * Named for an address-update list but parsed into ShowSendBtnBean.
     */
    @GET("https://www.rentshop.example/hzsx/business/order/getOrderDeliveryAddressUpdateList")
    Observable<ShowSendBtnBean> getOrderDeliveryAddressUpdateList(@QueryMap Map<String, Object> map);

    /**
     * Posts a body and parses OrderPartInfo.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/getOrderStagesPartInfo")
    Observable<OrderPartInfo> getOrderStagesPartInfo(@Body RequestBody request);

    /**
     * GET with query parameters returning ShopOrderCountBean.
     */
    @GET("https://www.rentshop.example/hzsx/business/order/getShopOrderCount")
    Observable<ShopOrderCountBean> getShopOrderCount(@QueryMap Map<String, Object> map);

    /**
     * GET with query parameters returning SwitchLoginVersionBean.
     */
    @GET("https://www.rentshop.example/hzsx/user/switchLoginVersion")
    Observable<SwitchLoginVersionBean> switchLoginVersion(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/repairOrder/getIsDefaultType")
    Observable<SelectTypeBean> getIsDefaultType(@QueryMap Map<String, Object> map);

    /**
     * Posts a body to the completeApply path and parses the same detail bean as
     * shopOrderCompleteDetai.
     */
    @POST("https://www.rentshop.example/hzsx/order/completeApply/getOrderCompleteApplyLogDetail")
    Observable<OrderCompleteApplyLogDetialBean> getOrderCompleteApplyLogDetail(@Body RequestBody request);

    /**
     * Posts a body and parses FirstReportForRiskOneBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/isFirstReportForRiskOne")
    Observable<FirstReportForRiskOneBean> isFirstReportForRiskOne(@Body RequestBody request);

    /**
     * querySignedPdf and checkShopCertify are plain GET reads driven by query maps.
     */
    @GET("https://www.rentshop.example//hzsx/ope/order/querySignedPdf")
    Observable<QuerySignedPdfBean> querySignedPdf(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/business/order/checkShopCertify")
    Observable<CheckShopBean> checkShopCertify(@QueryMap Map<String, Object> map);

    //扫码租码
    @POST("https://www.rentshop.example/hzsx/ope/order/generateQrCodeV2")
    Observable<CodeOrderBean> generateQrCode(@Body RequestBody request);
    /**
     * getPremium and getTravelPremium share PremiumBean and take only query parameters.
     */
    @GET("https://www.rentshop.example/hzsx/ope/order/getPremium")
    Observable<PremiumBean> getPremium(@QueryMap Map<String, Object> map);
    @GET("https://www.rentshop.example/hzsx/ope/order/getTravelPremium")
    Observable<PremiumBean> getTravelPremium(@QueryMap Map<String, Object> map);
    /**
     * Posts a body and parses CheckStatusBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/getOrderApplyCancelStatus")
    Observable<CheckStatusBean> getOrderApplyCancelStatus(@Body RequestBody request);

    /**
     * The general and travel deposit-order creations share AddPriceBean. Cancelling and requesting
     * a deposit back use GET parameters and return CancelBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/addDepositOrder")
    Observable<AddPriceBean> addDepositOrder(@Body RequestBody request);

    @POST("https://www.rentshop.example/hzsx/business/order/addTravelDepositOrder")
    Observable<AddPriceBean> addTravelDepositOrder(@Body RequestBody request);

    @GET("https://www.rentshop.example/hzsx/business/order/cancelDepositOrder")
    Observable<CancelBean> cancelDepositOrder(@QueryMap Map<String, Object> param);

    @GET("https://www.rentshop.example/hzsx/business/order/depositBackRequest")
    Observable<CancelBean> depositBackRequest(@QueryMap Map<String, Object> param);

    /**
     * Posts a body and parses PeiFuPriceBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/getReleteEndFund")
    Observable<PeiFuPriceBean> getReleteEndFund(@Body RequestBody request);

    /**
     * Posts the reduction to the ope order path and parses UpdateBuyBean.
     */
    @POST("https://www.rentshop.example/hzsx/ope/order/updateBuyoutReduction")
    Observable<UpdateBuyBean> updateBuyoutReduction(@Body RequestBody request);

    /**
     * Sends the registration code as a query parameter and parses DecryBean.
     */
    @GET("https://www.rentshop.example/hzsx/user/decryptReturnSaasInfoByRegCode")
    Observable<DecryBean> decryptReturnSaasInfoByRegCode(@QueryMap Map<String, Object> param);

    @GET("https://www.rentshop.example//hzsx/business/orderReadMessage/list")
    Observable<OrderMessageBean> list(@QueryMap Map<String, Object> param);

    /**
     * Its response type, FengKongBean, comes from the activity package rather than the bean
     * package.
     */
    @POST("https://www.rentshop.example//hzsx/business/order/querySiriusReportByUid")
    Observable<FengKongBean> querySiriusReportByUid(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example//hzsx/product/selectBusinessTravelPrdouct")
    Observable<ProductManagerBean> selectBusinessTravelPrdouct(@Body RequestBody request);

    /**
     * updateBusProduct and updateBusTravelProduct share UpdateBusProductBean with the insert
     * calls.
     */
    @POST("https://www.rentshop.example//hzsx/product/updateBusProduct")
    Observable<UpdateBusProductBean> updateBusProduct(@Body RequestBody request);

    @POST("https://www.rentshop.example//hzsx/product/updateBusTravelProduct")
    Observable<UpdateBusProductBean> updateBusTravelProduct(@Body RequestBody request);

    /**
     * Recycle-delete, copy and travel recycle-delete all use GET parameters and share
     * ProductDelBean.
     */
    @GET("https://www.rentshop.example/hzsx/product/busUpdateProductByRecycleDel")
    Observable<ProductDelBean> busUpdateProductByRecycleDel(@QueryMap Map<String, Object> param);

    @GET("https://www.rentshop.example/hzsx/product/busCopyProduct")
    Observable<ProductDelBean> busCopyProduct(@QueryMap Map<String, Object> param);


    @GET("https://www.rentshop.example/hzsx/product/busUpdateTravelProductByRecycleDel")
    Observable<ProductDelBean> busUpdateTravelProductByRecycleDel(@QueryMap Map<String, Object> param);

    /**
     * Posts a body to the travel order path and parses CarListBean.
     */
    @POST("https://www.rentshop.example//hzsx/travel/order/getDeviceInfoList")
    Observable<CarListBean> getDeviceInfoList(@Body RequestBody request);

    /**
     * Posts a body and parses CheckImeiBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/checkIMEI")
    Observable<CheckImeiBean> checkIMEI(@Body RequestBody request);

    /**
     * Posts a body to the ope order path and parses the generic CancelBean.
     */
    @POST("https://www.rentshop.example/hzsx/ope/order/updateOpeMakeOrder")
    Observable<CancelBean> updateOpeMakeOrder(@Body RequestBody request);

    /**
     * Posts a body and parses PersonManagerBean.
     */
    @POST("https://www.rentshop.example/hzsx/user/queryMemberPage")
    Observable<PersonManagerBean> queryMemberPage(@Body RequestBody requestBody);

    /**
     * Both recognition calls send their input as query parameters, so whatever the map holds must
     * fit in a URL.
     */
    @GET("https://www.rentshop.example/hzsx/busShop/recognizeBusinessLicense")
    Observable<OcrYyzzBean> recognizeBusinessLicense(@QueryMap Map<String, Object> map);

    @GET("https://www.rentshop.example/hzsx/busShop/recognizeIdcard")
    Observable<OcrCardBean> recognizeIdcard(@QueryMap Map<String, Object> map);

    /**
     * Named afterSaleOrderRelet but posts to the extendOrderRelet path and parses
     * AfterSaleOrderReletBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/extendOrderRelet")
    Observable<AfterSaleOrderReletBean> afterSaleOrderRelet(@Body RequestBody requestBody);

    /**
     * adjustReletStage and cancelLeaseRenewal sit on different order prefixes but parse into the
     * same AdJustReletStageBean.
     */
    @POST("https://www.rentshop.example/hzsx/business/order/adjustReletStage")
    Observable<AdJustReletStageBean> adjustReletStage(@Body RequestBody requestBody);

    @POST("https://www.rentshop.example/hzsx/ope/order/cancelLeaseRenewal")
    Observable<AdJustReletStageBean> cancelLeaseRenewal(@Body RequestBody requestBody);

}
