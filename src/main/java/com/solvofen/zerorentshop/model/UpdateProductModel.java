/*
 * Each method sends one request through HttpManager's shared instance and hands the decoded reply
 * to the UpdateProductPresenter passed in with it. Every request is subscribed on RxJava's io
 * scheduler and observed on the Android main thread, so the network work stays off the UI thread
 * while all presenter callbacks land on it. Six methods pass the parameter map to HttpManager
 * unchanged, and the other seven first turn it into a JSON request body with Gson. Each subscriber
 * maps the ApiSubscriber hooks onto the presenter: start goes to onPStart, the Disposable to
 * onDisposable, and failure to onPFail, while success goes to a method-specific result callback
 * followed by onPSuccess.
 */
package com.solvofen.zerorentshop.model;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.api.ApiSubscriber;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.bean.CalculateRentPriceBean;
import com.solvofen.zerorentshop.bean.ConfigByCodeAndKeyBean;
import com.solvofen.zerorentshop.bean.CustomLableBean;
import com.solvofen.zerorentshop.bean.GenerateOrderNewBean;
import com.solvofen.zerorentshop.bean.QueryAddressBean;
import com.solvofen.zerorentshop.bean.UpdateBusProductBean;
import com.solvofen.zerorentshop.bean.UpdateProductBean;
import com.solvofen.zerorentshop.contract.UpdateProductContract;
import com.solvofen.zerorentshop.net.HttpManager;
import com.solvofen.zerorentshop.presenter.UpdateProductPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The model declares no fields of its own, so the presenter to notify travels with each call
 * instead of being stored; two requests started together each report to the presenter they were
 * given.
 */
public class UpdateProductModel extends BaseModule implements UpdateProductContract.Model {


    /**
     * The map goes to HttpManager as is, and the reply is decoded as UpdateProductBean.
     */
    @Override
    public void selectProductEdit(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        // subscribeOn puts the request on the io scheduler, and observeOn moves every callback
        // below onto the main thread. Dropping observeOn would run the presenter code, and any
        // view updates it makes, on a background thread.
        HttpManager.getInstance().selectProductEdit(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<UpdateProductBean>() {
            @Override
            public void onSuccess(UpdateProductBean result) {
                // The result is delivered before onPSuccess, so by the time the generic success
                // hook runs the presenter already holds this reply.
                presenter.selectProductEditResult(result);
                presenter.onPSuccess();
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure only onPFail runs and selectProductEditResult is not called, so the
                // presenter gets no result object for a failed request.
                presenter.onPFail(t);
            }

            @Override
            public void onStart() {
                // Every method forwards onStart to the same onPStart, so this hook alone does not
                // tell the presenter which request began.
                presenter.onPStart();
            }


            @Override
            public void onDisposable(Disposable d) {
                // Handing over the Disposable lets the presenter cancel the subscription later; if
                // it is never disposed, a reply that arrives later still runs the callbacks above.
                presenter.onDisposable(d);
            }
        });
    }

