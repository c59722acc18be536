/*
 * Defines the contract for the contact-person screen with five operations: query contacts, save
 * (add or edit) a contact, delete one, check whether a contact can be chosen, and reveal a phone
 * number. Each operation has a Model request taking the params map and AddPersonPresenter, and a
 * Presenter method with the same signature. Each also has a Result method in both Presenter and
 * View that carries the response bean.
 */
package com.solvofen.zerorentshop.contract;

import com.solvofen.zerorentshop.base.mvp.BaseContract;
import com.solvofen.zerorentshop.bean.AddPersonBean;
import com.solvofen.zerorentshop.bean.CheckPersonBean;
import com.solvofen.zerorentshop.bean.DelAddPersonBean;
import com.solvofen.zerorentshop.bean.LookPhoneBean;
import com.solvofen.zerorentshop.bean.SavePersonBean;
import com.solvofen.zerorentshop.presenter.AddPersonPresenter;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 添加联系人页面的契约类
 */
public interface AddPersonContract {

    /**
     * One result callback per request; the same LookPhoneBean type is used for the phone lookup in
     * CarListContract.
     */
    interface View extends BaseContract.IBaseView {
        //联系人查询
        void getEmergenceContractsResult(AddPersonBean bean);

        //添加或编辑联系人
        void saveEmergenceContractResult(SavePersonBean bean);

        //删除联系人
        void deleteEmergenceContractResult(DelAddPersonBean bean);

        //检测联系人是否能被选
        void getEmergenceContractCheckResult(CheckPersonBean bean);

        //查看电话
        void getTelAndVerifyResult(LookPhoneBean bean);
    }

    /**
     * Methods return void, so a result can only get out through a callback such as the presenter
     * passed in.
     */
    interface Model extends BaseContract.IBaseModule {
        //联系人查询
        void getEmergenceContracts(Map<String, Object> params, AddPersonPresenter mAddPersonPresenter);

        //添加或编辑联系人
        void saveEmergenceContract(Map<String, Object> params, AddPersonPresenter mAddPersonPresenter);

        //删除联系人
        void deleteEmergenceContract(Map<String, Object> params, AddPersonPresenter mAddPersonPresenter);

        //检测联系人是否能被选
        void getEmergenceContractCheck(Map<String, Object> params, AddPersonPresenter mAddPersonPresenter);

        //查看电话
        void getTelAndVerify(Map<String, Object> params, AddPersonPresenter mAddPersonPresenter);
    }

    /**
     * Mirrors the Model requests one to one and adds a Result method after each, with the same
     * bean type as the View's.
     */
    interface Presenter extends BaseContract.IBasePresenter {

        //联系人查询
        void getEmergenceContracts(Map<String, Object> params, AddPersonPresenter mAddPersonPresenter);

        //联系人方法
        void getEmergenceContractsResult(AddPersonBean result);

        //编辑或增加
        void saveEmergenceContract(Map<String, Object> params, AddPersonPresenter mAddPersonPresenter);

        //编辑或增加方法
        void saveEmergenceContractResult(SavePersonBean result);

        //删除联系人
        void deleteEmergenceContract(Map<String, Object> params, AddPersonPresenter mAddPersonPresenter);

        //删除联系人方法
        void deleteEmergenceContractResult(DelAddPersonBean bean);

        //检测联系人是否能被选
        void getEmergenceContractCheck(Map<String, Object> params, AddPersonPresenter mAddPersonPresenter);

        //检测联系人是否能被选方法
        void getEmergenceContractCheckResult(CheckPersonBean result);

        //查看电话
        void getTelAndVerify(Map<String, Object> params, AddPersonPresenter mAddPersonPresenter);

        //查看电话方法
        void getTelAndVerifyResult(LookPhoneBean result);

        /**
         * Accepts an RxJava Disposable, whose dispose() cancels the subscription it came from.
         */
        void onDisposable(Disposable mDisposable);
    }
}
