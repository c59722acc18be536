/*
 * Defines the three-part contract that an order screen, its data layer and its presenter use to
 * talk to each other: a View that receives result beans, a Model that starts requests, and a
 * Presenter that sits between them. Every Model method takes a string-keyed parameter map and an
 * OrderInfoPresenter, and returns nothing, so the only route back for an answer is that presenter.
 * The Presenter repeats most request names alongside a Result method whose bean type matches the
 * View method of the same name, so a bean can pass from model to presenter to view unchanged. The
 * Presenter also accepts RxJava Disposable handles through onDisposable.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.activity.FengKongBean;
import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.AddPersonBean;
import com.solvofen.zerorentshop.bean.AddPriceBean;
import com.solvofen.zerorentshop.bean.AssignResponsiblePerson;
import com.solvofen.zerorentshop.bean.AuditOrderBean;
import com.solvofen.zerorentshop.bean.BoHuiBean;
import com.solvofen.zerorentshop.bean.CallPhoneBean;
import com.solvofen.zerorentshop.bean.CancelBean;
import com.solvofen.zerorentshop.bean.CardInfoBean;
import com.solvofen.zerorentshop.bean.CheckOrderDelivery2Bean;
import com.solvofen.zerorentshop.bean.CheckShopBean;
import com.solvofen.zerorentshop.bean.CheckStatusBean;
import com.solvofen.zerorentshop.bean.CloseOrderBean;
import com.solvofen.zerorentshop.bean.ConfirmShopBean;
import com.solvofen.zerorentshop.bean.CopyInfoBean;
import com.solvofen.zerorentshop.bean.FInishBean;
import com.solvofen.zerorentshop.bean.FengXianBean;
import com.solvofen.zerorentshop.bean.FinishCompleteBean;
import com.solvofen.zerorentshop.bean.FirstOneBean;
import com.solvofen.zerorentshop.bean.FirstReportForRiskOneBean;
import com.solvofen.zerorentshop.bean.GetAllOrderRecordsBean;
import com.solvofen.zerorentshop.bean.GetUserOrdersAftersalesXz;
import com.solvofen.zerorentshop.bean.HandleUserOrdersAftersalesXz;
import com.solvofen.zerorentshop.bean.IsHuiYuanBean;
import com.solvofen.zerorentshop.bean.ListOrderBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.MessageBean;
import com.solvofen.zerorentshop.bean.ModifyOfPcBean;
import com.solvofen.zerorentshop.bean.OrderCompleteApplyLogDetialBean;
import com.solvofen.zerorentshop.bean.OrderDeliveryBean;
import com.solvofen.zerorentshop.bean.OrderPeriodModifyGetByOrderIdBean;
import com.solvofen.zerorentshop.bean.PremiumBean;
import com.solvofen.zerorentshop.bean.ProductParametersBean;
import com.solvofen.zerorentshop.bean.PublicBean;
import com.solvofen.zerorentshop.bean.PublicCreateBean;
import com.solvofen.zerorentshop.bean.QiSuBean;
import com.solvofen.zerorentshop.bean.QueryBackstageUserPageBean;
import com.solvofen.zerorentshop.bean.QueryExpressInfoBean;
import com.solvofen.zerorentshop.bean.QuerySignedPdfBean;
import com.solvofen.zerorentshop.bean.ResultDeviceBean;
import com.solvofen.zerorentshop.bean.SelectExPressListBean;
import com.solvofen.zerorentshop.bean.SelectRepairOrderListBean;
import com.solvofen.zerorentshop.bean.SelectTypeBean;
import com.solvofen.zerorentshop.bean.ShopMakeOrderBean;
import com.solvofen.zerorentshop.bean.ShowSendBtnBean;
import com.solvofen.zerorentshop.bean.UpdateAddressBean;
import com.solvofen.zerorentshop.bean.UpdateBean;
import com.solvofen.zerorentshop.bean.UpdateMessageBean;
import com.solvofen.zerorentshop.bean.UpdateOverShopBean;
import com.solvofen.zerorentshop.bean.UpdateTimeBean;
import com.solvofen.zerorentshop.bean.VehicleDeviceBean;
import com.solvofen.zerorentshop.bean.YiDunBean;
import com.solvofen.zerorentshop.bean.ZhiMaBean;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Serves only as a namespace for the nested View, Model and Presenter interfaces, which callers
 * reach as OrderInfoContract.View and so on; the outer interface declares no members of its own.
 */
public interface OrderInfoContract {
    /**
     * Implemented by the screen that shows order data. Apart from whatever BaseContract.IBaseView
     * adds, its only inputs are finished result beans, one per callback, so an implementation
     * renders data and never sees request parameters.
     */
    interface View extends BaseContract.IBaseView {

