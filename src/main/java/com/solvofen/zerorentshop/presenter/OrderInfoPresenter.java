/*
 * Relays order-screen requests between a view and a model in a model-view-presenter arrangement,
 * and holds no order data of its own. Each request method takes a parameter map and a presenter
 * and hands both, unchanged, to the same-named method on the inherited module field. Each matching
 * ...Result method takes a response bean and passes it to the same-named method on the view stored
 * by the constructor. onPStart, onPFail and onPSuccess carry loading, failure and success signals
 * to the view's own hooks, and onDisposable keeps the latest Disposable handed in. The view must
 * be supplied through the constructor before any result or status method runs, because each of
 * them dereferences it.
 */
package com.solvofen.zerorentshop.presenter;

import android.content.Context;

import com.solvofen.zerorentshop.activity.FengKongBean;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;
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
import com.solvofen.zerorentshop.contract.OrderInfoContract;
import com.solvofen.zerorentshop.model.OrderInfoModel;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Extends the base presenter typed on OrderInfoModel and the contract's view, and implements the
 * contract's presenter side. Requests go out through the inherited module field, and replies come
 * back through the view field declared below. No method here switches threads, so every view call
 * runs on whatever thread invoked the presenter method.
 */
public class OrderInfoPresenter extends BasePresenter<OrderInfoModel, OrderInfoContract.View> implements OrderInfoContract.Presenter{

    /**
     * Android context passed in at construction and held by reference exactly as given, with no
     * null check.
     */
    Context context;
    /**
     * The view that every result and status callback reports to. Because it is declared in this
     * class, each view reference here resolves to this field rather than to any same-named field
     * in the base class. Within this class only the constructor assigns it, and a null view makes
     * every forwarding method throw NullPointerException.
     */
    OrderInfoContract.View view;
    /**
     * Holds the most recent Disposable passed to onDisposable. Each call replaces the previous
     * reference, so only the last one handed in can be reached from this field.
     */
    Disposable disposable;
    /**
     * Stores its two arguments without checks. The model is not set here, so the request methods
     * rely on the inherited module field already being non-null when they are first called.
     */
    public OrderInfoPresenter(Context context, OrderInfoContract.View view){
        this.view = view;
        this.context = context;
    }

    /**
     * The caller's map and presenter go through untouched, and no keys are read or validated here.
     * The model receives the presenter argument rather than this object, and the parameter type is
     * the concrete OrderInfoPresenter class, not the contract interface.
     */
    @Override
    public void queryOrderList(Map<String, Object> map, OrderInfoPresenter presenter) {
            module.queryOrderList(map,presenter);
    }

    /**
     * Return path for queryOrderList. The bean reaches the view as is, with no null or status
     * check, so an empty or failed response is left to the view to interpret.
     */
    @Override
    public void onQueryOrderListResult(ListOrderBean ListOrderBean) {
             view.onQueryOrderListResult(ListOrderBean);
    }

    /**
     * Travel variant of the order query. It uses the same map-and-presenter hand-off, but calls a
     * separate model method and answers on its own callback, even though both queries produce a
     * ListOrderBean.
     */
    @Override
    public void queryTravelOrderByCondition(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.queryTravelOrderByCondition(map,presenter);
    }

    /**
     * Arrives at the view as queryTravelOrderByConditionResult, not onQueryOrderListResult. A view
     * that shows both lists can therefore tell which request a ListOrderBean answers by the
     * callback it comes in on.
     */
    @Override
    public void queryTravelOrderByConditionResult(ListOrderBean listOrderBean) {
        view.queryTravelOrderByConditionResult(listOrderBean);
    }

    @Override
    public void queryOrderListMessage(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.queryOrderListMessage(map,presenter);
    }

    @Override
    public void queryOrderListMessageResult(MessageBean messageBean) {
           view.queryOrderListMessageResult(messageBean);
    }

