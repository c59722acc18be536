/*
 * Declares the View, Model and Presenter contract for order installment, renewal, buyout and
 * compensation operations. Each operation has a request method taking a Map<String, Object> of
 * parameters plus the concrete AccountPeriodPresenter, and most also have a Result method taking
 * the response bean. The Model is typed against AccountPeriodPresenter rather than the Presenter
 * interface, so any model implementation is bound to that class. The View declares one Result
 * method per operation, and the Presenter lists the same Result methods beside its requests.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.AdJustReletStageBean;
import com.solvofen.zerorentshop.bean.AfterSaleOrderReletBean;
import com.solvofen.zerorentshop.bean.CancelCompensationApplyBean;
import com.solvofen.zerorentshop.bean.KouKuanBean;
import com.solvofen.zerorentshop.bean.PeiFuCommitBean;
import com.solvofen.zerorentshop.bean.PeiFuPriceBean;
import com.solvofen.zerorentshop.bean.QueryOrderStagesDetailBean;
import com.solvofen.zerorentshop.bean.UpdateBuyBean;
import com.solvofen.zerorentshop.presenter.AccountPeriodPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Keeps the screen, its presenter and its data source on one shared set of method names and bean
 * types.
 */
public interface AccountPeriodContract {
    //顶层V-->CPM
    interface View extends BaseContract.IBaseView {
        //显示 公司历史订单页面 消费账单 某天的所有订单
        void queryOrderStagesDetailResult(QueryOrderStagesDetailBean bean);

        //向支付宝预获取连接
        void aliPayTravelOrderPreAuthResult(KouKuanBean bean);

        //订单某个阶段扣款-按分期扣款
        void userStageOrderPayResult(KouKuanBean bean);

        //自主续租
        void adjustReletStageResult(AdJustReletStageBean bean);

        //售后单续租
        void afterSaleOrderReletResult(AfterSaleOrderReletBean bean);

        //取消续租
        void cancelLeaseRenewalResult(AdJustReletStageBean bean);

        //查询订单分期详情
        void queryTravelOrderStagesDetailResult(QueryOrderStagesDetailBean bean);


        //弹出关闭赔付界面
        void cancelCompensationApplyResult( CancelCompensationApplyBean bean);

        //关闭赔付请求结果
        void deductCompensationResult(CancelCompensationApplyBean bean);

        //生成赔付订单结果
        void createCompensationApplyResult(PeiFuCommitBean result);

        //获取商家可赔付的押金最大值
        void getReleteEndFundResult(PeiFuPriceBean fundBean);

        //更新买断比例
        void updateBuyoutReductionResult(UpdateBuyBean bean);

        //承租订单续租
        void  travelOrderXuZuResult(CancelCompensationApplyBean bean);
    }