        /**
         * ListOrderBean also arrives through queryTravelOrderByConditionResult, so a change to
         * that bean's fields affects both the ordinary and the travel order list.
         */
        void onQueryOrderListResult(ListOrderBean bean);

        void telephoneAuditOrderResult(AuditOrderBean bean);

        /**
         * CancelBean is shared by four callbacks here: this one, depositBackRequestResult,
         * shopOrderCompleteApplyConfirmResult and updateOpeMakeOrderResult. The bean type alone
         * does not say which request produced it; the method it arrives through does.
         */
        void cancelDepositOrderResult(CancelBean bean);

        void depositBackRequestResult(CancelBean bean);

        /**
         * Uses the same AddPriceBean as addTravelDepositOrderResult; the two flows are told apart
         * only by which callback fires.
         */
        void addDepositOrderResult(AddPriceBean bean);

        void addTravelDepositOrderResult(AddPriceBean bean);

        /**
         * AssignResponsiblePerson is also the argument of assignResponsiblePersonResult, so the
         * travel and ordinary assignment replies share one shape.
         */
        void assignResponsiblePersonTravelResult(AssignResponsiblePerson bean);

        /**
         * FengKongBean is imported from the activity package, unlike the other beans, which come
         * from the bean package; moving either class changes the imports of this contract.
         */
        void querySiriusReportByUidResult(FengKongBean bean);
        /**
         * MessageBean is shared with queryOrderListMessageResult, so both the travel audit list
         * and the order message list are parsed into one type.
         */
        void queryTravelActionAuditListByOrderIdResult(MessageBean bean);
        void queryTravelOrderByConditionResult(ListOrderBean bean);
        /**
         * The xy-suffixed callbacks, this one, orderDeliveryxyResult, checkOrderDeliveryxyResult
         * and shopOrderCompleteApplyxyResult, reuse the bean types of their unsuffixed
         * counterparts, so the same bean classes serve both sets of requests.
         */
        void telephoneAuditOrderxyResult(AuditOrderBean bean);
        void orderDeliveryxyResult(OrderDeliveryBean bean);
        void checkOrderDeliveryxyResult(CheckOrderDelivery2Bean bean);
        void shopOrderCompleteApplyxyResult(FinishCompleteBean bean);
        /**
         * The name ends in Resulr, as does finishResulr; implementations in the view and the
         * presenter must use exactly that spelling for the override to match. FInishBean is shared
         * with finishResulr.
         */
        void merchantsIssuedTravelStatementsResulr(FInishBean bean);
        void shopTravelOrderCompleteApplyResult(FinishCompleteBean bean);
        void travelOrderDeliveryResult(OrderDeliveryBean bean);
        void telephoneAuditOrderTravelResult(AuditOrderBean bean);
        /**
         * CloseOrderBean is shared by three callbacks: this one, closeOrderResult and
         * businessClosePayedOrderResult.
         */
        void businessClosePayedTravelOrderResult(CloseOrderBean bean);
        /**
         * Setting the vehicle device status answers with VehicleDeviceBean, while reading it
         * through getTravelVehicleDeviceStatusResult answers with ResultDeviceBean, so the two
         * replies are separate types.
         */
        void setTravelVehicleDeviceStatusResult(VehicleDeviceBean bean);
        /**
         * BoHuiBean also reaches the view through boHuiResult, so the travel give-back rejection
         * and the plain rejection share one result type.
         */
        void businessRejectGivebackTravelOrderResult(BoHuiBean bean);


        //承租人添加应急联系人
        void getTravelEmergenceContractsResult(AddPersonBean bean);

        /**
         * The count query and fuHongCreate below answer with different types, PublicBean and
         * PublicCreateBean, so each has its own callback.
         */
        void getFuHongNotarionCountResult(PublicBean bean);

        void fuHongCreateResult(PublicCreateBean bean);

        void queryBackstageUserPageResult(QueryBackstageUserPageBean bean);

        void getAllOrderRecordsResult(GetAllOrderRecordsBean bean);

        void queryOrderListMessageResult(MessageBean bean);

        void getEmergenceContractsResult(AddPersonBean bean);

        void boHuiResult(BoHuiBean bean);

        /**
         * UpdateBean is also the argument of updateOrderStagesV2Result; both stage-update requests
         * report through the same bean.
         */
        void updateOrderStagesResult(UpdateBean bean);

        void getInteractiveRiskInfoResult(FengXianBean bean);

        void orderPeriodModifyGetByOrderIdResult(OrderPeriodModifyGetByOrderIdBean bean);

        void orderPeriodModifyApprovalResult(QiSuBean bean);

        void creditRiskInfoResult(ZhiMaBean bean);

        void closeOrderResult(CloseOrderBean bean);