    /**
     * Like queryOrderListMessage, this yields a MessageBean, but through its own model method and
     * view callback. Routing depends on which method was called, not on the bean type.
     */
    @Override
    public void queryTravelActionAuditListByOrderId(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.queryTravelActionAuditListByOrderId(map,presenter);
    }

    @Override
    public void queryTravelActionAuditListByOrderIdResult(MessageBean MessageBean) {
        view.queryTravelActionAuditListByOrderIdResult(MessageBean);
    }

    /**
     * updateOrderStages and updateOrderStagesV2 both answer with an UpdateBean. Each has its own
     * model method and view callback, so the two requests stay distinguishable when their replies
     * arrive.
     */
    @Override
    public void updateOrderStages(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.updateOrderStages(map,presenter);
    }

    @Override
    public void updateOrderStagesResult(UpdateBean updateBean) {
        view.updateOrderStagesResult(updateBean);
    }

    @Override
    public void updateOrderStagesV2(Map<String, Object> map, OrderInfoPresenter presenter) {

         module.updateOrderStagesV2(map,presenter);
    }

    @Override
    public void updateOrderStagesV2Result(UpdateBean updateBean) {
        view.updateOrderStagesV2Result(updateBean);
    }

    @Override
    public void productParameters(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.productParameters(map,presenter);
    }

    @Override
    public void productParametersResult(ProductParametersBean productParametersBean) {
       view.productParametersResult(productParametersBean);
    }

    @Override
    public void selectRepairOrderList(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.selectRepairOrderList(map,presenter);
    }

    @Override
    public void selectRepairOrderListResult(SelectRepairOrderListBean SelectRepairOrderListBean) {
       view.selectRepairOrderListResult(SelectRepairOrderListBean);
    }