    /**
     * Follows the same flow as selectProductEdit but reports through
     * selectTravelProductEditResult; the reply type is still UpdateProductBean.
     */
    @Override
    public void selectTravelProductEdit(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        HttpManager.getInstance().selectTravelProductEdit(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<UpdateProductBean>() {
            @Override
            public void onSuccess(UpdateProductBean result) {
                presenter.selectTravelProductEditResult(result);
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
     * Unlike the loaders, this sends the map as a JSON body rather than passing it to HttpManager
     * unchanged.
     */
    @Override
    public void updateBusProduct(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        // Gson writes the map as one JSON object whose member names are the map keys, in the map's
        // iteration order; for example, a map holding id 12 and name "Bike" becomes
        // {"id":12,"name":"Bike"}. The media type names utf-8, so the string is encoded as UTF-8.
        // A new Gson is built on every call.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(parameters));
        HttpManager.getInstance().updateBusProduct(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<UpdateBusProductBean>() {
            @Override
            public void onSuccess(UpdateBusProductBean result) {
                // The update, travel update and both insert replies all use UpdateBusProductBean,
                // so the presenter tells them apart only by which result method is called.
                presenter.updateBusProductResult(result);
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
     * Travel counterpart of updateBusProduct, with the same JSON body and reply type, reporting
     * through updateBusTravelProductResult.
     */
    @Override
    public void updateBusTravelProduct(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        // Nothing here checks the parameters; an empty map is serialized as {} and sent as is.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(parameters));
        HttpManager.getInstance().updateBusTravelProduct(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<UpdateBusProductBean>() {
            @Override
            public void onSuccess(UpdateBusProductBean result) {
                presenter.updateBusTravelProductResult(result);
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
     * findCategories and getCategoryNodeResponses both decode GenerateOrderNewBean; they differ
     * only in the HttpManager call they make and the presenter method they report to.
     */
    @Override
    public void findCategories(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        HttpManager.getInstance().findCategories(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GenerateOrderNewBean>() {
            @Override
            public void onSuccess(GenerateOrderNewBean result) {
                presenter.findCategoriesResult(result);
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
     * Sends the map unchanged, like findCategories, but routes the reply to
     * getCategoryNodeResponsesResult.
     */
    @Override
    public void getCategoryNodeResponses(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        HttpManager.getInstance().getCategoryNodeResponses(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<GenerateOrderNewBean>() {
            @Override
            public void onSuccess(GenerateOrderNewBean result) {
                presenter.getCategoryNodeResponsesResult(result);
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
     * Sends the map unchanged and reports a QueryAddressBean through
     * selectShopRuleAndGiveBackByShopIdResult.
     */
    @Override
    public void selectShopRuleAndGiveBackByShopId(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        HttpManager.getInstance().selectShopRuleAndGiveBackByShopId(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<QueryAddressBean>() {
            @Override
            public void onSuccess(QueryAddressBean result) {
                presenter.selectShopRuleAndGiveBackByShopIdResult(result);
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
     * Serializes the map to JSON as the update calls do, and delivers a CustomLableBean through
     * customizeLabelShopListResult.
     */
    @Override
    public void customizeLabelShopList(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(parameters));
        HttpManager.getInstance().customizeLabelShopList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<CustomLableBean>() {
            @Override
            public void onSuccess(CustomLableBean result) {
                presenter.customizeLabelShopListResult(result);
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
     * Posts the map as a JSON body, as updateBusProduct does; the UpdateBusProductBean reply goes
     * to busInsertProductResult.
     */
    @Override
    public void busInsertProduct(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(parameters));
        HttpManager.getInstance().busInsertProduct(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<UpdateBusProductBean>() {
            @Override
            public void onSuccess(UpdateBusProductBean result) {
                presenter.busInsertProductResult(result);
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
     * Travel counterpart of busInsertProduct, reporting through busInsertTravelProductResult.
     */
    @Override
    public void busInsertTravelProduct(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(parameters));
        HttpManager.getInstance().busInsertTravelProduct(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<UpdateBusProductBean>() {
            @Override
            public void onSuccess(UpdateBusProductBean result) {
                presenter.busInsertTravelProductResult(result);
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
     * Sends the map unchanged. The reply uses the same UpdateProductBean as the two edit loaders
     * but reaches the presenter through getProductTemplateResult, so the presenter can handle the
     * two paths differently.
     */
    @Override
    public void getProductTemplate(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        HttpManager.getInstance().getProductTemplate(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<UpdateProductBean>() {
            @Override
            public void onSuccess(UpdateProductBean result) {
                presenter.getProductTemplateResult(result);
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
     * A JSON-body request whose CalculateRentPriceBean reply goes to getCalculateRentPriceResult.
     * Because it also triggers onPStart and onPSuccess, the presenter's shared hooks fire for this
     * request as they do for the saves.
     */
    @Override
    public void getCalculateRentPrice(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(parameters));
        HttpManager.getInstance().getCalculateRentPrice(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<CalculateRentPriceBean>() {
            @Override
            public void onSuccess(CalculateRentPriceBean result) {
                presenter.getCalculateRentPriceResult(result);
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
     * A JSON-body request that reports a ConfigByCodeAndKeyBean through
     * getConfigByCodeAndKeyResult. Its failure reaches the same onPFail as every other call, so
     * onPFail gets no sign of which request failed beyond the throwable itself.
     */
    @Override
    public void getConfigByCodeAndKey(Map<String, Object> parameters, UpdateProductPresenter presenter) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(parameters));
        HttpManager.getInstance().getConfigByCodeAndKey(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<ConfigByCodeAndKeyBean>() {
            @Override
            public void onSuccess(ConfigByCodeAndKeyBean result) {
                presenter.getConfigByCodeAndKeyResult(result);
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