        void productParametersResult(ProductParametersBean bean);

        void opeOrderAddressModifyOfPcResult(ModifyOfPcBean bean);

        void orderRemarkResult(UpdateMessageBean bean);


        void updateOrderStagesV2Result(UpdateBean bean);

        void orderByStagesDiscountInfoResult(FirstOneBean bean);


        void auditOrderDeliveryAddressUpdateResult(UpdateAddressBean bean);

        void queryApplyResult(YiDunBean bean);

        void upDateShopResult(UpdateOverShopBean bean);


        /**
         * PremiumBean is shared with getPremiumResult, so travel and ordinary premium replies have
         * one shape.
         */
        void getTravelPremiumResult(PremiumBean bean);



        void getIsDefaultTypeResult(SelectTypeBean bean);

        void getUserMembershipInfoResult(IsHuiYuanBean bean);


        void getPremiumResult(PremiumBean bean);

        /**
         * OrderDeliveryBean is shared by four callbacks: this one, creatPdfResult,
         * orderDeliveryxyResult and travelOrderDeliveryResult.
         */
        void orderDeliveryResult(OrderDeliveryBean bean);

        void creatPdfResult(OrderDeliveryBean bean);

        /**
         * The signed PDF lookup has its own QuerySignedPdfBean, unlike creatPdfResult, which
         * reuses OrderDeliveryBean.
         */
        void querySignedPdfResult(QuerySignedPdfBean bean);

        /**
         * CheckOrderDelivery2Bean is shared with checkOrderDeliveryxyResult.
         */
        void checkOrderDelivery2Result(CheckOrderDelivery2Bean bean);

        /**
         * ShopMakeOrderBean is shared with shopMakeTravelOrderResult.
         */
        void shopMakeOrderResult(ShopMakeOrderBean bean);

        void isFirstReportForRiskOneResult(FirstReportForRiskOneBean bean);

        /**
         * The delivery address update list answers with ShowSendBtnBean rather than a bean named
         * after the request.
         */
        void getOrderDeliveryAddressUpdateListResult(ShowSendBtnBean bean);

        /**
         * OrderCompleteApplyLogDetialBean is shared with getOrderCompleteApplyLogDetailResult; the
         * class name is spelled that way and must be imported as it stands.
         */
        void shopOrderCompleteDetailResult(OrderCompleteApplyLogDetialBean bean);

        void shopOrderCompleteApplyConfirmResult(CancelBean bean);

        /**
         * FinishCompleteBean is shared by three callbacks: this one,
         * shopOrderCompleteApplyxyResult and shopTravelOrderCompleteApplyResult.
         */
        void finishCompleteResult(FinishCompleteBean bean);

        void getOrderApplyCancelStatusResult(CheckStatusBean bean);

        void selectExpressListResult(SelectExPressListBean bean);

        void selectRepairOrderListResult(SelectRepairOrderListBean bean);

        void selectTravelVehicleInfoResult(CardInfoBean bean);

        void getTravelVehicleDeviceStatusResult(ResultDeviceBean bean);


        void getOrderCompleteApplyLogDetailResult(OrderCompleteApplyLogDetialBean bean);


        /**
         * Receives a CallPhoneBean, while getTelAndVerifyResult receives a LookPhoneBean, so the
         * two phone-related replies use different types.
         */
        void gtyshvResult(CallPhoneBean bean);

        void getTelAndVerifyResult(LookPhoneBean bean);

        void queryExpressInfoResult(QueryExpressInfoBean bean);

        void assignResponsiblePersonResult(AssignResponsiblePerson bean);

        void checkShopCertifyResult(CheckShopBean bean);

        /**
         * Spelled Resulr, like merchantsIssuedTravelStatementsResulr; it takes the same
         * FInishBean.
         */
        void finishResulr(FInishBean bean);

        void updateOpeMakeOrderResult(CancelBean bean);

        void shopMakeTravelOrderResult(ShopMakeOrderBean bean);

        void rentOrderModifyRentPlanTimeResult(UpdateTimeBean bean);

        void copyOrderInfoResult(CopyInfoBean bean);

        void businessClosePayedOrderResult(CloseOrderBean bean);

        void userConfirmGiveBackResult(ConfirmShopBean bean);

        /**
         * The after-sales pair reads with GetUserOrdersAftersalesXz and handles with
         * HandleUserOrdersAftersalesXz; both classes lack the Bean suffix the other result types
         * carry.
         */
        void getUserOrdersAftersalesXzResult(GetUserOrdersAftersalesXz bean);

        void handleUserOrdersAftersalesXzResult(HandleUserOrdersAftersalesXz bean);
    }