    /**
     * shopMakeOrder and shopMakeTravelOrder share ShopMakeOrderBean as their reply type, and each
     * delivers it to its own view callback.
     */
    @Override
    public void shopMakeOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.shopMakeOrder(map,presenter);
    }

    @Override
    public void shopMakeOrderResult(ShopMakeOrderBean ShopMakeOrderBean) {
        view.shopMakeOrderResult(ShopMakeOrderBean);
    }

    @Override
    public void shopMakeTravelOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.shopMakeTravelOrder(map,presenter);
    }

    @Override
    public void shopMakeTravelOrderResult(ShopMakeOrderBean ShopMakeOrderBean) {
        view.shopMakeTravelOrderResult(ShopMakeOrderBean);
    }

    /**
     * First of three audit requests: telephoneAuditOrder, telephoneAuditOrderxy and
     * telephoneAuditOrderTravel. All three reply with an AuditOrderBean, each through a separately
     * named callback, so a view handling more than one must implement all three.
     */
    @Override
    public void telephoneAuditOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.telephoneAuditOrder(map,presenter);
    }

    @Override
    public void telephoneAuditOrderResult(AuditOrderBean auditOrderBean) {
        view.telephoneAuditOrderResult(auditOrderBean);
    }

    @Override
    public void telephoneAuditOrderxy(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.telephoneAuditOrderxy(map,presenter);
    }

    @Override
    public void telephoneAuditOrderxyResult(AuditOrderBean auditOrderBean) {
        view.telephoneAuditOrderxyResult(auditOrderBean);
    }

    @Override
    public void telephoneAuditOrderTravel(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.telephoneAuditOrderTravel(map,presenter);
    }

    @Override
    public void telephoneAuditOrderTravelResult(AuditOrderBean auditOrderBean) {
        view.telephoneAuditOrderTravelResult(auditOrderBean);
    }

    /**
     * Forwards the map unchanged. The QueryBackstageUserPageBean it produces comes back through
     * queryBackstageUserPageResult, separately from the assignment requests that follow.
     */
    @Override
    public void queryBackstageUserPage(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.queryBackstageUserPage(map,presenter);
    }

    @Override
    public void queryBackstageUserPageResult(QueryBackstageUserPageBean QueryBackstageUserPageBean) {
        view.queryBackstageUserPageResult(QueryBackstageUserPageBean);
    }

    /**
     * assignResponsiblePerson and its travel variant both reply with AssignResponsiblePerson. The
     * reply type is a bean class used directly as a parameter type, and the names are used here as
     * they stand.
     */
    @Override
    public void assignResponsiblePerson(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.assignResponsiblePerson(map,presenter);
    }

    @Override
    public void assignResponsiblePersonResult(AssignResponsiblePerson AssignResponsiblePerson) {
        view.assignResponsiblePersonResult(AssignResponsiblePerson);
    }

    @Override
    public void assignResponsiblePersonTravel(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.assignResponsiblePersonTravel(map,presenter);
    }

    @Override
    public void assignResponsiblePersonTravelResult(AssignResponsiblePerson AssignResponsiblePerson) {
        view.assignResponsiblePersonTravelResult(AssignResponsiblePerson);
    }

    @Override
    public void selectExpressList(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.selectExpressList(map,presenter);
    }

    @Override
    public void selectExpressListResult(SelectExPressListBean SelectExPressListBean) {
        view.selectExpressListResult(SelectExPressListBean);
    }

    /**
     * getPremium and getTravelPremium share PremiumBean. Each forwards to a different model
     * method, so the map a view builds for one is passed, unchecked, only to that method.
     */
    @Override
    public void getPremium(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.getPremium(map,presenter);
    }

    @Override
    public void getPremiumResult(PremiumBean PremiumBean) {
            view.getPremiumResult(PremiumBean);
    }

    @Override
    public void getTravelPremium(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.getTravelPremium(map,presenter);
    }

    @Override
    public void getTravelPremiumResult(PremiumBean PremiumBean) {
     view.getTravelPremiumResult(PremiumBean);
    }

    /**
     * OrderDeliveryBean comes back on four separate callbacks: orderDeliveryResult,
     * orderDeliveryxyResult, creatPdfResult and travelOrderDeliveryResult. A view must attach each
     * reply to the request behind that callback rather than inspect the bean type.
     */
    @Override
    public void orderDelivery(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.orderDelivery(map,presenter);
    }

    /**
     * The parameter name refuseBean does not limit what is forwarded. Whatever OrderDeliveryBean
     * the model supplies goes to the view, null included.
     */
    @Override
    public void orderDeliveryResult(OrderDeliveryBean refuseBean) {
             view.orderDeliveryResult(refuseBean);
    }

    @Override
    public void orderDeliveryxy(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.orderDeliveryxy(map,presenter);
    }

    @Override
    public void orderDeliveryxyResult(OrderDeliveryBean Bean) {
        view.orderDeliveryxyResult(Bean);
    }

    /**
     * finish and merchantsIssuedTravelStatements both reply with FInishBean. Their callbacks keep
     * the spelling finishResulr and merchantsIssuedTravelStatementsResulr, which has to match the
     * contract and the view exactly.
     */
    @Override
    public void finish(Map<String, Object> map, OrderInfoPresenter presenter) {
           module.finish(map,presenter);
    }

    @Override
    public void finishResulr(FInishBean bean) {
        view.finishResulr(bean);
    }

    @Override
    public void merchantsIssuedTravelStatements(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.merchantsIssuedTravelStatements(map,presenter);
    }

    @Override
    public void merchantsIssuedTravelStatementsResulr(FInishBean bean) {
        view.merchantsIssuedTravelStatementsResulr(bean);
    }

    /**
     * Three completion requests, finishComplete, shopOrderCompleteApplyxy and
     * shopTravelOrderCompleteApply, all answer with FinishCompleteBean. Each is kept on its own
     * callback from the model through to the view.
     */
    @Override
    public void finishComplete(Map<String, Object> map, OrderInfoPresenter presenter) {
          module.finishComplete(map,presenter);
    }

    @Override
    public void finishCompleteResult(FinishCompleteBean finishCompleteBean) {
                view.finishCompleteResult(finishCompleteBean);
    }

    @Override
    public void shopOrderCompleteApplyxy(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.shopOrderCompleteApplyxy(map,presenter);
    }

    @Override
    public void shopOrderCompleteApplyxyResult(FinishCompleteBean finishCompleteBean) {
        view.shopOrderCompleteApplyxyResult(finishCompleteBean);
    }

    @Override
    public void shopTravelOrderCompleteApply(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.shopTravelOrderCompleteApply(map,presenter);
    }

    @Override
    public void shopTravelOrderCompleteApplyResult(FinishCompleteBean finishCompleteBean) {
        view.shopTravelOrderCompleteApplyResult(finishCompleteBean);
    }

    /**
     * boHui and businessRejectGivebackTravelOrder share BoHuiBean as their reply type. Each is
     * relayed without change to its own view method.
     */
    @Override
    public void boHui(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.boHui(map,presenter);
    }

    @Override
    public void boHuiResult(BoHuiBean bean) {
        view.boHuiResult(bean);
    }

    @Override
    public void businessRejectGivebackTravelOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.businessRejectGivebackTravelOrder(map,presenter);
    }

    @Override
    public void businessRejectGivebackTravelOrderResult(BoHuiBean bean) {
          view.businessRejectGivebackTravelOrderResult(bean);
    }

    @Override
    public void upDateShop(Map<String, Object> map, OrderInfoPresenter presenter) {
          module.upDateShop(map,presenter);
    }

    @Override
    public void upDateShopResult(UpdateOverShopBean refuseBean) {
          view.upDateShopResult(refuseBean);
    }

    /**
     * closeOrder, businessClosePayedOrder and businessClosePayedTravelOrder each produce a
     * CloseOrderBean. Three separate view callbacks receive them, so the close action that
     * answered is known from the callback alone.
     */
    @Override
    public void closeOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.closeOrder(map,presenter);
    }

    @Override
    public void closeOrderResult(CloseOrderBean bean) {
        view.closeOrderResult(bean);
    }

    @Override
    public void businessClosePayedOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.businessClosePayedOrder(map,presenter);
    }

    @Override
    public void businessClosePayedOrderResult(CloseOrderBean bean) {
        view.businessClosePayedOrderResult(bean);
    }

    @Override
    public void businessClosePayedTravelOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.businessClosePayedTravelOrder(map,presenter);
    }

    @Override
    public void businessClosePayedTravelOrderResult(CloseOrderBean bean) {
        view.businessClosePayedTravelOrderResult(bean);
    }

    @Override
    public void getIsDefaultType(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.getIsDefaultType(map,presenter);
    }

    @Override
    public void getIsDefaultTypeResult(SelectTypeBean bean) {
        view.getIsDefaultTypeResult(bean);
    }

    /**
     * The reply type FengKongBean comes from the activity package rather than the bean package,
     * but it is relayed exactly like the other beans.
     */
    @Override
    public void querySiriusReportByUid(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.querySiriusReportByUid(map,presenter);
    }

    @Override
    public void querySiriusReportByUidResult(FengKongBean Bean) {
        view.querySiriusReportByUidResult(Bean);
    }

    /**
     * getFuHongNotarionCount replies with PublicBean and fuHongCreate replies with
     * PublicCreateBean. The two calls are independent here, and nothing in this class orders them
     * or passes one result into the other.
     */
    @Override
    public void getFuHongNotarionCount(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.getFuHongNotarionCount(map,presenter);
    }

    @Override
    public void getFuHongNotarionCountResult(PublicBean publicFuhang) {
        view.getFuHongNotarionCountResult(publicFuhang);
    }

    @Override
    public void fuHongCreate(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.fuHongCreate(map,presenter);
    }

    @Override
    public void fuHongCreateResult(PublicCreateBean createBean) {
        view.fuHongCreateResult(createBean);
    }

    /**
     * getTelAndVerify replies with LookPhoneBean and gtyshv replies with CallPhoneBean. Both are
     * plain hand-offs, with no caching or checks on the map contents.
     */
    @Override
    public void getTelAndVerify(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.getTelAndVerify(map,presenter);
    }

    @Override
    public void getTelAndVerifyResult(LookPhoneBean lookPhoneBean) {
        view.getTelAndVerifyResult(lookPhoneBean);
    }

    @Override
    public void gtyshv(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.gtyshv(map,presenter);
    }

    @Override
    public void gtyshvResult(CallPhoneBean callPhoneBean) {
        view.gtyshvResult(callPhoneBean);
    }

    @Override
    public void queryApply(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.queryApply(map,presenter);
    }

    @Override
    public void queryApplyResult(YiDunBean bean) {
        view.queryApplyResult(bean);
    }

    @Override
    public void getInteractiveRiskInfo(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.getInteractiveRiskInfo(map,presenter);
    }

    @Override
    public void getInteractiveRiskInfoResult(FengXianBean Bean) {
        view.getInteractiveRiskInfoResult(Bean);
    }

    @Override
    public void querySignedPdf(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.querySignedPdf(map,presenter);
    }

    @Override
    public void querySignedPdfResult(QuerySignedPdfBean Bean) {
        view.querySignedPdfResult(Bean);
    }

    /**
     * The result is forwarded as FirstReportForRiskOneBean. Any decision taken on its contents
     * belongs to the view, since this method only calls isFirstReportForRiskOneResult.
     */
    @Override
    public void isFirstReportForRiskOne(Map<String, Object> map, OrderInfoPresenter presenter) {

            module.isFirstReportForRiskOne(map,presenter);
    }

    @Override
    public void isFirstReportForRiskOneResult(FirstReportForRiskOneBean Bean) {
      view.isFirstReportForRiskOneResult(Bean);
    }

     @Override
    public void queryExpressInfo(Map<String, Object> map, OrderInfoPresenter presenter) {
            module.queryExpressInfo(map,presenter);
    }

    @Override
    public void queryExpressInfoResult(QueryExpressInfoBean Bean) {
          view.queryExpressInfoResult(Bean);
    }

    @Override
    public void copyOrderInfo(Map<String, Object> map, OrderInfoPresenter presenter) {
                module.copyOrderInfo(map,presenter);
    }

    @Override
    public void copyOrderInfoResult(CopyInfoBean Bean) {
        view.copyOrderInfoResult(Bean);
    }

    @Override
    public void orderRemark(Map<String, Object> map, OrderInfoPresenter presenter) {
           module.orderRemark(map,presenter);
    }

    @Override
    public void orderRemarkResult(UpdateMessageBean Bean) {
        view.orderRemarkResult(Bean);
    }

     @Override
    public void orderByStagesDiscountInfo(Map<String, Object> map, OrderInfoPresenter presenter) {
           module.orderByStagesDiscountInfo(map,presenter);
    }

    @Override
    public void orderByStagesDiscountInfoResult(FirstOneBean Bean) {
         view.orderByStagesDiscountInfoResult(Bean);
    }

    @Override
    public void opeOrderAddressModifyOfPc(Map<String, Object> map, OrderInfoPresenter presenter) {
            module.opeOrderAddressModifyOfPc(map,presenter);
    }

    @Override
    public void opeOrderAddressModifyOfPcResult(ModifyOfPcBean Bean) {
        view.opeOrderAddressModifyOfPcResult(Bean);
    }

    /**
     * addDepositOrder and addTravelDepositOrder both reply with AddPriceBean, and each reaches the
     * view on a separately named callback.
     */
    @Override
    public void addDepositOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.addDepositOrder(map,presenter);
    }

    @Override
    public void addDepositOrderResult(AddPriceBean Bean) {
          view.addDepositOrderResult(Bean);
    }

    @Override
    public void addTravelDepositOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
          module.addTravelDepositOrder(map,presenter);
    }

    @Override
    public void addTravelDepositOrderResult(AddPriceBean Bean) {
             view.addTravelDepositOrderResult(Bean);
    }

    /**
     * getEmergenceContracts and getTravelEmergenceContracts reply with AddPersonBean. The method
     * names are kept as they stand, because the contract and the model use the same names.
     */
    @Override
    public void getEmergenceContracts(Map<String, Object> map, OrderInfoPresenter presenter) {
             module.getEmergenceContracts(map,presenter);
    }

    @Override
    public void getEmergenceContractsResult(AddPersonBean Bean) {
           view.getEmergenceContractsResult(Bean);
    }

    @Override
    public void getTravelEmergenceContracts(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.getTravelEmergenceContracts(map,presenter);
    }

    @Override
    public void getTravelEmergenceContractsResult(AddPersonBean Bean) {
        view.getTravelEmergenceContractsResult(Bean);
    }

    /**
     * CancelBean is the reply type for four requests: cancelDepositOrder, updateOpeMakeOrder,
     * depositBackRequest and shopOrderCompleteApplyConfirm. Each one has its own view callback.
     */
    @Override
    public void cancelDepositOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
             module.cancelDepositOrder(map,presenter);
    }

    @Override
    public void cancelDepositOrderResult(CancelBean Bean) {
          view.cancelDepositOrderResult(Bean);
    }
     @Override
    public void updateOpeMakeOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.updateOpeMakeOrder(map,presenter);
    }

    @Override
    public void updateOpeMakeOrderResult(CancelBean Bean) {
         view.updateOpeMakeOrderResult(Bean);
    }

    @Override
    public void depositBackRequest(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.depositBackRequest(map,presenter);
    }

    @Override
    public void depositBackRequestResult(CancelBean Bean) {
         view.depositBackRequestResult(Bean);
    }

    @Override
    public void creatPdf(Map<String, Object> map, OrderInfoPresenter presenter) {
                module.creatPdf(map,presenter);
    }

    @Override
    public void creatPdfResult(OrderDeliveryBean Bean) {
               view.creatPdfResult(Bean);
    }

    @Override
    public void getUserMembershipInfo(Map<String, Object> map, OrderInfoPresenter presenter) {
                 module.getUserMembershipInfo(map,presenter);
    }

    @Override
    public void getUserMembershipInfoResult(IsHuiYuanBean Bean) {
                 view.getUserMembershipInfoResult(Bean);
    }

    @Override
    public void travelOrderDelivery(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.travelOrderDelivery(map,presenter);
    }

    @Override
    public void travelOrderDeliveryResult(OrderDeliveryBean Bean) {
            view.travelOrderDeliveryResult(Bean);
    }

    /**
     * Of the three vehicle requests, selectTravelVehicleInfo replies with CardInfoBean,
     * setTravelVehicleDeviceStatus with VehicleDeviceBean and getTravelVehicleDeviceStatus with
     * ResultDeviceBean. Setting and reading the device status therefore use different bean types.
     */
    @Override
    public void selectTravelVehicleInfo(Map<String, Object> map, OrderInfoPresenter presenter) {
          module.selectTravelVehicleInfo(map,presenter);
    }

    @Override
    public void selectTravelVehicleInfoResult(CardInfoBean Bean) {
               view.selectTravelVehicleInfoResult(Bean);
    }

    @Override
    public void setTravelVehicleDeviceStatus(Map<String, Object> map, OrderInfoPresenter presenter) {
           module.setTravelVehicleDeviceStatus(map,presenter);
    }

    @Override
    public void setTravelVehicleDeviceStatusResult(VehicleDeviceBean Bean) {
         view.setTravelVehicleDeviceStatusResult(Bean);
    }

    @Override
    public void getTravelVehicleDeviceStatus(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.getTravelVehicleDeviceStatus(map,presenter);
    }

    @Override
    public void getTravelVehicleDeviceStatusResult(ResultDeviceBean Bean) {
         view.getTravelVehicleDeviceStatusResult(Bean);
    }

    /**
     * Forwards the map unchanged to the plan-time update, and UpdateTimeBean comes back on
     * rentOrderModifyRentPlanTimeResult. Time values are passed through as the caller put them in
     * the map.
     */
    @Override
    public void rentOrderModifyRentPlanTime(Map<String, Object> map, OrderInfoPresenter presenter) {
              module.rentOrderModifyRentPlanTime(map,presenter);
    }

    @Override
    public void rentOrderModifyRentPlanTimeResult(UpdateTimeBean Bean) {
           view.rentOrderModifyRentPlanTimeResult(Bean);
    }

    @Override
    public void creditRiskInfo(Map<String, Object> map, OrderInfoPresenter presenter) {
             module.creditRiskInfo(map,presenter);
    }

    @Override
    public void creditRiskInfoResult(ZhiMaBean Bean) {
         view.creditRiskInfoResult(Bean);
    }
    @Override
    public void getOrderApplyCancelStatus(Map<String, Object> map, OrderInfoPresenter presenter) {
                module.getOrderApplyCancelStatus(map,presenter);
    }

    @Override
    public void getOrderApplyCancelStatusResult(CheckStatusBean Bean) {
          view.getOrderApplyCancelStatusResult(Bean);
    }
    @Override
    public void checkShopCertify(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.checkShopCertify(map,presenter);
    }

    @Override
    public void checkShopCertifyResult(CheckShopBean Bean) {
            view.checkShopCertifyResult(Bean);
    }
     /**
      * checkOrderDelivery2 and checkOrderDeliveryxy both reply with CheckOrderDelivery2Bean. Their
      * results are kept apart by their callbacks, not by the bean class.
      */
     @Override
    public void checkOrderDelivery2(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.checkOrderDelivery2(map,presenter);
    }

    @Override
    public void checkOrderDelivery2Result(CheckOrderDelivery2Bean Bean) {
        view.checkOrderDelivery2Result(Bean);
    }
     @Override
    public void checkOrderDeliveryxy(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.checkOrderDeliveryxy(map,presenter);
    }

    @Override
    public void checkOrderDeliveryxyResult(CheckOrderDelivery2Bean Bean) {
        view.checkOrderDeliveryxyResult(Bean);
    }

     @Override
    public void getAllOrderRecords(Map<String, Object> map, OrderInfoPresenter presenter) {
          module.getAllOrderRecords(map,presenter);
    }

    @Override
    public void getAllOrderRecordsResult(GetAllOrderRecordsBean Bean) {
                 view.getAllOrderRecordsResult(Bean);
    }

    /**
     * The address-update list replies with ShowSendBtnBean, and the audit request below replies
     * with UpdateAddressBean. Each pair is relayed independently, with no ordering enforced here.
     */
    @Override
    public void getOrderDeliveryAddressUpdateList(Map<String, Object> map, OrderInfoPresenter presenter) {
        module.getOrderDeliveryAddressUpdateList(map,presenter);
    }

    @Override
    public void getOrderDeliveryAddressUpdateListResult(ShowSendBtnBean Bean) {
          view.getOrderDeliveryAddressUpdateListResult(Bean);
    }

    @Override
    public void auditOrderDeliveryAddressUpdate(Map<String, Object> map, OrderInfoPresenter presenter) {
           module.auditOrderDeliveryAddressUpdate(map,presenter);
    }

    @Override
    public void auditOrderDeliveryAddressUpdateResult(UpdateAddressBean Bean) {
           view.auditOrderDeliveryAddressUpdateResult(Bean);
    }

    /**
     * The period-modify lookup replies with OrderPeriodModifyGetByOrderIdBean, and the approval
     * replies with QiSuBean. Both maps go to the model as given.
     */
    @Override
    public void orderPeriodModifyGetByOrderId(Map<String, Object> map, OrderInfoPresenter presenter) {
          module.orderPeriodModifyGetByOrderId(map,presenter);
    }

    @Override
    public void orderPeriodModifyGetByOrderIdResult(OrderPeriodModifyGetByOrderIdBean Bean) {
            view.orderPeriodModifyGetByOrderIdResult(Bean);
    }

    @Override
    public void orderPeriodModifyApproval(Map<String, Object> map, OrderInfoPresenter presenter) {
           module.orderPeriodModifyApproval(map,presenter);

    }

    @Override
    public void orderPeriodModifyApprovalResult(QiSuBean Bean) {
                 view.orderPeriodModifyApprovalResult(Bean);
    }

    /**
     * getOrderCompleteApplyLogDetail and shopOrderCompleteDetail both reply with
     * OrderCompleteApplyLogDetialBean, on separate view callbacks.
     */
    @Override
    public void getOrderCompleteApplyLogDetail(Map<String, Object> map, OrderInfoPresenter presenter) {
          module.getOrderCompleteApplyLogDetail(map,presenter);
    }

    @Override
    public void getOrderCompleteApplyLogDetailResult(OrderCompleteApplyLogDetialBean Bean) {
         view.getOrderCompleteApplyLogDetailResult(Bean);
    }
    @Override
    public void shopOrderCompleteDetail(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.shopOrderCompleteDetail(map,presenter);
    }

    @Override
    public void shopOrderCompleteDetailResult(OrderCompleteApplyLogDetialBean Bean) {
       view.shopOrderCompleteDetailResult(Bean);
    }

    /**
     * The fetch replies with GetUserOrdersAftersalesXz and the handle request replies with
     * HandleUserOrdersAftersalesXz. These are bean classes named without a Bean suffix, and they
     * are forwarded like the rest.
     */
    @Override
    public void getUserOrdersAftersalesXz(Map<String, Object> map, OrderInfoPresenter presenter) {
             module.getUserOrdersAftersalesXz(map,presenter);
    }

    @Override
    public void getUserOrdersAftersalesXzResult(GetUserOrdersAftersalesXz Bean) {
                 view.getUserOrdersAftersalesXzResult(Bean);
    }

    @Override
    public void handleUserOrdersAftersalesXz(Map<String, Object> map, OrderInfoPresenter presenter) {
          module.handleUserOrdersAftersalesXz(map,presenter);
    }

    @Override
    public void handleUserOrdersAftersalesXzResult(HandleUserOrdersAftersalesXz Bean) {
         view.handleUserOrdersAftersalesXzResult(Bean);
    }

    /**
     * userConfirmGiveBack replies with ConfirmShopBean, which is the only request in this class
     * that uses that reply type.
     */
    @Override
    public void userConfirmGiveBack(Map<String, Object> map, OrderInfoPresenter presenter) {
           module.userConfirmGiveBack(map,presenter);
    }

    @Override
    public void userConfirmGiveBackResult(ConfirmShopBean Bean) {
               view.userConfirmGiveBackResult(Bean);
    }
    @Override
    public void shopOrderCompleteApplyConfirm(Map<String, Object> map, OrderInfoPresenter presenter) {
         module.shopOrderCompleteApplyConfirm(map,presenter);
    }

    @Override
    public void shopOrderCompleteApplyConfirmResult(CancelBean Bean) {
                view.shopOrderCompleteApplyConfirmResult(Bean);
    }
    /**
     * Replaces the stored Disposable with the one given, so a second call overwrites the first.
     * Nothing in this method disposes the previous reference before replacing it.
     */
    @Override
    public void onDisposable(Disposable disposable) {
                this.disposable=disposable;
    }

    /**
     * Turns the start signal into the view's onStartLoading call. It carries no request identity,
     * so the view cannot tell from this call which request began.
     */
    @Override
    public void onPStart() {
        view.onStartLoading();
    }

    /**
     * Passes the Throwable to the view unchanged, with no wrapping, logging or mapping. The
     * failure is also not tied to a specific request.
     */
    @Override
    public void onPFail(Throwable e) {
        view.onFail(e);
    }

    /**
     * Success signal with no payload. The data for a request arrives separately through that
     * request's ...Result callback.
     */
    @Override
    public void onPSuccess() {
        view.onSuccess();
    }


}
