/*
 * Connects the order screens' presenter to the HTTP layer. Each method takes a parameter map and
 * the calling OrderInfoPresenter, makes one request through the HttpManager singleton, and sends
 * the reply back to that same presenter. Requests run on RxJava's IO scheduler, and every callback
 * is moved to the Android main thread. Each ApiSubscriber forwards its start to onPStart and its
 * Disposable to onDisposable. On success it calls the method's own result callback and then
 * onPSuccess; a failure reaches only onPFail. Methods either serialize the map into a JSON body
 * with Gson or pass the map on unchanged, and no state is kept between calls.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.activity.FengKongBean;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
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
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.OrderInfoPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The class has no fields, so every call is independent. Overlapping requests each get their own
 * subscriber, which captures the presenter argument, and their replies may arrive in any order.
 * Nothing here queues, merges or cancels requests. Cancelling is left to whoever receives the
 * Disposable, and because every method returns void, the presenter callbacks are the only way to
 * learn the outcome.
 */
public class OrderInfoModel extends BaseModule implements OrderInfoContract.Model {

    /**
     * Sends the conditions in map to HttpManager's queryOpeOrderByCondition and delivers the
     * ListOrderBean to onQueryOrderListResult. This is the pattern every method below repeats:
     * build the request, schedule it, then map the four ApiSubscriber hooks onto presenter calls.
     * queryTravelOrderByCondition returns the same bean type through a different callback.
     */
    @Override
    public void queryOrderList(Map<String, Object> map, OrderInfoPresenter presenter) {
        // Gson turns the map into a JSON object keyed by the map keys. A map holding "a" to
        // Integer 1 and "b" to "x" is sent as {"a":1,"b":"x"}, in the map's own iteration order.
        // An empty map is sent as {} and a null map as the text null. The body is built now, so
        // changing the map after this call does not alter the request, and the declared charset
        // sends the text as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        // subscribeOn puts the network call on the IO pool so the caller's thread is not blocked.
        // observeOn then delivers every hook below on the Android main thread. Without observeOn,
        // the presenter calls would run on an IO thread, where Android views must not be touched.
        HttpManager.getInstance()
                .queryOpeOrderByCondition(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ListOrderBean>() {
                    // The result goes first and the generic success signal second, so the
                    // presenter always holds the ListOrderBean by the time onPSuccess reaches it;
                    // swapping the two calls would reverse that. The subscriber's type argument
                    // must match what HttpManager's method emits, so the bean type cannot be
                    // changed here alone.
                    @Override
                    public void onSuccess(ListOrderBean data) {
                        // Callback names follow the presenter, not the endpoint: the list arrives
                        // at onQueryOrderListResult although the server call is
                        // queryOpeOrderByCondition.
                        presenter.onQueryOrderListResult(data);
                        presenter.onPSuccess();
                    }

                    // A failure reaches only onPFail, with no result callback and no onPSuccess.
                    // As far as this model is concerned, whatever list the presenter last received
                    // stays as it was.
                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    // Forwards ApiSubscriber's start hook to onPStart; ApiSubscriber, not this
                    // class, decides when that hook fires. The presenter is used only inside these
                    // hooks, so a null presenter is not caught when the method is called but
                    // throws a NullPointerException once the first hook runs.
                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    // The Disposable is passed on and not stored, so the presenter holds the only
                    // handle for cancelling this request. The anonymous subscriber keeps a
                    // reference to the presenter and to this model for as long as the Rx chain
                    // holds it.
                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Travel counterpart of queryOrderList. It uses the same JSON body and the same ListOrderBean
     * reply, but a separate endpoint and the queryTravelOrderByConditionResult callback, which is
     * how the presenter can tell a travel list from a regular one.
     */
    @Override
    public void queryTravelOrderByCondition(Map<String, Object> map, OrderInfoPresenter presenter) {
        // MediaType.parse returns null only for a malformed type, and this literal is well formed,
        // so the body always carries the JSON type with UTF-8. It is serialized at call time, so
        // the caller can reuse or modify the same map for the next query.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .queryTravelOrderByCondition(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ListOrderBean>() {
                    @Override
                    public void onSuccess(ListOrderBean data) {
                        // Only this callback carries the data. The onPSuccess that follows is the
                        // same signal every method sends, so on its own it cannot tell which
                        // request finished.
                        presenter.queryTravelOrderByConditionResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Hands the map itself to HttpManager's copyOrderInfo instead of building a JSON body, so
     * HttpManager decides how the entries are encoded. The CopyInfoBean reply reaches
     * copyOrderInfoResult.
     */
    @Override
    public void copyOrderInfo(Map<String, Object> map, OrderInfoPresenter presenter) {

        // No Gson step runs before subscribing, so unlike the JSON methods this one cannot fail
        // with a serialization exception on the caller's thread. Every problem surfaces through
        // the subscriber instead.
        HttpManager.getInstance()
                .copyOrderInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CopyInfoBean>() {
                    @Override
                    public void onSuccess(CopyInfoBean data) {
                        // The bean is passed on exactly as ApiSubscriber hands it over. No check
                        // or transformation happens in this class, so any handling of null fields
                        // or error status has to live in ApiSubscriber or the presenter.
                        presenter.copyOrderInfoResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Calls queryActionAuditListByOrderId, an endpoint whose name differs from this method's, and
     * passes the map unchanged. The MessageBean reply goes to queryOrderListMessageResult.
     * queryTravelActionAuditListByOrderId is the travel twin with the same bean type.
     */
    @Override
    public void queryOrderListMessage(Map<String, Object> map, OrderInfoPresenter presenter) {

        // HttpManager.getInstance() is looked up on every call rather than cached, so this class
        // holds no reference to the network layer between requests.
        HttpManager.getInstance()
                .queryActionAuditListByOrderId(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean data) {
                        presenter.queryOrderListMessageResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Travel twin of queryOrderListMessage. It has the same MessageBean type and the same
     * map-passing style, but a different endpoint and its own callback, so the presenter can keep
     * the two histories apart.
     */
    @Override
    public void queryTravelActionAuditListByOrderId(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .queryTravelActionAuditListByOrderId(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean data) {
                        presenter.queryTravelActionAuditListByOrderIdResult(data);
                        presenter.onPSuccess();
                    }

                    // onPFail is shared by every method in this class, so the Throwable is the
                    // only clue to which request failed when several are in flight.
                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map unchanged to updateOrderStages and reports the UpdateBean to
     * updateOrderStagesResult. updateOrderStagesV2 reaches a separate endpoint with the same bean
     * type but its own callback; the two are independent and neither calls the other.
     */
    @Override
    public void updateOrderStages(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .updateOrderStages(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean data) {
                        presenter.updateOrderStagesResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * A second stages call, independent of updateOrderStages. Nothing here chains one to the
     * other, so a caller that needs both must issue them itself and wait for each result callback.
     */
    @Override
    public void updateOrderStagesV2(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .updateOrderStagesV2(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean data) {
                        // The reply arrives at updateOrderStagesV2Result, not
                        // updateOrderStagesResult, even though the UpdateBean type is identical.
                        presenter.updateOrderStagesV2Result(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Calls HttpManager's getProductParameters, a name that differs from this method's, with the
     * map as-is. The ProductParametersBean reply goes to productParametersResult.
     */
    @Override
    public void productParameters(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .getProductParameters(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ProductParametersBean>() {
                    @Override
                    public void onSuccess(ProductParametersBean data) {
                        // Because the hooks run on the main thread, the presenter can bind this
                        // bean to views straight from this callback without posting to another
                        // thread.
                        presenter.productParametersResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Hands the map as-is to selectRepairOrderList and delivers the SelectRepairOrderListBean,
     * unaltered, to selectRepairOrderListResult.
     */
    @Override
    public void selectRepairOrderList(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .selectRepairOrderList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<SelectRepairOrderListBean>() {
                    @Override
                    public void onSuccess(SelectRepairOrderListBean data) {
                        presenter.selectRepairOrderListResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Sends the map as a JSON body to shopMakeOrder, and the ShopMakeOrderBean comes back through
     * shopMakeOrderResult. Each call issues a fresh request, and nothing here stops a second call
     * from being sent while the first is still in flight.
     */
    @Override
    public void shopMakeOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        // Nested values in the map, such as a List or another Map, are written as nested JSON
        // arrays and objects. A key mapped to null is dropped by default Gson, so {"a":null} is
        // never sent and the server sees that key as absent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .shopMakeOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ShopMakeOrderBean>() {
                    @Override
                    public void onSuccess(ShopMakeOrderBean data) {
                        presenter.shopMakeOrderResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Travel version of shopMakeOrder. It builds the body the same way and gets the same
     * ShopMakeOrderBean reply type, but uses a different endpoint and routes the result to
     * shopMakeTravelOrderResult.
     */
    @Override
    public void shopMakeTravelOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .shopMakeTravelOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ShopMakeOrderBean>() {
                    @Override
                    public void onSuccess(ShopMakeOrderBean data) {
                        // The bean type matches shopMakeOrder's, so only this callback name tells
                        // the presenter which of the two calls produced it.
                        presenter.shopMakeTravelOrderResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Sends the map as JSON to telephoneAuditOrder and returns an AuditOrderBean through
     * telephoneAuditOrderResult. Three methods share this bean type: this one,
     * telephoneAuditOrderxy and telephoneAuditOrderTravel, each with its own endpoint and result
     * callback.
     */
    @Override
    public void telephoneAuditOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        // Numbers keep their Java type when serialized. An Integer 2 is sent as 2 but a Double 2.0
        // as 2.0, so the caller chooses the form the server receives by the type it puts in the
        // map.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .telephoneAuditOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AuditOrderBean>() {
                    @Override
                    public void onSuccess(AuditOrderBean data) {
                        presenter.telephoneAuditOrderResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * The xy variant of telephoneAuditOrder. Body building and the AuditOrderBean reply are
     * identical; the request goes to telephoneAuditOrderxy and the answer comes back through
     * telephoneAuditOrderxyResult.
     */
    @Override
    public void telephoneAuditOrderxy(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .telephoneAuditOrderxy(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AuditOrderBean>() {
                    @Override
                    public void onSuccess(AuditOrderBean data) {
                        presenter.telephoneAuditOrderxyResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * The travel variant of the telephone audit call. Its result lands at
     * telephoneAuditOrderTravelResult, so the presenter can act on it separately from the other
     * two audit calls.
     */
    @Override
    public void telephoneAuditOrderTravel(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .telephoneAuditOrderTravel(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AuditOrderBean>() {
                    @Override
                    public void onSuccess(AuditOrderBean data) {
                        presenter.telephoneAuditOrderTravelResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to queryBackstageUserPage and delivers a QueryBackstageUserPageBean to
     * queryBackstageUserPageResult. This model does not chain it to any other call.
     */
    @Override
    public void queryBackstageUserPage(Map<String, Object> map, OrderInfoPresenter presenter) {
        // An empty map still yields a valid body, {}, so supplying any paging or filter keys the
        // server expects is the caller's job; nothing is added here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance().queryBackstageUserPage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<QueryBackstageUserPageBean>() {
                    @Override
                    public void onSuccess(QueryBackstageUserPageBean data) {
                        presenter.queryBackstageUserPageResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map unchanged to HttpManager's assignResponsiblePerson and delivers the
     * AssignResponsiblePerson reply to assignResponsiblePersonResult.
     */
    @Override
    public void assignResponsiblePerson(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance().assignResponsiblePerson(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AssignResponsiblePerson>() {
                    @Override
                    public void onSuccess(AssignResponsiblePerson data) {
                        presenter.assignResponsiblePersonResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Calls the same assignResponsiblePerson endpoint as the method above and reports to the same
     * assignResponsiblePersonResult callback. For this model, the two methods differ only in the
     * map the caller supplies.
     */
    @Override
    public void assignResponsiblePersonTravel(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance().assignResponsiblePerson(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AssignResponsiblePerson>() {
                    @Override
                    public void onSuccess(AssignResponsiblePerson data) {
                        // Shared with assignResponsiblePerson: whichever of the two methods ran,
                        // the presenter receives the AssignResponsiblePerson bean here and cannot
                        // tell them apart from the callback alone.
                        presenter.assignResponsiblePersonResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map unchanged to selectExpressList, and the SelectExPressListBean reply goes to
     * selectExpressListResult. queryExpressInfo and orderDelivery are separate calls that are
     * never triggered from here.
     */
    @Override
    public void selectExpressList(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .selectExpressList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<SelectExPressListBean>() {
                    @Override
                    public void onSuccess(SelectExPressListBean data) {
                        presenter.selectExpressListResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map as-is to getPremium and returns a PremiumBean through getPremiumResult.
     * getTravelPremium reaches a different endpoint with the same reply type.
     */
    @Override
    public void getPremium(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .getPremium(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PremiumBean>() {
                    @Override
                    public void onSuccess(PremiumBean data) {
                        presenter.getPremiumResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Travel premium lookup. The PremiumBean goes to getTravelPremiumResult, which keeps it apart
     * from getPremium's result even though both beans are the same class.
     */
    @Override
    public void getTravelPremium(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .getTravelPremium(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PremiumBean>() {
                    @Override
                    public void onSuccess(PremiumBean data) {
                        presenter.getTravelPremiumResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to orderDelivery, and the OrderDeliveryBean reply goes to
     * orderDeliveryResult. The same bean type is also returned by orderDeliveryxy,
     * travelOrderDelivery and creatPdf, each through its own callback.
     */
    @Override
    public void orderDelivery(Map<String, Object> map, OrderInfoPresenter presenter) {
        // The body is built before subscribing. If Gson cannot serialize a value, the exception is
        // thrown from this method on the caller's thread, and no request, onPStart or onPFail
        // follows.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .orderDelivery(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderDeliveryBean>() {
                    @Override
                    public void onSuccess(OrderDeliveryBean data) {
                        presenter.orderDeliveryResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * The xy variant of orderDelivery, with the same body style and bean, answered through
     * orderDeliveryxyResult.
     */
    @Override
    public void orderDeliveryxy(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .orderDeliveryxy(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderDeliveryBean>() {
                    @Override
                    public void onSuccess(OrderDeliveryBean data) {
                        presenter.orderDeliveryxyResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to travelOrderDelivery and delivers the OrderDeliveryBean to
     * travelOrderDeliveryResult.
     */
    @Override
    public void travelOrderDelivery(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .travelOrderDelivery(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderDeliveryBean>() {
                    @Override
                    public void onSuccess(OrderDeliveryBean data) {
                        presenter.travelOrderDeliveryResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Sends the map as JSON to merchantsIssuedStatements and returns a FInishBean through
     * finishResulr. merchantsIssuedTravelStatements is the travel counterpart with the same bean
     * type.
     */
    @Override
    public void finish(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance()
                .merchantsIssuedStatements(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FInishBean>() {
                    @Override
                    public void onSuccess(FInishBean data) {
                        // The presenter callback is spelled finishResulr, and the travel method
                        // below uses the same spelling, so renaming it on the presenter means
                        // changing both call sites here.
                        presenter.finishResulr(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Travel statement call, with the same JSON body and FInishBean reply as finish, delivered to
     * merchantsIssuedTravelStatementsResulr.
     */
    @Override
    public void merchantsIssuedTravelStatements(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance()
                .merchantsIssuedTravelStatements(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FInishBean>() {
                    @Override
                    public void onSuccess(FInishBean data) {
                        presenter.merchantsIssuedTravelStatementsResulr(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to shopOrderCompleteApply, and the FinishCompleteBean comes back
     * through finishCompleteResult. shopOrderCompleteApplyxy and shopTravelOrderCompleteApply
     * share the bean type. getOrderCompleteApplyLogDetail, shopOrderCompleteDetail and
     * shopOrderCompleteApplyConfirm are separate calls the presenter must issue itself.
     */
    @Override
    public void finishComplete(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .shopOrderCompleteApply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FinishCompleteBean>() {
                    @Override
                    public void onSuccess(FinishCompleteBean data) {
                        presenter.finishCompleteResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * The xy variant of shopOrderCompleteApply, reporting the FinishCompleteBean to
     * shopOrderCompleteApplyxyResult.
     */
    @Override
    public void shopOrderCompleteApplyxy(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .shopOrderCompleteApplyxy(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FinishCompleteBean>() {
                    @Override
                    public void onSuccess(FinishCompleteBean data) {
                        presenter.shopOrderCompleteApplyxyResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Travel completion call with the same JSON body and FinishCompleteBean reply, answered
     * through shopTravelOrderCompleteApplyResult.
     */
    @Override
    public void shopTravelOrderCompleteApply(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .shopTravelOrderCompleteApply(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FinishCompleteBean>() {
                    @Override
                    public void onSuccess(FinishCompleteBean data) {
                        presenter.shopTravelOrderCompleteApplyResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Sends the map as JSON to businessRejectGivebackOrder, an endpoint whose name differs from
     * this method's, and returns a BoHuiBean through boHuiResult.
     * businessRejectGivebackTravelOrder is the travel counterpart.
     */
    @Override
    public void boHui(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .businessRejectGivebackOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BoHuiBean>() {
                    @Override
                    public void onSuccess(BoHuiBean data) {
                        presenter.boHuiResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Travel counterpart of boHui, with its own endpoint and the
     * businessRejectGivebackTravelOrderResult callback; the BoHuiBean type is shared.
     */
    @Override
    public void businessRejectGivebackTravelOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .businessRejectGivebackTravelOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<BoHuiBean>() {
                    @Override
                    public void onSuccess(BoHuiBean data) {
                        presenter.businessRejectGivebackTravelOrderResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to opeOrderAddressModify and reports the UpdateOverShopBean to
     * upDateShopResult. opeOrderAddressModifyOfPc and auditOrderDeliveryAddressUpdate reach other
     * endpoints, and all three are independent of one another.
     */
    @Override
    public void upDateShop(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .opeOrderAddressModify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UpdateOverShopBean>() {
                    @Override
                    public void onSuccess(UpdateOverShopBean data) {
                        presenter.upDateShopResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Sends the map as JSON to ClosePayedOrder, and the CloseOrderBean goes to closeOrderResult.
     * businessClosePayedOrder and businessClosePayedTravelOrder use other endpoints with the same
     * reply type and their own callbacks.
     */
    @Override
    public void closeOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        // For the same map, this JSON is identical to what the two business close methods below
        // send. Only the endpoint differs, so the choice of method alone decides which server
        // action runs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .ClosePayedOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CloseOrderBean>() {
                    @Override
                    public void onSuccess(CloseOrderBean data) {
                        presenter.closeOrderResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Shares the CloseOrderBean type with closeOrder but posts to businessClosePayedOrder and
     * reports through businessClosePayedOrderResult.
     */
    @Override
    public void businessClosePayedOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .businessClosePayedOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CloseOrderBean>() {
                    @Override
                    public void onSuccess(CloseOrderBean data) {
                        presenter.businessClosePayedOrderResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Travel version of businessClosePayedOrder, answered through
     * businessClosePayedTravelOrderResult.
     */
    @Override
    public void businessClosePayedTravelOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .businessClosePayedTravelOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CloseOrderBean>() {
                    @Override
                    public void onSuccess(CloseOrderBean data) {
                        presenter.businessClosePayedTravelOrderResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map unchanged to getIsDefaultType and returns a SelectTypeBean through
     * getIsDefaultTypeResult.
     */
    @Override
    public void getIsDefaultType(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .getIsDefaultType(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<SelectTypeBean>() {
                    @Override
                    public void onSuccess(SelectTypeBean data) {
                        presenter.getIsDefaultTypeResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to querySiriusReportByUid and delivers a FengKongBean to
     * querySiriusReportByUidResult. FengKongBean comes from the activity package rather than the
     * bean package that every other reply type here uses.
     */
    @Override
    public void querySiriusReportByUid(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        HttpManager.getInstance()
                .querySiriusReportByUid(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FengKongBean>() {
                    @Override
                    public void onSuccess(FengKongBean data) {
                        presenter.querySiriusReportByUidResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map through to getFuHongNotarionCount and returns a PublicBean to
     * getFuHongNotarionCountResult. fuHongCreate is a separate call with its own PublicCreateBean
     * reply and is never started from here.
     */
    @Override
    public void getFuHongNotarionCount(Map<String, Object> map, OrderInfoPresenter presenter) {

        HttpManager.getInstance()
                .getFuHongNotarionCount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean data) {
                        presenter.getFuHongNotarionCountResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });

    }

    /**
     * Calls fuHongCreate with the map as-is, and the PublicCreateBean reply reaches
     * fuHongCreateResult. Each call sends a new request, so repeated calls are not merged or
     * suppressed here.
     */
    @Override
    public void fuHongCreate(Map<String, Object> map, OrderInfoPresenter presenter) {

        HttpManager.getInstance()
                .fuHongCreate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<PublicCreateBean>() {
                    @Override
                    public void onSuccess(PublicCreateBean data) {
                        presenter.fuHongCreateResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to getTelAndVerify and returns a LookPhoneBean through
     * getTelAndVerifyResult. gtyshv is a different call that replies with a CallPhoneBean.
     */
    @Override
    public void getTelAndVerify(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .getTelAndVerify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<LookPhoneBean>() {
                    @Override
                    public void onSuccess(LookPhoneBean data) {
                        presenter.getTelAndVerifyResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });

    }

    /**
     * Calls HttpManager's gtyshv with the map unchanged and delivers the CallPhoneBean to
     * gtyshvResult.
     */
    @Override
    public void gtyshv(Map<String, Object> map, OrderInfoPresenter presenter) {

        HttpManager.getInstance()
                .gtyshv(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CallPhoneBean>() {
                    @Override
                    public void onSuccess(CallPhoneBean data) {
                        presenter.gtyshvResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });

    }

    /**
     * Calls queryApply with the map unchanged, and the YiDunBean reply goes to queryApplyResult.
     */
    @Override
    public void queryApply(Map<String, Object> map, OrderInfoPresenter presenter) {

        HttpManager.getInstance()
                .queryApply(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<YiDunBean>() {
                    @Override
                    public void onSuccess(YiDunBean data) {
                        presenter.queryApplyResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });

    }

    /**
     * Passes the map through to getInteractiveRiskInfo and replies with a FengXianBean via
     * getInteractiveRiskInfoResult.
     */
    @Override
    public void getInteractiveRiskInfo(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .getInteractiveRiskInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FengXianBean>() {
                    @Override
                    public void onSuccess(FengXianBean data) {
                        presenter.getInteractiveRiskInfoResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });

    }

    /**
     * Passes the map unchanged to querySignedPdf and returns a QuerySignedPdfBean through
     * querySignedPdfResult. creatPdf is a separate call with an OrderDeliveryBean reply.
     */
    @Override
    public void querySignedPdf(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .querySignedPdf(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<QuerySignedPdfBean>() {
                    @Override
                    public void onSuccess(QuerySignedPdfBean data) {
                        presenter.querySignedPdfResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });

    }

    /**
     * Posts the map as JSON to isFirstReportForRiskOne and delivers a FirstReportForRiskOneBean
     * through isFirstReportForRiskOneResult.
     */
    @Override
    public void isFirstReportForRiskOne(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .isFirstReportForRiskOne(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FirstReportForRiskOneBean>() {
                    @Override
                    public void onSuccess(FirstReportForRiskOneBean data) {
                        presenter.isFirstReportForRiskOneResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map unchanged to queryExpressInfo and returns a QueryExpressInfoBean via
     * queryExpressInfoResult.
     */
    @Override
    public void queryExpressInfo(Map<String, Object> map, OrderInfoPresenter presenter) {

        HttpManager.getInstance()
                .queryExpressInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<QueryExpressInfoBean>() {
                    @Override
                    public void onSuccess(QueryExpressInfoBean data) {
                        presenter.queryExpressInfoResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });

    }

    /**
     * Posts the map as JSON to orderRemark, and the UpdateMessageBean reply is delivered to
     * orderRemarkResult.
     */
    @Override
    public void orderRemark(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .orderRemark(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UpdateMessageBean>() {
                    @Override
                    public void onSuccess(UpdateMessageBean data) {
                        presenter.orderRemarkResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map unchanged to orderByStagesDiscountInfo and returns a FirstOneBean via
     * orderByStagesDiscountInfoResult.
     */
    @Override
    public void orderByStagesDiscountInfo(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .orderByStagesDiscountInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<FirstOneBean>() {
                    @Override
                    public void onSuccess(FirstOneBean data) {
                        presenter.orderByStagesDiscountInfoResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });

    }

    /**
     * Posts the map as JSON to opeOrderAddressModifyOfPc and delivers a ModifyOfPcBean to
     * opeOrderAddressModifyOfPcResult. upDateShop targets opeOrderAddressModify and gets a
     * different reply type.
     */
    @Override
    public void opeOrderAddressModifyOfPc(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .opeOrderAddressModifyOfPc(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ModifyOfPcBean>() {
                    @Override
                    public void onSuccess(ModifyOfPcBean data) {
                        presenter.opeOrderAddressModifyOfPcResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to addDepositOrder, and the AddPriceBean reply reaches
     * addDepositOrderResult. addTravelDepositOrder is the travel twin, and cancelDepositOrder is a
     * separate call that nothing here triggers.
     */
    @Override
    public void addDepositOrder(Map<String, Object> map, OrderInfoPresenter presenter) {

        // A BigDecimal value is written as a plain JSON number while a String stays quoted, so
        // 12.50 as BigDecimal goes out as 12.50 and as a String as "12.50".
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .addDepositOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AddPriceBean>() {
                    @Override
                    public void onSuccess(AddPriceBean data) {
                        presenter.addDepositOrderResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });

    }

    /**
     * Travel twin of addDepositOrder, with the same JSON body and AddPriceBean reply, reported via
     * addTravelDepositOrderResult.
     */
    @Override
    public void addTravelDepositOrder(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .addTravelDepositOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AddPriceBean>() {
                    @Override
                    public void onSuccess(AddPriceBean data) {
                        presenter.addTravelDepositOrderResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });

    }

    /**
     * Posts the map as JSON to getEmergenceContracts and returns an AddPersonBean through
     * getEmergenceContractsResult. getTravelEmergenceContracts shares the bean type.
     */
    @Override
    public void getEmergenceContracts(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .getEmergenceContracts(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AddPersonBean>() {
                    @Override
                    public void onSuccess(AddPersonBean data) {
                        presenter.getEmergenceContractsResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Travel twin of getEmergenceContracts, answered through getTravelEmergenceContractsResult.
     */
    @Override
    public void getTravelEmergenceContracts(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .getTravelEmergenceContracts(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<AddPersonBean>() {
                    @Override
                    public void onSuccess(AddPersonBean data) {
                        presenter.getTravelEmergenceContractsResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map through to cancelDepositOrder, and the CancelBean reply goes to
     * cancelDepositOrderResult. CancelBean is also the reply type of updateOpeMakeOrder,
     * depositBackRequest and shopOrderCompleteApplyConfirm, each with its own callback.
     */
    @Override
    public void cancelDepositOrder(Map<String, Object> map, OrderInfoPresenter presenter) {

        HttpManager.getInstance()
                .cancelDepositOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CancelBean>() {
                    @Override
                    public void onSuccess(CancelBean data) {
                        presenter.cancelDepositOrderResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to updateOpeMakeOrder and delivers the CancelBean to
     * updateOpeMakeOrderResult, which is separate from cancelDepositOrderResult despite the shared
     * bean type.
     */
    @Override
    public void updateOpeMakeOrder(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .updateOpeMakeOrder(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CancelBean>() {
                    @Override
                    public void onSuccess(CancelBean data) {
                        presenter.updateOpeMakeOrderResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map unchanged to depositBackRequest and reports the CancelBean to
     * depositBackRequestResult.
     */
    @Override
    public void depositBackRequest(Map<String, Object> map, OrderInfoPresenter presenter) {

        HttpManager.getInstance()
                .depositBackRequest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CancelBean>() {
                    @Override
                    public void onSuccess(CancelBean data) {
                        presenter.depositBackRequestResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });


    }

    /**
     * Calls creatPdf with the map as-is. The reply is typed as an OrderDeliveryBean, the same type
     * the delivery methods return, and goes to creatPdfResult.
     */
    @Override
    public void creatPdf(Map<String, Object> map, OrderInfoPresenter presenter) {

        HttpManager.getInstance()
                .creatPdf(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderDeliveryBean>() {
                    @Override
                    public void onSuccess(OrderDeliveryBean data) {
                        presenter.creatPdfResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });


    }

    /**
     * Passes the map unchanged to getUserMembershipInfo and returns an IsHuiYuanBean via
     * getUserMembershipInfoResult.
     */
    @Override
    public void getUserMembershipInfo(Map<String, Object> map, OrderInfoPresenter presenter) {

        HttpManager.getInstance()
                .getUserMembershipInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<IsHuiYuanBean>() {
                    @Override
                    public void onSuccess(IsHuiYuanBean data) {
                        presenter.getUserMembershipInfoResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to selectTravelVehicleInfo and returns a CardInfoBean through
     * selectTravelVehicleInfoResult.
     */
    @Override
    public void selectTravelVehicleInfo(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .selectTravelVehicleInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CardInfoBean>() {
                    @Override
                    public void onSuccess(CardInfoBean data) {
                        presenter.selectTravelVehicleInfoResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to setTravelVehicleDeviceStatus and reports the VehicleDeviceBean to
     * setTravelVehicleDeviceStatusResult. The getter below uses a different reply type,
     * ResultDeviceBean, and is not called here after the set.
     */
    @Override
    public void setTravelVehicleDeviceStatus(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .setTravelVehicleDeviceStatus(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<VehicleDeviceBean>() {
                    @Override
                    public void onSuccess(VehicleDeviceBean data) {
                        presenter.setTravelVehicleDeviceStatusResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Returns a ResultDeviceBean through getTravelVehicleDeviceStatusResult. To read the state
     * after setTravelVehicleDeviceStatus, call this only once that method's result has arrived;
     * otherwise the two requests run concurrently and may finish in either order.
     */
    @Override
    public void getTravelVehicleDeviceStatus(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .getTravelVehicleDeviceStatus(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ResultDeviceBean>() {
                    @Override
                    public void onSuccess(ResultDeviceBean data) {
                        presenter.getTravelVehicleDeviceStatusResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to rentOrderModifyRentPlanTime, and the UpdateTimeBean reply goes to
     * rentOrderModifyRentPlanTimeResult.
     */
    @Override
    public void rentOrderModifyRentPlanTime(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .rentOrderModifyRentPlanTime(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UpdateTimeBean>() {
                    @Override
                    public void onSuccess(UpdateTimeBean data) {
                        presenter.rentOrderModifyRentPlanTimeResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to creditRiskInfo and delivers a ZhiMaBean through
     * creditRiskInfoResult.
     */
    @Override
    public void creditRiskInfo(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .creditRiskInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ZhiMaBean>() {
                    @Override
                    public void onSuccess(ZhiMaBean data) {
                        presenter.creditRiskInfoResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to getOrderApplyCancelStatus, and the CheckStatusBean reply reaches
     * getOrderApplyCancelStatusResult.
     */
    @Override
    public void getOrderApplyCancelStatus(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .getOrderApplyCancelStatus(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CheckStatusBean>() {
                    @Override
                    public void onSuccess(CheckStatusBean data) {
                        presenter.getOrderApplyCancelStatusResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map through to checkShopCertify and returns a CheckShopBean via
     * checkShopCertifyResult.
     */
    @Override
    public void checkShopCertify(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .checkShopCertify(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CheckShopBean>() {
                    @Override
                    public void onSuccess(CheckShopBean data) {
                        presenter.checkShopCertifyResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to checkOrderDelivery2 and returns a CheckOrderDelivery2Bean through
     * checkOrderDelivery2Result; checkOrderDeliveryxy shares the bean type. Neither is chained to
     * orderDelivery here, so a caller that wants this check first must wait for its callback
     * before delivering.
     */
    @Override
    public void checkOrderDelivery2(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .checkOrderDelivery2(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CheckOrderDelivery2Bean>() {
                    @Override
                    public void onSuccess(CheckOrderDelivery2Bean data) {
                        presenter.checkOrderDelivery2Result(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * The xy variant of checkOrderDelivery2, with the same JSON body and bean, answered through
     * checkOrderDeliveryxyResult.
     */
    @Override
    public void checkOrderDeliveryxy(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .checkOrderDeliveryxy(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CheckOrderDelivery2Bean>() {
                    @Override
                    public void onSuccess(CheckOrderDelivery2Bean data) {
                        presenter.checkOrderDeliveryxyResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to getAllOrderRecords and returns a GetAllOrderRecordsBean through
     * getAllOrderRecordsResult.
     */
    @Override
    public void getAllOrderRecords(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .getAllOrderRecords(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GetAllOrderRecordsBean>() {
                    @Override
                    public void onSuccess(GetAllOrderRecordsBean data) {
                        presenter.getAllOrderRecordsResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });

    }

    /**
     * Passes the map unchanged to getOrderDeliveryAddressUpdateList. The reply is typed as
     * ShowSendBtnBean and delivered to getOrderDeliveryAddressUpdateListResult.
     */
    @Override
    public void getOrderDeliveryAddressUpdateList(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .getOrderDeliveryAddressUpdateList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ShowSendBtnBean>() {
                    @Override
                    public void onSuccess(ShowSendBtnBean data) {
                        presenter.getOrderDeliveryAddressUpdateListResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to auditOrderDeliveryAddressUpdate and returns an UpdateAddressBean
     * via auditOrderDeliveryAddressUpdateResult. The list from getOrderDeliveryAddressUpdateList
     * is not reloaded here, so refreshing it afterwards is up to the caller.
     */
    @Override
    public void auditOrderDeliveryAddressUpdate(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .auditOrderDeliveryAddressUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<UpdateAddressBean>() {
                    @Override
                    public void onSuccess(UpdateAddressBean data) {
                        presenter.auditOrderDeliveryAddressUpdateResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map unchanged to orderPeriodModifyGetByOrderId and returns an
     * OrderPeriodModifyGetByOrderIdBean through orderPeriodModifyGetByOrderIdResult.
     */
    @Override
    public void orderPeriodModifyGetByOrderId(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .orderPeriodModifyGetByOrderId(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderPeriodModifyGetByOrderIdBean>() {
                    @Override
                    public void onSuccess(OrderPeriodModifyGetByOrderIdBean data) {
                        presenter.orderPeriodModifyGetByOrderIdResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to orderPeriodModifyApproval. The reply is typed as QiSuBean and goes
     * to orderPeriodModifyApprovalResult, and the data from orderPeriodModifyGetByOrderId is not
     * re-fetched here.
     */
    @Override
    public void orderPeriodModifyApproval(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .orderPeriodModifyApproval(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<QiSuBean>() {
                    @Override
                    public void onSuccess(QiSuBean data) {
                        presenter.orderPeriodModifyApprovalResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to getOrderCompleteApplyLogDetail. shopOrderCompleteDetail returns the
     * same OrderCompleteApplyLogDetialBean type from another endpoint and passes its map
     * unchanged.
     */
    @Override
    public void getOrderCompleteApplyLogDetail(Map<String, Object> map, OrderInfoPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .getOrderCompleteApplyLogDetail(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderCompleteApplyLogDetialBean>() {
                    @Override
                    public void onSuccess(OrderCompleteApplyLogDetialBean data) {
                        presenter.getOrderCompleteApplyLogDetailResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Calls HttpManager's shopOrderCompleteDetai, whose spelling differs from this method's name,
     * with the map as-is. The bean goes to shopOrderCompleteDetailResult, not to
     * getOrderCompleteApplyLogDetailResult.
     */
    @Override
    public void shopOrderCompleteDetail(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .shopOrderCompleteDetai(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<OrderCompleteApplyLogDetialBean>() {
                    @Override
                    public void onSuccess(OrderCompleteApplyLogDetialBean data) {
                        presenter.shopOrderCompleteDetailResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });

    }

    /**
     * Passes the map unchanged to getUserOrdersAftersalesXz and returns a
     * GetUserOrdersAftersalesXz bean through getUserOrdersAftersalesXzResult.
     * handleUserOrdersAftersalesXz is a separate call.
     */
    @Override
    public void getUserOrdersAftersalesXz(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .getUserOrdersAftersalesXz(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GetUserOrdersAftersalesXz>() {
                    @Override
                    public void onSuccess(GetUserOrdersAftersalesXz data) {
                        presenter.getUserOrdersAftersalesXzResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to handleUserOrdersAftersalesXz and delivers the
     * HandleUserOrdersAftersalesXz reply to handleUserOrdersAftersalesXzResult. The data from
     * getUserOrdersAftersalesXz is not re-fetched afterwards.
     */
    @Override
    public void handleUserOrdersAftersalesXz(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .handleUserOrdersAftersalesXz(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<HandleUserOrdersAftersalesXz>() {
                    @Override
                    public void onSuccess(HandleUserOrdersAftersalesXz data) {
                        presenter.handleUserOrdersAftersalesXzResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Passes the map through to userConfirmGiveBack and returns a ConfirmShopBean via
     * userConfirmGiveBackResult.
     */
    @Override
    public void userConfirmGiveBack(Map<String, Object> map, OrderInfoPresenter presenter) {
        HttpManager.getInstance()
                .userConfirmGiveBack(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ConfirmShopBean>() {
                    @Override
                    public void onSuccess(ConfirmShopBean data) {
                        presenter.userConfirmGiveBackResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }

    /**
     * Posts the map as JSON to shopOrderCompleteApplyConfirm. The reply is a CancelBean, like
     * cancelDepositOrder's, but it arrives at shopOrderCompleteApplyConfirmResult.
     */
    @Override
    public void shopOrderCompleteApplyConfirm(Map<String, Object> map, OrderInfoPresenter presenter) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        HttpManager.getInstance()
                .shopOrderCompleteApplyConfirm(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<CancelBean>() {
                    @Override
                    public void onSuccess(CancelBean data) {
                        presenter.shopOrderCompleteApplyConfirmResult(data);
                        presenter.onPSuccess();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        presenter.onPFail(t);
                    }

                    @Override
                    public void onStart() {
                        presenter.onPStart();
                    }

                    @Override
                    public void onDisposable(Disposable d) {
                        presenter.onDisposable(d);
                    }
                });
    }
}