    /**
     * Implemented by the data layer. Every method takes the request parameters as a Map<String,
     * Object> and the presenter to notify, and returns void, so a result can only come back
     * through that presenter, which also allows the work to finish asynchronously. The contract
     * fixes no map keys, so a caller and the model implementation must agree on them.
     */
    interface  Model extends BaseContract.IBaseModule{
        /**
         * The second argument is the concrete OrderInfoPresenter class, not the Presenter
         * interface, so a model implementation can only report to that class.
         */
        void queryOrderList(Map<String, Object> map,OrderInfoPresenter presenter);
        void telephoneAuditOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        /**
         * The matching Presenter callback is merchantsIssuedTravelStatementsResulr, so a model
         * finishing this request reports through that exact name.
         */
        void merchantsIssuedTravelStatements(Map<String, Object> map,OrderInfoPresenter presenter);
        void cancelDepositOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        void depositBackRequest(Map<String, Object> map,OrderInfoPresenter presenter);
        void addDepositOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        void assignResponsiblePerson(Map<String, Object> map,OrderInfoPresenter presenter);
        void querySiriusReportByUid(Map<String, Object> map,OrderInfoPresenter presenter);
        void queryTravelActionAuditListByOrderId(Map<String, Object> map,OrderInfoPresenter presenter);
        void queryTravelOrderByCondition(Map<String, Object> map,OrderInfoPresenter presenter);
        /**
         * Like the other xy-suffixed requests, this pairs with a Result callback that reuses the
         * bean type of the unsuffixed request.
         */
        void telephoneAuditOrderxy(Map<String, Object> map,OrderInfoPresenter presenter);
        void orderDeliveryxy(Map<String, Object> map,OrderInfoPresenter presenter);
        void checkOrderDeliveryxy(Map<String, Object> map,OrderInfoPresenter presenter);
        void shopOrderCompleteApplyxy(Map<String, Object> map,OrderInfoPresenter presenter);
        void shopTravelOrderCompleteApply(Map<String, Object> map,OrderInfoPresenter presenter);
        void travelOrderDelivery(Map<String, Object> map,OrderInfoPresenter presenter);
        void telephoneAuditOrderTravel(Map<String, Object> map,OrderInfoPresenter presenter);
        void businessClosePayedTravelOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        void setTravelVehicleDeviceStatus(Map<String, Object> map,OrderInfoPresenter presenter);
        void addTravelDepositOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        void assignResponsiblePersonTravel(Map<String, Object> map,OrderInfoPresenter presenter);
        void businessRejectGivebackTravelOrder(Map<String, Object> map,OrderInfoPresenter presenter);


