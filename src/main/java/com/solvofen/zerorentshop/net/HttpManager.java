/*
 * Builds, on the first getInstance call, one OkHttp client with fixed timeouts and a
 * host-rewriting interceptor. It then wraps that client in a Retrofit service whose calls return
 * RxJava 2 Observables, and keeps the service in a final field for the life of the process. Every
 * wrapper below hands back the ApiService Observable untouched, so nothing is sent until a caller
 * subscribes. Results are typed by the bean each wrapper declares, and many beans are shared by
 * several calls. Arguments arrive as maps, prebuilt RequestBody objects, one multipart part or a
 * plain id string.
 */
package com.solvofen.zerorentshop.net;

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
import com.solvofen.zerorentshop.bean.UpdateTimeBean;
import com.solvofen.zerorentshop.bean.UploadBean;
import com.solvofen.zerorentshop.bean.VehicleDeviceBean;
import com.solvofen.zerorentshop.bean.VerifyBean;
import com.solvofen.zerorentshop.bean.YiDunBean;
import com.solvofen.zerorentshop.bean.ZhiMaBean;
import com.solvofen.zerorentshop.api.ApiService;
import com.solvofen.zerorentshop.net.body.GsonResponseBodyConverter;
import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The one Retrofit client of the app: every model asks it for the ApiService call of the same name
 * and argument. The answer body goes through GsonResponseBodyConverter. Where the system property
 * {@link #BASE_URL_PROPERTY} holds a base URL (such as http://127.0.0.1:8090/), each request's
 * scheme, host and port are rewritten to it; the paths stay as ApiService gives them.
 */
public class HttpManager {

    /**
     * The interceptor reads this property on every request, so System.setProperty takes effect on
     * the next request; with the property unset, requests keep the URL Retrofit built from
     * NetUrl.COMURL and the ApiService path.
     */
    public static final String BASE_URL_PROPERTY = "rentshop.api.base";

    /**
     * Volatile so that a thread seeing a non-null reference also sees a fully built apiService;
     * the double-checked locking in getInstance depends on this.
     */
    private static volatile HttpManager instance;
    /**
     * Created once in the constructor and used by every wrapper; it is never reassigned.
     */
    private final ApiService apiService;

    /**
     * Private so that getInstance is the only way in; each construction would build a separate
     * OkHttpClient with its own connection pool, plus a new Retrofit proxy.
     */
    private HttpManager() {
        // Connecting fails after 15 seconds and each socket read after 30; a stalled reply then
        // reaches subscribers as onError with a timeout exception instead of waiting forever.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Read per request rather than once at build time, so the target host can
                    // change while the app runs.
                    String base = System.getProperty(BASE_URL_PROPERTY);
                    // An unset property, or a string HttpUrl.parse rejects (one without an http or
                    // https scheme, say), gives null, and the request then leaves unchanged.
                    HttpUrl to = base == null ? null : HttpUrl.parse(base);
                    if (to != null) {
                        // Only scheme, host and port are swapped; path, query and headers stay.
                        // For example, with the property set to the base in the class comment, a
                        // call built as NetUrl.COMURL plus a/b?c=1 goes to that host on port 8090
                        // as a/b?c=1. A path inside the property is ignored, and a base without an
                        // explicit port gets its scheme's default, 80 or 443.
                        request = request.newBuilder().url(request.url().newBuilder()
                                .scheme(to.scheme()).host(to.host()).port(to.port()).build()).build();
                    }
                    // As an application interceptor this runs once per call, before OkHttp follows
                    // redirects or retries, and it passes the possibly rewritten request down the
                    // chain.
                    return chain.proceed(request);
                })
                .build();
        // One Gson instance, captured by the factory below and shared by every response converter
        // it creates.
        final Gson gson = new Gson();
        // Retrofit rejects a baseUrl that does not end in a slash, so NetUrl.COMURL must keep its
        // trailing slash. RxJava2CallAdapterFactory.create() runs calls synchronously on the
        // subscribing thread, so callers need subscribeOn to keep network work off the main
        // thread.
        apiService = new Retrofit.Builder()
                .baseUrl(NetUrl.COMURL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new Converter.Factory() {
                    // Only response bodies get a converter here. Request bodies fall back to
                    // Retrofit's built-in converters, which accept RequestBody and
                    // MultipartBody.Part but no arbitrary objects, which is why the wrappers take
                    // those types.
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // Answers for any Type, generic ones included, so every bean type is
                        // decoded by GsonResponseBodyConverter; Retrofit's built-in converters
                        // still come first for ResponseBody and Void.
                        return new GsonResponseBodyConverter<>(gson, type);
                    }
                })
                .build()
                .create(ApiService.class);
    }

    /**
     * The unlocked check skips the lock once the instance exists; the check inside the lock stops
     * two first callers from both constructing one.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each wrapper's Observable emits one parsed bean and then completes, while a non-2xx status
     * arrives as onError with an HttpException. CodeBean is shared with sendVerifyCodeOfSmsLogin
     * and sendVerifyCodeOfZeroButler.
     */
    public Observable<CodeBean> logout(Map<String, Object> map) {
        return apiService.logout(map);
    }

    /**
     * Callers build the RequestBody, media type included, because no converter here serializes
     * objects.
     */
    public Observable<CardInfoBean> selectTravelVehicleInfo(RequestBody requestBody) {
        return apiService.selectTravelVehicleInfo(requestBody);
    }

    /**
     * Reads into ResultDeviceBean, while the set call below reads into VehicleDeviceBean, so the
     * two replies are parsed independently.
     */
    public Observable<ResultDeviceBean> getTravelVehicleDeviceStatus(RequestBody requestBody) {
        return apiService.getTravelVehicleDeviceStatus(requestBody);
    }

    public Observable<VehicleDeviceBean> setTravelVehicleDeviceStatus(RequestBody requestBody) {
        return apiService.setTravelVehicleDeviceStatus(requestBody);
    }

    /**
     * Shares ShopMakeOrderBean with shopMakeTravelOrder, so a field added to that bean is parsed
     * from both replies.
     */
    public Observable<ShopMakeOrderBean> shopMakeOrder(RequestBody requestBody) {
        return apiService.shopMakeOrder(requestBody);
    }

    public Observable<ShopMakeOrderBean> shopMakeTravelOrder(RequestBody requestBody) {
        return apiService.shopMakeTravelOrder(requestBody);
    }

    /**
     * FinishCompleteBean also serves shopTravelOrderCompleteApply and shopOrderCompleteApplyxy, so
     * a change to it affects all three calls.
     */
    public Observable<FinishCompleteBean> shopOrderCompleteApply(RequestBody requestBody) {
        return apiService.shopOrderCompleteApply(requestBody);
    }

    public Observable<FinishCompleteBean> shopTravelOrderCompleteApply(RequestBody requestBody) {
        return apiService.shopTravelOrderCompleteApply(requestBody);
    }

    public Observable<FinishCompleteBean> shopOrderCompleteApplyxy(RequestBody requestBody) {
        return apiService.shopOrderCompleteApplyxy(requestBody);
    }

    /**
     * Takes a map, while getOrderCompleteApplyLogDetail takes a body, yet both decode into
     * OrderCompleteApplyLogDetialBean.
     */
    public Observable<OrderCompleteApplyLogDetialBean> shopOrderCompleteDetai(Map<String, Object> map) {
        return apiService.shopOrderCompleteDetai(map);
    }

    public Observable<GetAllOrderRecordsBean> getAllOrderRecords(RequestBody requestBody) {
        return apiService.getAllOrderRecords(requestBody);
    }

    /**
     * No other wrapper yields CountOrderPriceBean, so that bean can change without touching other
     * calls here.
     */
    public Observable<CountOrderPriceBean> countOrderPrice(RequestBody requestBody) {
        return apiService.countOrderPrice(requestBody);
    }

    /**
     * ZhiMaBean comes back from this wrapper alone.
     */
    public Observable<ZhiMaBean> creditRiskInfo(RequestBody requestBody) {
        return apiService.creditRiskInfo(requestBody);
    }

    /**
     * Yields the same LoginBean as register, so both replies must fit one shape.
     */
    public Observable<LoginBean> loginV2(RequestBody requestBody) {
        return apiService.loginV2(requestBody);
    }

    /**
     * Shared with queryTravelOrderStagesDetail, since both decode into QueryOrderStagesDetailBean.
     */
    public Observable<QueryOrderStagesDetailBean> queryOrderStagesDetail(RequestBody requestBody) {
        return apiService.queryOrderStagesDetail(requestBody);
    }

    public Observable<QueryOrderStagesDetailBean> queryTravelOrderStagesDetail(RequestBody requestBody) {
        return apiService.queryTravelOrderStagesDetail(requestBody);
    }

    /**
     * One of three wrappers yielding CodeBean, together with logout and
     * sendVerifyCodeOfZeroButler.
     */
    public Observable<CodeBean> sendVerifyCodeOfSmsLogin(RequestBody requestBody) {
        return apiService.sendVerifyCodeOfSmsLogin(requestBody);
    }

    /**
     * Pairs with getVerificationCodeWithMobile; both replies are parsed as CodeImgBean.
     */
    public Observable<CodeImgBean> getVerificationCodeOfSmsLogin(RequestBody requestBody) {
        return apiService.getVerificationCodeOfSmsLogin(requestBody);
    }

    public Observable<CodeImgBean> getVerificationCodeWithMobile(RequestBody requestBody) {
        return apiService.getVerificationCodeWithMobile(requestBody);
    }

    /**
     * MobileBean is shared by personMobile3, personMobile, bankCard4 and personBankCard4.
     */
    public Observable<MobileBean> personMobile3(RequestBody requestBody) {
        return apiService.personMobile3(requestBody);
    }

    public Observable<MobileBean> personMobile(RequestBody requestBody) {
        return apiService.personMobile(requestBody);
    }

    /**
     * The request goes out as a body here, while orderPeriodModifyGetByOrderId below takes a map.
     */
    public Observable<QiSuBean> orderPeriodModifyApproval(RequestBody requestBody) {
        return apiService.orderPeriodModifyApproval(requestBody);
    }

    public Observable<OrderPeriodModifyGetByOrderIdBean> orderPeriodModifyGetByOrderId(Map<String, Object> map) {
        return apiService.orderPeriodModifyGetByOrderId(map);
    }

    /**
     * verify, personVerify and personComVerify all decode into VerifyBean, whose data is an
     * untyped Object.
     */
    public Observable<VerifyBean> verify(RequestBody requestBody) {
        return apiService.verify(requestBody);
    }

    public Observable<VerifyBean> personVerify(RequestBody requestBody) {
        return apiService.personVerify(requestBody);
    }

    public Observable<VerifyBean> personComVerify(RequestBody requestBody) {
        return apiService.personComVerify(requestBody);
    }

    /**
     * The map is passed through as given, so its keys and values must be the ones the ApiService
     * method expects; nothing here adds or checks entries.
     */
    public Observable<ConfirmShopBean> userConfirmGiveBack(Map<String, Object> map) {
        return apiService.userConfirmGiveBack(map);
    }

    /**
     * KouKuanBean is also the result of aliPayTravelOrderPreAuth, which takes a body instead of a
     * map.
     */
    public Observable<KouKuanBean> userStageOrderPay(Map<String, Object> map) {
        return apiService.userStageOrderPay(map);
    }

    /**
     * The only wrapper yielding CallPhoneBean.
     */
    public Observable<CallPhoneBean> gtyshv(Map<String, Object> map) {
        return apiService.gtyshv(map);
    }

    /**
     * The caller builds the whole MultipartBody.Part, field name, file name and media type
     * included, because nothing here adds them; the reply's data is an untyped Object to cast.
     */
    public Observable<UploadBean> upload(MultipartBody.Part file) {
        return apiService.upload(file);
    }

    /**
     * companyFace and personFace share FaceBean, so one change to that bean affects both.
     */
    public Observable<FaceBean> companyFace(RequestBody request) {
        return apiService.companyFace(request);
    }

    public Observable<FaceBean> personFace(RequestBody request) {
        return apiService.personFace(request);
    }

    /**
     * Shared with countTravelOrderStatus, so both replies are parsed into one CountOrderStatusBean
     * shape.
     */
    public Observable<CountOrderStatusBean> countOrderStatus(Map<String, Object> map) {
        return apiService.countOrderStatus(map);
    }

    public Observable<CountOrderStatusBean> countTravelOrderStatus(Map<String, Object> map) {
        return apiService.countTravelOrderStatus(map);
    }

    /**
     * newVersionInfo and appVersionInfo both decode into AppCodeBean.
     */
    public Observable<AppCodeBean> newVersionInfo(Map<String, Object> map) {
        return apiService.newVersionInfo(map);
    }

    public Observable<AppCodeBean> appVersionInfo(Map<String, Object> map) {
        return apiService.appVersionInfo(map);
    }

    /**
     * CalculateRentPriceBean is returned by this wrapper only.
     */
    public Observable<CalculateRentPriceBean> getCalculateRentPrice(RequestBody request) {
        return apiService.getCalculateRentPrice(request);
    }

    /**
     * The only wrapper yielding ConfigByCodeAndKeyBean.
     */
    public Observable<ConfigByCodeAndKeyBean> getConfigByCodeAndKey(RequestBody request) {
        return apiService.getConfigByCodeAndKey(request);
    }

    /**
     * Returns PublicBean, unlike queryFuHongNotarionPage and fuHongCreate, which each have their
     * own bean.
     */
    public Observable<PublicBean> getFuHongNotarionCount(Map<String, Object> map) {
        return apiService.getFuHongNotarionCount(map);
    }

    public Observable<CopyInfoBean> copyOrderInfo(Map<String, Object> map) {
        return apiService.copyOrderInfo(map);
    }

    /**
     * faceResult and faceResultPerson share FaceResultBean.
     */
    public Observable<FaceResultBean> faceResult(RequestBody request) {
        return apiService.faceResult(request);
    }

    public Observable<FaceResultBean> faceResultPerson(RequestBody request) {
        return apiService.faceResultPerson(request);
    }

    public Observable<CodeShareBean> appStoreDetails(RequestBody request) {
        return apiService.appStoreDetails(request);
    }

    /**
     * Takes a body but shares KouKuanBean with the map-based userStageOrderPay.
     */
    public Observable<KouKuanBean> aliPayTravelOrderPreAuth(RequestBody request) {
        return apiService.aliPayTravelOrderPreAuth(request);
    }

    /**
     * Takes a map, yet shares OrderDeliveryBean with orderDelivery, orderDeliveryxy and
     * travelOrderDelivery, which take bodies.
     */
    public Observable<OrderDeliveryBean> creatPdf(Map<String, Object> map) {
        return apiService.creatPdf(map);
    }

    /**
     * The wrapper named count yields OrderMessageCountBean, while the one named list yields
     * OrderMessageBean.
     */
    public Observable<OrderMessageCountBean> count(Map<String, Object> map) {
        return apiService.count(map);
    }

    /**
     * Decodes into QueryAddressBean, whereas queryAddressList uses the separate
     * QueryAddressListBean.
     */
    public Observable<QueryAddressBean> selectShopRuleAndGiveBackByShopId(Map<String, Object> map) {
        return apiService.selectShopRuleAndGiveBackByShopId(map);
    }

    /**
     * Deleting takes a map, whereas adding and modifying below take bodies.
     */
    public Observable<DeleteAddressBean> deleteUserAddress(Map<String, Object> map) {
        return apiService.deleteUserAddress(map);
    }

    /**
     * modifyUserAddress and addUserAddress share AddUserAddressBean.
     */
    public Observable<AddUserAddressBean> modifyUserAddress(RequestBody request) {
        return apiService.modifyUserAddress(request);
    }

    public Observable<AddUserAddressBean> addUserAddress(RequestBody request) {
        return apiService.addUserAddress(request);
    }

    /**
     * The data inside YiDunBean may be absent, so subscribers should null-check getData before
     * reading the score.
     */
    public Observable<YiDunBean> queryApply(Map<String, Object> map) {
        return apiService.queryApply(map);
    }

    public Observable<FengXianBean> getInteractiveRiskInfo(Map<String, Object> map) {
        return apiService.getInteractiveRiskInfo(map);
    }

    public Observable<MarkReadBean> markRead(RequestBody request) {
        return apiService.markRead(request);
    }

    /**
     * changeLogin takes a body and switchLoginVersion takes a map, and their replies have separate
     * beans.
     */
    public Observable<ChangeLoginBean> changeLogin(RequestBody request) {
        return apiService.changeLogin(request);
    }

    public Observable<ShopInfoBean> selectBusShopInfo(Map<String, Object> map) {
        return apiService.selectBusShopInfo(map);
    }

    public Observable<AddMemberBean> addBackstageUserV2(RequestBody request) {
        return apiService.addBackstageUserV2(request);
    }

    public Observable<QueryBackstageUserPageBean> queryBackstageUserPage(RequestBody request) {
        return apiService.queryBackstageUserPage(request);
    }

    /**
     * The two order searches share ListOrderBean, so both replies are parsed into one shape.
     */
    public Observable<ListOrderBean> queryOpeOrderByCondition(RequestBody request) {
        return apiService.queryOpeOrderByCondition(request);
    }

    public Observable<ListOrderBean> queryTravelOrderByCondition(RequestBody request) {
        return apiService.queryTravelOrderByCondition(request);
    }

    /**
     * getShopAccountLogs and getTravelShopAccountLogsVV1 share PurseBean.
     */
    public Observable<PurseBean> getShopAccountLogs(RequestBody request) {
        return apiService.getShopAccountLogs(request);
    }

    public Observable<PurseBean> getTravelShopAccountLogsVV1(RequestBody request) {
        return apiService.getTravelShopAccountLogsVV1(request);
    }

    /**
     * Save, delete, check and phone lookup each have their own bean; only the two list calls share
     * one, AddPersonBean.
     */
    public Observable<SavePersonBean> saveEmergenceContract(RequestBody request) {
        return apiService.saveEmergenceContract(request);
    }

    public Observable<DelAddPersonBean> deleteEmergenceContract(RequestBody request) {
        return apiService.deleteEmergenceContract(request);
    }

    public Observable<LookPhoneBean> getTelAndVerify(RequestBody request) {
        return apiService.getTelAndVerify(request);
    }

    public Observable<CheckPersonBean> getEmergenceContractCheck(RequestBody request) {
        return apiService.getEmergenceContractCheck(request);
    }

    public Observable<AddPersonBean> getEmergenceContracts(RequestBody request) {
        return apiService.getEmergenceContracts(request);
    }

    public Observable<AddPersonBean> getTravelEmergenceContracts(RequestBody request) {
        return apiService.getTravelEmergenceContracts(request);
    }

    /**
     * bankCard4 and personBankCard4 decode into the same MobileBean as personMobile and
     * personMobile3.
     */
    public Observable<MobileBean> bankCard4(RequestBody request) {
        return apiService.bankCard4(request);
    }

    public Observable<MobileBean> personBankCard4(RequestBody request) {
        return apiService.personBankCard4(request);
    }

    /**
     * Both company lookups take maps, and the list and the detail decode into different beans.
     */
    public Observable<CompanysBean> getCompanysByTyc(Map<String, Object> map) {
        return apiService.getCompanysByTyc(map);
    }

    public Observable<CompanyDetailBean> getCompanyDetailByTyc(Map<String, Object> map) {
        return apiService.getCompanyDetailByTyc(map);
    }

    /**
     * Each step's read and save have distinct beans, except that saveShopStepTwo and
     * saveShopStepThreeLlgj share SaveShopStepTwo, a bean named without the Bean suffix.
     */
    public Observable<GetShopStepOneBean> getShopStepOne(RequestBody request) {
        return apiService.getShopStepOne(request);
    }

    public Observable<GetShopStepTwoBean> getShopStepTwo(RequestBody request) {
        return apiService.getShopStepTwo(request);
    }

    public Observable<SaveOneBean> saveShopStepOne(RequestBody request) {
        return apiService.saveShopStepOne(request);
    }

    public Observable<SaveShopStepTwo> saveShopStepTwo(RequestBody request) {
        return apiService.saveShopStepTwo(request);
    }

    public Observable<SaveShopStepTwo> saveShopStepThreeLlgj(RequestBody request) {
        return apiService.saveShopStepThreeLlgj(request);
    }

    public Observable<ShopInfoThreeBean> getShopStepThreeLlgj(RequestBody request) {
        return apiService.getShopStepThreeLlgj(request);
    }

    /**
     * getSiginAuthResult and getLegalSiginAuthResult share GetResultBean.
     */
    public Observable<GetResultBean> getSiginAuthResult(RequestBody request) {
        return apiService.getSiginAuthResult(request);
    }

    public Observable<GetResultBean> getLegalSiginAuthResult(RequestBody request) {
        return apiService.getLegalSiginAuthResult(request);
    }

    /**
     * CancelBean is the reply of five wrappers: this one, shopOrderCompleteApplyConfirm,
     * cancelDepositOrder, depositBackRequest and updateOpeMakeOrder. Its fields must fit them all.
     */
    public Observable<CancelBean> modifyBackstageUserNew(RequestBody request) {
        return apiService.modifyBackstageUserNew(request);
    }

    /**
     * Shares ProductManagerBean with selectBusinessTravelPrdouct.
     */
    public Observable<ProductManagerBean> selectBusinessPrdouct(RequestBody request) {
        return apiService.selectBusinessPrdouct(request);
    }

    public Observable<ProductParametersBean> getProductParameters(Map<String, Object> map) {
        return apiService.getProductParameters(map);
    }

    public Observable<GetShopCategoryBean> getShopCategory(Map<String, Object> map) {
        return apiService.getShopCategory(map);
    }

    /**
     * getProductQRCode and getTravelProductQRCode share ProductCodeBean.
     */
    public Observable<ProductCodeBean> getProductQRCode(Map<String, Object> map) {
        return apiService.getProductQRCode(map);
    }

    public Observable<ProductCodeBean> getTravelProductQRCode(Map<String, Object> map) {
        return apiService.getTravelProductQRCode(map);
    }

    /**
     * UpdateProductBean also comes back from selectProductEdit and selectTravelProductEdit; all
     * three take maps.
     */
    public Observable<UpdateProductBean> getProductTemplate(Map<String, Object> map) {
        return apiService.getProductTemplate(map);
    }

    /**
     * updateProductInfo and updateTravelProductInfo share UpdateProductInfoBean.
     */
    public Observable<UpdateProductInfoBean> updateProductInfo(RequestBody request) {
        return apiService.updateProductInfo(request);
    }

    public Observable<UpdateProductInfoBean> updateTravelProductInfo(RequestBody request) {
        return apiService.updateTravelProductInfo(request);
    }

    public Observable<ConfirmOrderBean> confirmOrder(RequestBody request) {
        return apiService.confirmOrder(request);
    }

    public Observable<QueryDetialBeanNew> selectProductDetailInfo(Map<String, Object> map) {
        return apiService.selectProductDetailInfo(map);
    }

    public Observable<ProductModelBean> selectProductTemplate(RequestBody request) {
        return apiService.selectProductTemplate(request);
    }

    public Observable<SelectShopInfoBean> selectProductByShopId(RequestBody request) {
        return apiService.selectProductByShopId(request);
    }

    /**
     * Four wrappers yield UpdateBusProductBean: the two inserts here, updateBusProduct and
     * updateBusTravelProduct.
     */
    public Observable<UpdateBusProductBean> busInsertProduct(RequestBody request) {
        return apiService.busInsertProduct(request);
    }

    public Observable<UpdateBusProductBean> busInsertTravelProduct(RequestBody request) {
        return apiService.busInsertTravelProduct(request);
    }

    /**
     * ShopListBean is imported from the base package rather than bean, so look for it there.
     */
    public Observable<ShopListBean> getStoresList(Map<String, Object> map) {
        return apiService.getStoresList(map);
    }

    /**
     * findCategories and getCategoryNodeResponses share GenerateOrderNewBean, while
     * showCategoryByShopIdInfo has GenerateOrderBean.
     */
    public Observable<GenerateOrderNewBean> findCategories(Map<String, Object> map) {
        return apiService.findCategories(map);
    }

    public Observable<GenerateOrderNewBean> getCategoryNodeResponses(Map<String, Object> map) {
        return apiService.getCategoryNodeResponses(map);
    }

    public Observable<GenerateOrderBean> showCategoryByShopIdInfo(Map<String, Object> map) {
        return apiService.showCategoryByShopIdInfo(map);
    }

    /**
     * telephoneAuditOrder, telephoneAuditOrderxy and telephoneAuditOrderTravel all decode into
     * AuditOrderBean.
     */
    public Observable<AuditOrderBean> telephoneAuditOrder(RequestBody request) {
        return apiService.telephoneAuditOrder(request);
    }

    public Observable<AuditOrderBean> telephoneAuditOrderxy(RequestBody request) {
        return apiService.telephoneAuditOrderxy(request);
    }

    /**
     * Shares LoginBean with loginV2.
     */
    public Observable<LoginBean> register(RequestBody request) {
        return apiService.register(request);
    }

    public Observable<CodeBean> sendVerifyCodeOfZeroButler(RequestBody request) {
        return apiService.sendVerifyCodeOfZeroButler(request);
    }

    /**
     * Both audit-list calls take maps and share MessageBean.
     */
    public Observable<MessageBean> queryActionAuditListByOrderId(Map<String, Object> map) {
        return apiService.queryActionAuditListByOrderId(map);
    }

    public Observable<MessageBean> queryTravelActionAuditListByOrderId(Map<String, Object> map) {
        return apiService.queryTravelActionAuditListByOrderId(map);
    }

    /**
     * AssignResponsiblePerson is the bean type itself, named without the Bean suffix.
     */
    public Observable<AssignResponsiblePerson> assignResponsiblePerson(Map<String, Object> map) {
        return apiService.assignResponsiblePerson(map);
    }

    /**
     * merchantsIssuedStatements and merchantsIssuedTravelStatements share FInishBean, which is a
     * different type from FinishCompleteBean above.
     */
    public Observable<FInishBean> merchantsIssuedStatements(RequestBody request) {
        return apiService.merchantsIssuedStatements(request);
    }

    public Observable<FInishBean> merchantsIssuedTravelStatements(RequestBody request) {
        return apiService.merchantsIssuedTravelStatements(request);
    }

    /**
     * getUserOrderStages and getUserOrderTravelStages share JZBean.
     */
    public Observable<JZBean> getUserOrderStages(RequestBody request) {
        return apiService.getUserOrderStages(request);
    }

    public Observable<JZBean> getUserOrderTravelStages(RequestBody request) {
        return apiService.getUserOrderTravelStages(request);
    }

    /**
     * No other wrapper yields UpdateTimeBean.
     */
    public Observable<UpdateTimeBean> rentOrderModifyRentPlanTime(RequestBody request) {
        return apiService.rentOrderModifyRentPlanTime(request);
    }

    public Observable<OrderDeliveryBean> orderDelivery(RequestBody request) {
        return apiService.orderDelivery(request);
    }

    public Observable<OrderDeliveryBean> orderDeliveryxy(RequestBody request) {
        return apiService.orderDeliveryxy(request);
    }

    public Observable<OrderDeliveryBean> travelOrderDelivery(RequestBody request) {
        return apiService.travelOrderDelivery(request);
    }

    /**
     * QueryAddressListBean is returned by this wrapper alone.
     */
    public Observable<QueryAddressListBean> queryAddressList(Map<String, Object> map) {
        return apiService.queryAddressList(map);
    }

    /**
     * UpdateAddressBean offers only its data flag, so that flag is all a subscriber can read from
     * this reply.
     */
    public Observable<UpdateAddressBean> auditOrderDeliveryAddressUpdate(RequestBody request) {
        return apiService.auditOrderDeliveryAddressUpdate(request);
    }

    /**
     * UpdateOverShopBean has no fields, so subscribers learn only whether the call reached onNext
     * or failed with onError.
     */
    public Observable<UpdateOverShopBean> opeOrderAddressModify(RequestBody request) {
        return apiService.opeOrderAddressModify(request);
    }

    /**
     * The only wrapper yielding ModifyOfPcBean.
     */
    public Observable<ModifyOfPcBean> opeOrderAddressModifyOfPc(RequestBody request) {
        return apiService.opeOrderAddressModifyOfPc(request);
    }

    public Observable<UpdateMessageBean> orderRemark(RequestBody request) {
        return apiService.orderRemark(request);
    }

    public Observable<SelectProductMatchOtherBean> selectTravelProductMatchOther(Map<String, Object> map) {
        return apiService.selectTravelProductMatchOther(map);
    }

    public Observable<UpdateProductBean> selectProductEdit(Map<String, Object> map) {
        return apiService.selectProductEdit(map);
    }

    public Observable<UpdateProductBean> selectTravelProductEdit(Map<String, Object> map) {
        return apiService.selectTravelProductEdit(map);
    }

    /**
     * SelectRepairOrderListBean is returned by this wrapper only.
     */
    public Observable<SelectRepairOrderListBean> selectRepairOrderList(Map<String, Object> map) {
        return apiService.selectRepairOrderList(map);
    }

    /**
     * queryExpressInfo and selectExpressList both take maps but decode into different beans.
     */
    public Observable<QueryExpressInfoBean> queryExpressInfo(Map<String, Object> map) {
        return apiService.queryExpressInfo(map);
    }

    public Observable<SelectExPressListBean> selectExpressList(Map<String, Object> map) {
        return apiService.selectExpressList(map);
    }

    public Observable<CustomLableBean> customizeLabelShopList(RequestBody request) {
        return apiService.customizeLabelShopList(request);
    }

    /**
     * Shares ApplyChangeShopAccountBean with tracelApplyChangeShopAccount; both take maps.
     */
    public Observable<ApplyChangeShopAccountBean> applyChangeShopAccount(Map<String, Object> map) {
        return apiService.applyChangeShopAccount(map);
    }

    /**
     * Takes a map but shares CancelCompensationApplyBean with cancelCompensationApply and
     * deductCompensation.
     */
    public Observable<CancelCompensationApplyBean> travelOrderXuZu(Map<String, Object> map) {
        return apiService.travelOrderXuZu(map);
    }

    /**
     * GetUserOrdersAftersalesXz and HandleUserOrdersAftersalesXz are the bean types themselves;
     * the get takes a map and the handle takes a body.
     */
    public Observable<GetUserOrdersAftersalesXz> getUserOrdersAftersalesXz(Map<String, Object> map) {
        return apiService.getUserOrdersAftersalesXz(map);
    }

    public Observable<HandleUserOrdersAftersalesXz> handleUserOrdersAftersalesXz(RequestBody request) {
        return apiService.handleUserOrdersAftersalesXz(request);
    }

    /**
     * checkOrderDeliveryxy and checkOrderDelivery2 share CheckOrderDelivery2Bean.
     */
    public Observable<CheckOrderDelivery2Bean> checkOrderDeliveryxy(RequestBody request) {
        return apiService.checkOrderDeliveryxy(request);
    }

    public Observable<CheckOrderDelivery2Bean> checkOrderDelivery2(RequestBody request) {
        return apiService.checkOrderDelivery2(request);
    }

    /**
     * checkBalance and travelCheckBalance share CheckPriceBean.
     */
    public Observable<CheckPriceBean> checkBalance(RequestBody request) {
        return apiService.checkBalance(request);
    }

    public Observable<SendVerificationCodeBean> sendVerificationCode(Map<String, Object> map) {
        return apiService.sendVerificationCode(map);
    }

    /**
     * getShopAccountLogsOnShopForNew and getTravelShopAccountRentOnShopForNew share
     * RentalInvoiceBean, while the split call below has ProfitBean.
     */
    public Observable<RentalInvoiceBean> getShopAccountLogsOnShopForNew(RequestBody request) {
        return apiService.getShopAccountLogsOnShopForNew(request);
    }

    public Observable<RentalInvoiceBean> getTravelShopAccountRentOnShopForNew(RequestBody request) {
        return apiService.getTravelShopAccountRentOnShopForNew(request);
    }

    public Observable<ProfitBean> getShopAccountLogsOnShopForSplitNew(RequestBody request) {
        return apiService.getShopAccountLogsOnShopForSplitNew(request);
    }

    /**
     * Creating yields PeiFuCommitBean, while cancelling and deducting share
     * CancelCompensationApplyBean.
     */
    public Observable<PeiFuCommitBean> createCompensationApply(RequestBody request) {
        return apiService.createCompensationApply(request);
    }

    public Observable<CancelCompensationApplyBean> cancelCompensationApply(RequestBody request) {
        return apiService.cancelCompensationApply(request);
    }

    /**
     * The only wrapper taking a bare String. The annotation on the ApiService parameter decides
     * whether the id lands in the path, the query or a form field.
     */
    public Observable<CancelCompensationApplyBean> deductCompensation(String id) {
        return apiService.deductCompensation(id);
    }

    /**
     * Both businessRejectGiveback calls share BoHuiBean.
     */
    public Observable<BoHuiBean> businessRejectGivebackOrder(RequestBody request) {
        return apiService.businessRejectGivebackOrder(request);
    }

    public Observable<BoHuiBean> businessRejectGivebackTravelOrder(RequestBody request) {
        return apiService.businessRejectGivebackTravelOrder(request);
    }

    public Observable<AuditOrderBean> telephoneAuditOrderTravel(RequestBody request) {
        return apiService.telephoneAuditOrderTravel(request);
    }

    /**
     * ClosePayedOrder keeps the capital C of the ApiService method it calls; it and both
     * businessClosePayed calls share CloseOrderBean.
     */
    public Observable<CloseOrderBean> ClosePayedOrder(RequestBody request) {
        return apiService.ClosePayedOrder(request);
    }

    public Observable<CloseOrderBean> businessClosePayedOrder(RequestBody request) {
        return apiService.businessClosePayedOrder(request);
    }

    public Observable<CloseOrderBean> businessClosePayedTravelOrder(RequestBody request) {
        return apiService.businessClosePayedTravelOrder(request);
    }

    public Observable<RoleAllBean> getRoleAll(RequestBody request) {
        return apiService.getRoleAll(request);
    }

    public Observable<PermissionBean> queryBackstageUserFunctionDetail(RequestBody request) {
        return apiService.queryBackstageUserFunctionDetail(request);
    }

    public Observable<IsHuiYuanBean> getUserMembershipInfo(Map<String, Object> map) {
        return apiService.getUserMembershipInfo(map);
    }

    public Observable<CancelBean> shopOrderCompleteApplyConfirm(RequestBody request) {
        return apiService.shopOrderCompleteApplyConfirm(request);
    }

    public Observable<ApplyChangeShopAccountBean> tracelApplyChangeShopAccount(Map<String, Object> map) {
        return apiService.tracelApplyChangeShopAccount(map);
    }

    public Observable<CheckPriceBean> travelCheckBalance(RequestBody request) {
        return apiService.travelCheckBalance(request);
    }

    public Observable<PlaceBean> getArbitrationConfig(RequestBody request) {
        return apiService.getArbitrationConfig(request);
    }

    public Observable<FuHongNotarionBean> queryFuHongNotarionPage(RequestBody request) {
        return apiService.queryFuHongNotarionPage(request);
    }

    public Observable<PublicCreateBean> fuHongCreate(Map<String, Object> map) {
        return apiService.fuHongCreate(map);
    }

    /**
     * FirstOneBean comes back from this wrapper alone.
     */
    public Observable<FirstOneBean> orderByStagesDiscountInfo(Map<String, Object> map) {
        return apiService.orderByStagesDiscountInfo(map);
    }

    /**
     * updateOrderStages and updateOrderStagesV2 share UpdateBean, whose only field is
     * errorMessage.
     */
    public Observable<UpdateBean> updateOrderStages(Map<String, Object> map) {
        return apiService.updateOrderStages(map);
    }

    public Observable<UpdateBean> updateOrderStagesV2(Map<String, Object> map) {
        return apiService.updateOrderStagesV2(map);
    }

    public Observable<CheckDepositDeDuctionBean> checkDepositDeduction(RequestBody request) {
        return apiService.checkDepositDeduction(request);
    }

    public Observable<ConSumeBillBean> getShopFinaceAccountLogs(RequestBody request) {
        return apiService.getShopFinaceAccountLogs(request);
    }

    public Observable<PayInfoBean> partialRepaymentV3(RequestBody request) {
        return apiService.partialRepaymentV3(request);
    }

    public Observable<ShowSendBtnBean> getOrderDeliveryAddressUpdateList(Map<String, Object> map) {
        return apiService.getOrderDeliveryAddressUpdateList(map);
    }

    public Observable<OrderPartInfo> getOrderStagesPartInfo(RequestBody request) {
        return apiService.getOrderStagesPartInfo(request);
    }

    public Observable<ShopOrderCountBean> getShopOrderCount(Map<String, Object> map) {
        return apiService.getShopOrderCount(map);
    }

    public Observable<SwitchLoginVersionBean> switchLoginVersion(Map<String, Object> map) {
        return apiService.switchLoginVersion(map);
    }

    public Observable<SelectTypeBean> getIsDefaultType(Map<String, Object> map) {
        return apiService.getIsDefaultType(map);
    }

    /**
     * Takes a body; shopOrderCompleteDetai reaches the same bean with a map.
     */
    public Observable<OrderCompleteApplyLogDetialBean> getOrderCompleteApplyLogDetail(RequestBody request) {
        return apiService.getOrderCompleteApplyLogDetail(request);
    }

    public Observable<FirstReportForRiskOneBean> isFirstReportForRiskOne(RequestBody request) {
        return apiService.isFirstReportForRiskOne(request);
    }

    public Observable<QuerySignedPdfBean> querySignedPdf(Map<String, Object> map) {
        return apiService.querySignedPdf(map);
    }

    public Observable<CheckShopBean> checkShopCertify(Map<String, Object> map) {
        return apiService.checkShopCertify(map);
    }

    public Observable<CodeOrderBean> generateQrCode(RequestBody request) {
        return apiService.generateQrCode(request);
    }

    /**
     * getPremium and getTravelPremium share PremiumBean.
     */
    public Observable<PremiumBean> getPremium(Map<String, Object> map) {
        return apiService.getPremium(map);
    }

    public Observable<PremiumBean> getTravelPremium(Map<String, Object> map) {
        return apiService.getTravelPremium(map);
    }

    public Observable<CheckStatusBean> getOrderApplyCancelStatus(RequestBody request) {
        return apiService.getOrderApplyCancelStatus(request);
    }

    /**
     * addDepositOrder and addTravelDepositOrder share AddPriceBean, while cancelDepositOrder and
     * depositBackRequest take maps and yield CancelBean.
     */
    public Observable<AddPriceBean> addDepositOrder(RequestBody request) {
        return apiService.addDepositOrder(request);
    }

    public Observable<AddPriceBean> addTravelDepositOrder(RequestBody request) {
        return apiService.addTravelDepositOrder(request);
    }

    public Observable<CancelBean> cancelDepositOrder(Map<String, Object> param) {
        return apiService.cancelDepositOrder(param);
    }

    public Observable<CancelBean> depositBackRequest(Map<String, Object> param) {
        return apiService.depositBackRequest(param);
    }

    public Observable<PeiFuPriceBean> getReleteEndFund(RequestBody request) {
        return apiService.getReleteEndFund(request);
    }

    public Observable<UpdateBuyBean> updateBuyoutReduction(RequestBody request) {
        return apiService.updateBuyoutReduction(request);
    }

    public Observable<DecryBean> decryptReturnSaasInfoByRegCode(Map<String, Object> param) {
        return apiService.decryptReturnSaasInfoByRegCode(param);
    }

    public Observable<OrderMessageBean> list(Map<String, Object> param) {
        return apiService.list(param);
    }

    /**
     * FengKongBean is imported from the activity package, not from bean.
     */
    public Observable<FengKongBean> querySiriusReportByUid(RequestBody requestBody) {
        return apiService.querySiriusReportByUid(requestBody);
    }

    public Observable<ProductManagerBean> selectBusinessTravelPrdouct(RequestBody request) {
        return apiService.selectBusinessTravelPrdouct(request);
    }

    public Observable<UpdateBusProductBean> updateBusProduct(RequestBody request) {
        return apiService.updateBusProduct(request);
    }

    public Observable<UpdateBusProductBean> updateBusTravelProduct(RequestBody request) {
        return apiService.updateBusTravelProduct(request);
    }

    /**
     * The two recycle-delete calls and busCopyProduct all take maps and share ProductDelBean.
     */
    public Observable<ProductDelBean> busUpdateProductByRecycleDel(Map<String, Object> param) {
        return apiService.busUpdateProductByRecycleDel(param);
    }

    public Observable<ProductDelBean> busCopyProduct(Map<String, Object> param) {
        return apiService.busCopyProduct(param);
    }

    public Observable<ProductDelBean> busUpdateTravelProductByRecycleDel(Map<String, Object> param) {
        return apiService.busUpdateTravelProductByRecycleDel(param);
    }

    public Observable<CarListBean> getDeviceInfoList(RequestBody request) {
        return apiService.getDeviceInfoList(request);
    }

    public Observable<CheckImeiBean> checkIMEI(RequestBody request) {
        return apiService.checkIMEI(request);
    }

    public Observable<CancelBean> updateOpeMakeOrder(RequestBody request) {
        return apiService.updateOpeMakeOrder(request);
    }

    public Observable<PersonManagerBean> queryMemberPage(RequestBody requestBody) {
        return apiService.queryMemberPage(requestBody);
    }

    /**
     * recognizeBusinessLicense and recognizeIdcard both take maps and decode into separate beans.
     */
    public Observable<OcrYyzzBean> recognizeBusinessLicense(Map<String, Object> map) {
        return apiService.recognizeBusinessLicense(map);
    }

    public Observable<OcrCardBean> recognizeIdcard(Map<String, Object> map) {
        return apiService.recognizeIdcard(map);
    }

    public Observable<AfterSaleOrderReletBean> afterSaleOrderRelet(RequestBody requestBody) {
        return apiService.afterSaleOrderRelet(requestBody);
    }

    /**
     * adjustReletStage and cancelLeaseRenewal share AdJustReletStageBean, so both replies are
     * parsed into one shape.
     */
    public Observable<AdJustReletStageBean> adjustReletStage(RequestBody requestBody) {
        return apiService.adjustReletStage(requestBody);
    }

    public Observable<AdJustReletStageBean> cancelLeaseRenewal(RequestBody requestBody) {
        return apiService.cancelLeaseRenewal(requestBody);
    }
}