    //底层Model层-->CPM
    interface Model extends BaseContract.IBaseModule {
        //订单某个阶段扣款-按分期扣款
        void userStageOrderPay(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //自主续租
        void adjustReletStage(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //查询订单分期详情
        void queryOrderStagesDetail(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //售后单续租
        void afterSaleOrderRelet(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //取消续租
        void cancelLeaseRenewal(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //向支付宝预获取连接
        void aliPayTravelOrderPreAuth(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //查询订单分期详情
        void queryTravelOrderStagesDetail(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);


        //弹出关闭赔付界面
        void cancelCompensationApply(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //关闭赔付扣款
        void deductCompensation(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //生成赔付订单
        void createCompensationApply(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //获取商家可赔付的押金最大值
        void getReleteEndFund(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //更新买断比例
        void updateBuyoutReduction(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //承租订单续租
        void travelOrderXuZu(Map<String, Object> params, AccountPeriodPresenter accountPeriodPresenter);
    }

    // 中层P层-->CPV
    interface Presenter extends BaseContract.IBasePresenter {
        //显示 公司历史订单页面 消费账单 某天的所有订单
        void queryOrderStagesDetailResult(QueryOrderStagesDetailBean bean);
        /**
         * Takes the same arguments as Model.queryOrderStagesDetail, so a presenter can forward the
         * call unchanged.
         */
        void queryOrderStagesDetail(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);


        //向支付宝预获取连接
        void aliPayTravelOrderPreAuthResult(KouKuanBean bean);
        /**
         * Same signature as Model.aliPayTravelOrderPreAuth; its result is a KouKuanBean, the same
         * bean type as userStageOrderPayResult.
         */
        void aliPayTravelOrderPreAuth(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //订单某个阶段扣款-按分期扣款
        void userStageOrderPayResult(KouKuanBean bean);
        /**
         * Pairs with userStageOrderPayResult above, and the View declares that result method with
         * the same KouKuanBean parameter.
         */
        void userStageOrderPay(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //自主续租
        void adjustReletStageResult(AdJustReletStageBean bean);
        /**
         * Its result type, AdJustReletStageBean, is shared with cancelLeaseRenewalResult, so both
         * callbacks receive the same bean shape.
         */
        void adjustReletStage(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        /**
         * Result callback for the after-sale renewal, with the same AfterSaleOrderReletBean
         * parameter as View.afterSaleOrderReletResult.
         */
        void afterSaleOrderReletResult(AfterSaleOrderReletBean bean);
        /**
         * Request for the after-sale renewal, with the same parameters as
         * Model.afterSaleOrderRelet.
         */
        void afterSaleOrderRelet(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //取消续租
        void cancelLeaseRenewalResult(AdJustReletStageBean bean);
        /**
         * Same arguments as Model.cancelLeaseRenewal; its result type is the AdJustReletStageBean
         * declared on cancelLeaseRenewalResult.
         */
        void cancelLeaseRenewal(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //查询订单分期详情
        void queryTravelOrderStagesDetailResult(QueryOrderStagesDetailBean bean);
        /**
         * Shares QueryOrderStagesDetailBean with queryOrderStagesDetailResult, so both stage
         * detail queries produce the same result type.
         */
        void queryTravelOrderStagesDetail(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //弹出关闭赔付界面
        void cancelCompensationApply(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //关闭赔付扣款
        void deductCompensation(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //生成赔付订单
        void createCompensationApplyResult(PeiFuCommitBean result);
        /**
         * Declared with the arguments of Model.createCompensationApply; its result arrives as the
         * PeiFuCommitBean of createCompensationApplyResult.
         */
        void createCompensationApply(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //获取商家可赔付的押金最大值
        void getReleteEndFundResult(PeiFuPriceBean result);
        /**
         * Its result is a PeiFuPriceBean, the same type View.getReleteEndFundResult accepts.
         */
        void getReleteEndFund(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //更新买断比例
        void updateBuyoutReductionResult(UpdateBuyBean bean);
        /**
         * Same arguments as Model.updateBuyoutReduction; the UpdateBuyBean result matches
         * View.updateBuyoutReductionResult.
         */
        void updateBuyoutReduction(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        //承租订单续租
        void travelOrderXuZuResult(CancelCompensationApplyBean bean);
        /**
         * The parameter is named differently from the Model's accountPeriodPresenter, but only its
         * position matters to callers; the result bean is the CancelCompensationApplyBean also
         * used by the compensation callbacks.
         */
        void travelOrderXuZu(Map<String, Object> params, AccountPeriodPresenter mAccountPeriodPresenter);

        /**
         * Overload of cancelCompensationApply that takes the result bean instead of a params map;
         * Java picks the variant from the argument type.
         */
        void cancelCompensationApply(CancelCompensationApplyBean bean);

        /**
         * Takes the CancelCompensationApplyBean result of the deduct-compensation request; the
         * View's matching callback is named deductCompensationResult.
         */
        void deductCompensationApply(CancelCompensationApplyBean bean);

        /**
         * Receives the RxJava Disposable of a subscription; calling dispose() on it is how that
         * subscription is cancelled.
         */
        void onDisposable(Disposable mDisposable);
    }
}