        //承租人添加应急联系人
        void getTravelEmergenceContracts(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * The count request and fuHongCreate are separate calls with separate result types,
         * PublicBean and PublicCreateBean.
         */
        void getFuHongNotarionCount(Map<String, Object> map,OrderInfoPresenter presenter);

        void fuHongCreate(Map<String, Object> map,OrderInfoPresenter presenter);

        void queryBackstageUserPage(Map<String, Object> map,OrderInfoPresenter presenter);

        void getAllOrderRecords(Map<String, Object> map,OrderInfoPresenter presenter);

        void queryOrderListMessage(Map<String, Object> map,OrderInfoPresenter presenter);

        void getEmergenceContracts(Map<String, Object> map,OrderInfoPresenter presenter);

        void boHui(Map<String, Object> map,OrderInfoPresenter presenter);
        
        /**
         * Both this and updateOrderStagesV2 exist side by side and both answer with UpdateBean, so
         * the choice of request decides which Result callback fires.
         */
        void updateOrderStages(Map<String, Object> map,OrderInfoPresenter presenter);

        void getInteractiveRiskInfo(Map<String, Object> map,OrderInfoPresenter presenter);

        void orderPeriodModifyGetByOrderId(Map<String, Object> map,OrderInfoPresenter presenter);

        void orderPeriodModifyApproval(Map<String, Object> map,OrderInfoPresenter presenter);

        void creditRiskInfo(Map<String, Object> map,OrderInfoPresenter presenter);

        void closeOrder(Map<String, Object> map,OrderInfoPresenter presenter);

        void productParameters(Map<String, Object> map,OrderInfoPresenter presenter);

        void opeOrderAddressModifyOfPc(Map<String, Object> map,OrderInfoPresenter presenter);

        void orderRemark(Map<String, Object> map,OrderInfoPresenter presenter);

        void updateOrderStagesV2(Map<String, Object> map,OrderInfoPresenter presenter);

        void orderByStagesDiscountInfo(Map<String, Object> map,OrderInfoPresenter presenter);


        void auditOrderDeliveryAddressUpdate(Map<String, Object> map,OrderInfoPresenter presenter);

        void queryApply(Map<String, Object> map,OrderInfoPresenter presenter);

        void upDateShop(Map<String, Object> map,OrderInfoPresenter presenter);


        void getTravelPremium(Map<String, Object> map,OrderInfoPresenter presenter);



        /**
         * orderDelivery and creatPdf both end in a result carrying OrderDeliveryBean, while
         * querySignedPdf has its own QuerySignedPdfBean.
         */
        void orderDelivery(Map<String, Object> map,OrderInfoPresenter presenter);
        void creatPdf(Map<String, Object> map,OrderInfoPresenter presenter);
        void querySignedPdf(Map<String, Object> map,OrderInfoPresenter presenter);
        void checkOrderDelivery2(Map<String, Object> map,OrderInfoPresenter presenter);
        void shopMakeOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        void isFirstReportForRiskOne(Map<String, Object> map,OrderInfoPresenter presenter);
        void getOrderDeliveryAddressUpdateList(Map<String, Object> map,OrderInfoPresenter presenter);
        void shopOrderCompleteDetail(Map<String, Object> map,OrderInfoPresenter presenter);
        void shopOrderCompleteApplyConfirm(Map<String, Object> map,OrderInfoPresenter presenter);
        void finishComplete(Map<String, Object> map,OrderInfoPresenter presenter);
        /**
         * finish reports through finishResulr on the presenter and view, spelled that way.
         */
        void finish(Map<String, Object> map,OrderInfoPresenter presenter);
        void getOrderApplyCancelStatus(Map<String, Object> map,OrderInfoPresenter presenter);
        void selectExpressList(Map<String, Object> map,OrderInfoPresenter presenter);
        void selectRepairOrderList(Map<String, Object> map,OrderInfoPresenter presenter);
        void selectTravelVehicleInfo(Map<String, Object> map,OrderInfoPresenter presenter);
        void getTravelVehicleDeviceStatus(Map<String, Object> map,OrderInfoPresenter presenter);


        void getOrderCompleteApplyLogDetail(Map<String, Object> map,OrderInfoPresenter presenter);

        void getPremium(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * gtyshv is used as it stands; its reply arrives as a CallPhoneBean through gtyshvResult.
         */
        void gtyshv(Map<String, Object> map,OrderInfoPresenter presenter);

        void getTelAndVerify(Map<String, Object> map,OrderInfoPresenter presenter);

        void queryExpressInfo(Map<String, Object> map,OrderInfoPresenter presenter);

        void checkShopCertify(Map<String, Object> map,OrderInfoPresenter presenter);

        void updateOpeMakeOrder(Map<String, Object> map,OrderInfoPresenter presenter);

        void shopMakeTravelOrder(Map<String, Object> map,OrderInfoPresenter presenter);

        void rentOrderModifyRentPlanTime(Map<String, Object> map,OrderInfoPresenter presenter);

        void copyOrderInfo(Map<String, Object> map,OrderInfoPresenter presenter);

        void businessClosePayedOrder(Map<String, Object> map,OrderInfoPresenter presenter);

        void userConfirmGiveBack(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * getUserMembershipInfo answers with IsHuiYuanBean and getIsDefaultType with
         * SelectTypeBean, each through its own callback.
         */
        void getUserMembershipInfo(Map<String, Object> map,OrderInfoPresenter presenter);

        void getIsDefaultType(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * The two after-sales requests use result classes named without the Bean suffix; see the
         * View callbacks of the same names.
         */
        void getUserOrdersAftersalesXz(Map<String, Object> map,OrderInfoPresenter presenter);

        void handleUserOrdersAftersalesXz(Map<String, Object> map,OrderInfoPresenter presenter);

    }

    /**
     * Holds both sides of each exchange: a request method with the same map and OrderInfoPresenter
     * pair as the Model, and a Result method taking the bean that the View method of the same name
     * expects. The OrderInfoPresenter passed to a request is the one the model will report to, so
     * it need not be the presenter receiving the call.
     */
    interface  Presenter extends BaseContract.IBasePresenter{
        /**
         * Requests and results are declared side by side; a new request needs a Result method
         * here, a matching View callback and a Model method, or the chain from model to view has a
         * gap.
         */
        void queryOrderList(Map<String, Object> map,OrderInfoPresenter presenter);
        /**
         * Named onQueryOrderListResult, with an on prefix unlike the other Result methods; the
         * View method carries the same name.
         */
        void onQueryOrderListResult(ListOrderBean bean);
        void telephoneAuditOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        void telephoneAuditOrderResult(AuditOrderBean bean);
        void merchantsIssuedTravelStatements(Map<String, Object> map,OrderInfoPresenter presenter);
        /**
         * The Resulr spelling must match the View method so a presenter can forward with the same
         * name.
         */
        void merchantsIssuedTravelStatementsResulr(FInishBean bean);
        void cancelDepositOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        void cancelDepositOrderResult(CancelBean bean);
        void depositBackRequest(Map<String, Object> map,OrderInfoPresenter presenter);
        void depositBackRequestResult(CancelBean bean);
        void addDepositOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        void addDepositOrderResult(AddPriceBean bean);
        void assignResponsiblePerson(Map<String, Object> map,OrderInfoPresenter presenter);
        void assignResponsiblePersonResult(AssignResponsiblePerson bean);
        void querySiriusReportByUid(Map<String, Object> map,OrderInfoPresenter presenter);
        /**
         * Takes FengKongBean, the one result type imported from the activity package.
         */
        void querySiriusReportByUidResult(FengKongBean bean);
        void queryTravelActionAuditListByOrderId(Map<String, Object> map,OrderInfoPresenter presenter);
        void queryTravelActionAuditListByOrderIdResult(MessageBean bean);
        void queryTravelOrderByCondition(Map<String, Object> map,OrderInfoPresenter presenter);
        void queryTravelOrderByConditionResult(ListOrderBean bean);
        void telephoneAuditOrderxy(Map<String, Object> map,OrderInfoPresenter presenter);
        void telephoneAuditOrderxyResult(AuditOrderBean bean);
        void orderDeliveryxy(Map<String, Object> map,OrderInfoPresenter presenter);
        void orderDeliveryxyResult(OrderDeliveryBean bean);
        void checkOrderDeliveryxy(Map<String, Object> map,OrderInfoPresenter presenter);
        void checkOrderDeliveryxyResult(CheckOrderDelivery2Bean bean);
        void shopOrderCompleteApplyxy(Map<String, Object> map,OrderInfoPresenter presenter);
        void shopOrderCompleteApplyxyResult(FinishCompleteBean bean);
        void shopTravelOrderCompleteApply(Map<String, Object> map,OrderInfoPresenter presenter);
        void shopTravelOrderCompleteApplyResult(FinishCompleteBean bean);
        void travelOrderDelivery(Map<String, Object> map,OrderInfoPresenter presenter);
        void travelOrderDeliveryResult(OrderDeliveryBean bean);
        void telephoneAuditOrderTravel(Map<String, Object> map,OrderInfoPresenter presenter);
        void telephoneAuditOrderTravelResult(AuditOrderBean bean);
        void businessClosePayedTravelOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        void businessClosePayedTravelOrderResult(CloseOrderBean bean);
        void setTravelVehicleDeviceStatus(Map<String, Object> map,OrderInfoPresenter presenter);
        void setTravelVehicleDeviceStatusResult(VehicleDeviceBean bean);
        void addTravelDepositOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        void addTravelDepositOrderResult(AddPriceBean bean);
        void assignResponsiblePersonTravel(Map<String, Object> map,OrderInfoPresenter presenter);
        void assignResponsiblePersonTravelResult(AssignResponsiblePerson bean);
        void businessRejectGivebackTravelOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        void businessRejectGivebackTravelOrderResult(BoHuiBean bean);


        /**
         * The travel premium request returns PremiumBean, the same type as getPremium, so both can
         * be handled by one parsing path.
         */
        void getTravelPremium(Map<String, Object> map,OrderInfoPresenter presenter);
        void getTravelPremiumResult(PremiumBean bean);

        /**
         * The address update audit answers with UpdateAddressBean, which no other callback uses.
         */
        void auditOrderDeliveryAddressUpdate(Map<String, Object> map,OrderInfoPresenter presenter);
        void auditOrderDeliveryAddressUpdateResult(UpdateAddressBean bean);


        //承租人添加应急联系人
        void getTravelEmergenceContracts(Map<String, Object> map,OrderInfoPresenter presenter);
        void getTravelEmergenceContractsResult(AddPersonBean bean);

        void getFuHongNotarionCount(Map<String, Object> map,OrderInfoPresenter presenter);
        void getFuHongNotarionCountResult(PublicBean bean);

        void fuHongCreate(Map<String, Object> map,OrderInfoPresenter presenter);
        void fuHongCreateResult(PublicCreateBean bean);

        void queryBackstageUserPage(Map<String, Object> map,OrderInfoPresenter presenter);
        void queryBackstageUserPageResult(QueryBackstageUserPageBean bean);

        void getAllOrderRecords(Map<String, Object> map,OrderInfoPresenter presenter);
        void getAllOrderRecordsResult(GetAllOrderRecordsBean bean);

        void queryOrderListMessage(Map<String, Object> map,OrderInfoPresenter presenter);
        void queryOrderListMessageResult(MessageBean bean);


        //添加紧急联系人
        void getEmergenceContracts(Map<String, Object> map,OrderInfoPresenter presenter);
        void getEmergenceContractsResult(AddPersonBean bean);

        //驳回订单
        void boHui(Map<String, Object> map,OrderInfoPresenter presenter);
        /**
         * BoHuiBean is also the argument of businessRejectGivebackTravelOrderResult.
         */
        void boHuiResult(BoHuiBean bean);

        void updateOrderStages(Map<String, Object> map,OrderInfoPresenter presenter);
        void updateOrderStagesResult(UpdateBean bean);


        //风险信息评估
        void getInteractiveRiskInfo(Map<String, Object> map,OrderInfoPresenter presenter);
        void getInteractiveRiskInfoResult(FengXianBean bean);


        //获取订单改期信息
        void orderPeriodModifyGetByOrderId(Map<String, Object> map,OrderInfoPresenter presenter);
        void orderPeriodModifyGetByOrderIdResult(OrderPeriodModifyGetByOrderIdBean bean);

        //租期修改审批
        void orderPeriodModifyApproval(Map<String, Object> map,OrderInfoPresenter presenter);
        /**
         * The rent period approval answers with QiSuBean, a type used by no other callback.
         */
        void orderPeriodModifyApprovalResult(QiSuBean bean);

        void creditRiskInfo(Map<String, Object> map,OrderInfoPresenter presenter);
        /**
         * creditRiskInfo answers with ZhiMaBean, while getInteractiveRiskInfo above answers with
         * FengXianBean; the two risk queries have distinct result types.
         */
        void creditRiskInfoResult(ZhiMaBean bean);

        //关闭订单
        void closeOrder(Map<String, Object> map,OrderInfoPresenter presenter);
        void closeOrderResult(CloseOrderBean bean);


        //获取商品信息
        void productParameters(Map<String, Object> map,OrderInfoPresenter presenter);
        void productParametersResult(ProductParametersBean bean);


        //商家调整订单地址
        void opeOrderAddressModifyOfPc(Map<String, Object> map,OrderInfoPresenter presenter);
        void opeOrderAddressModifyOfPcResult(ModifyOfPcBean bean);


        //商家修改订单备注
        void orderRemark(Map<String, Object> map,OrderInfoPresenter presenter);
        void orderRemarkResult(UpdateMessageBean bean);


        void updateOrderStagesV2(Map<String, Object> map,OrderInfoPresenter presenter);
        /**
         * Same UpdateBean as updateOrderStagesResult, so a view handling both must tell them apart
         * by callback, not by type.
         */
        void updateOrderStagesV2Result(UpdateBean bean);

        void orderByStagesDiscountInfo(Map<String, Object> map,OrderInfoPresenter presenter);
        /**
         * The discount information reply arrives as FirstOneBean, used by no other callback.
         */
        void orderByStagesDiscountInfoResult(FirstOneBean bean);


        void queryApply(Map<String, Object> map,OrderInfoPresenter presenter);
        void queryApplyResult(YiDunBean bean);

        //修改取还车门店
        void upDateShop(Map<String, Object> map,OrderInfoPresenter presenter);
        void upDateShopResult(UpdateOverShopBean bean);

        void getOrderDeliveryAddressUpdateList(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * The result type is ShowSendBtnBean, as in the View method of the same name.
         */
        void getOrderDeliveryAddressUpdateListResult(ShowSendBtnBean bean);

        //商家确认买断
        void shopOrderCompleteDetail(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * Takes the same OrderCompleteApplyLogDetialBean as getOrderCompleteApplyLogDetailResult.
         */
        void shopOrderCompleteDetailResult(OrderCompleteApplyLogDetialBean bean);

        void shopOrderCompleteApplyConfirm(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * Takes CancelBean, one of four callbacks that share it.
         */
        void shopOrderCompleteApplyConfirmResult(CancelBean bean);

        void finishComplete(Map<String, Object> map,OrderInfoPresenter presenter);

        void finishCompleteResult(FinishCompleteBean bean);

        void getOrderApplyCancelStatus(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * The cancel status reply arrives as CheckStatusBean.
         */
        void getOrderApplyCancelStatusResult(CheckStatusBean bean);

        //获取所有附带的快递名称集合
        void selectExpressList(Map<String, Object> map,OrderInfoPresenter presenter);

        void selectExpressListResult(SelectExPressListBean bean);

        //获取所有可维修的订单id+名称集合
        void selectRepairOrderList(Map<String, Object> map,OrderInfoPresenter presenter);

        void selectRepairOrderListResult(SelectRepairOrderListBean bean);

        //获取车辆详情
        void selectTravelVehicleInfo(Map<String, Object> map,OrderInfoPresenter presenter);

        void selectTravelVehicleInfoResult(CardInfoBean bean);

        void getTravelVehicleDeviceStatus(Map<String, Object> map,OrderInfoPresenter presenter);

        void getTravelVehicleDeviceStatusResult(ResultDeviceBean bean);


        void getOrderCompleteApplyLogDetail(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * Shares its bean type with shopOrderCompleteDetailResult.
         */
        void getOrderCompleteApplyLogDetailResult(OrderCompleteApplyLogDetialBean bean);

        //查询保费信息
        void getPremium(Map<String, Object> map,OrderInfoPresenter presenter);

        void getPremiumResult(PremiumBean bean);

        //订单完成
        void finish(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * Spelled Resulr, matching the View method of the same name.
         */
        void finishResulr(FInishBean bean);

        void gtyshv(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * gtyshv is used as it stands; its result is a CallPhoneBean.
         */
        void gtyshvResult(CallPhoneBean bean);

        void getTelAndVerify(Map<String, Object> map,OrderInfoPresenter presenter);

        void getTelAndVerifyResult(LookPhoneBean bean);

        void queryExpressInfo(Map<String, Object> map,OrderInfoPresenter presenter);

        void queryExpressInfoResult(QueryExpressInfoBean bean);

        void checkShopCertify(Map<String, Object> map,OrderInfoPresenter presenter);

        void checkShopCertifyResult(CheckShopBean bean);

        void orderDelivery(Map<String, Object> map,OrderInfoPresenter presenter);

        void orderDeliveryResult(OrderDeliveryBean bean);

        void creatPdf(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * Takes OrderDeliveryBean, the same type as orderDeliveryResult just above.
         */
        void creatPdfResult(OrderDeliveryBean bean);

        void querySignedPdf(Map<String, Object> map,OrderInfoPresenter presenter);

        void querySignedPdfResult(QuerySignedPdfBean bean);

        void updateOpeMakeOrder(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * Another of the four CancelBean callbacks.
         */
        void updateOpeMakeOrderResult(CancelBean bean);

        void checkOrderDelivery2(Map<String, Object> map,OrderInfoPresenter presenter);

        void checkOrderDelivery2Result(CheckOrderDelivery2Bean bean);

        void shopMakeTravelOrder(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * Shares ShopMakeOrderBean with shopMakeOrderResult.
         */
        void shopMakeTravelOrderResult(ShopMakeOrderBean bean);

        void shopMakeOrder(Map<String, Object> map,OrderInfoPresenter presenter);

        void shopMakeOrderResult(ShopMakeOrderBean bean);

        void isFirstReportForRiskOne(Map<String, Object> map,OrderInfoPresenter presenter);

        void isFirstReportForRiskOneResult(FirstReportForRiskOneBean bean);

        /**
         * Its Result method is declared further down, after copyOrderInfoResult, rather than next
         * to the request.
         */
        void businessClosePayedOrder(Map<String, Object> map,OrderInfoPresenter presenter);

        void rentOrderModifyRentPlanTime(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * The rent plan time change answers with UpdateTimeBean.
         */
        void rentOrderModifyRentPlanTimeResult(UpdateTimeBean bean);

        void copyOrderInfo(Map<String, Object> map,OrderInfoPresenter presenter);

        void copyOrderInfoResult(CopyInfoBean bean);

        /**
         * CloseOrderBean again, shared with closeOrderResult and
         * businessClosePayedTravelOrderResult.
         */
        void businessClosePayedOrderResult(CloseOrderBean bean);

        void userConfirmGiveBack(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * The give-back confirmation answers with ConfirmShopBean.
         */
        void userConfirmGiveBackResult(ConfirmShopBean bean);

        void getUserMembershipInfo(Map<String, Object> map,OrderInfoPresenter presenter);

        void getUserMembershipInfoResult(IsHuiYuanBean bean);

        void getIsDefaultType(Map<String, Object> map,OrderInfoPresenter presenter);

        void getIsDefaultTypeResult(SelectTypeBean bean);

        void getUserOrdersAftersalesXz(Map<String, Object> map,OrderInfoPresenter presenter);

        void getUserOrdersAftersalesXzResult(GetUserOrdersAftersalesXz bean);

        void handleUserOrdersAftersalesXz(Map<String, Object> map,OrderInfoPresenter presenter);

        /**
         * Last of the Result methods; the after-sales handling reply has its own type.
         */
        void handleUserOrdersAftersalesXzResult(HandleUserOrdersAftersalesXz bean);

        /**
         * Takes an RxJava Disposable, the handle whose dispose() cancels a running subscription.
         * It is the only method in this contract whose argument is neither a request map nor a
         * result bean, and it has no View or Model counterpart.
         */
        void onDisposable(Disposable disposable);
    }
}
