/*
 * Wraps the repayment calls of the shared api in subscribeRequest and passes each successful reply
 * to a LiveData field that screens observe. Replies for the list, settle list, records, detail and
 * status go into plain MutableLiveData, which keeps the latest value for observers that subscribe
 * later. The auth-code reply and the SMS confirmation go into SingleLiveData, so each is delivered
 * once. Only onSuccess is overridden, so failures are handled by ResponseObserver and
 * subscribeRequest. Every value is sent with postValue, so a reply may arrive on any thread.
 */
package com.renvotro.loan.ui.repayment.vm;

import androidx.lifecycle.MutableLiveData;

import app.network.ResponseObserver;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.bean.NeedAuthCode;
import com.renvotro.loan.ui.repayment.bean.RepaySettleBean;
import com.renvotro.loan.ui.repayment.bean.RepayStatusBean;
import com.renvotro.loan.ui.repayment.bean.RepayTrialBean;
import com.renvotro.loan.ui.repayment.bean.RepaymentBean;
import com.renvotro.loan.ui.repayment.bean.RepaymentDetailBean;
import com.renvotro.loan.ui.repayment.bean.RepaymentRecordBean;
import com.renvotro.loan.utils.SingleLiveData;

import java.util.List;
import java.util.Map;

public class RepaymentViewModel extends BaseViewModel {

    public MutableLiveData<List<RepaymentBean>> repaymentListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RepaySettleBean>> settleListLiveData = new MutableLiveData<>();
    public MutableLiveData<List<RepaymentRecordBean>> recordListLiveData = new MutableLiveData<>();
    public MutableLiveData<RepaymentDetailBean> detailLiveData = new MutableLiveData<>();
    public MutableLiveData<RepayTrialBean> trialLiveData = new MutableLiveData<>();

    /**
     * postValue ends in the overridden setValue on the main thread, so the pending flag is raised
     * for each auth-code reply and each repay result.
     */
    public SingleLiveData<NeedAuthCode> authCodeLiveData = new SingleLiveData<>();
    public SingleLiveData<Boolean> repayResultLiveData = new SingleLiveData<>();
    public MutableLiveData<RepayStatusBean> statusLiveData = new MutableLiveData<>();

    public void loadRepaymentList() {
        subscribeRequest(api.getRepaymentList(), new ResponseObserver<List<RepaymentBean>>() {
            @Override
            public void onSuccess(List<RepaymentBean> bean) {
                repaymentListLiveData.postValue(bean);
            }
        });
    }

    public void loadSettleList() {
        subscribeRequest(api.getRepaymentSettleList(), new ResponseObserver<List<RepaySettleBean>>() {
            @Override
            public void onSuccess(List<RepaySettleBean> bean) {
                settleListLiveData.postValue(bean);
            }
        });
    }

    /**
     * repaymentType is not sent in the request. It is copied onto the returned bean so that it
     * reaches the observer together with the trial figures.
     */
    public void loadTrial(Map<String, Object> params, int repaymentType) {
        subscribeRequest(api.repaymentTrial(buildJsonBody(params)), new ResponseObserver<RepayTrialBean>() {
            @Override
            public void onSuccess(RepayTrialBean bean) {
                bean.setRepaymentType(repaymentType);
                trialLiveData.postValue(bean);
            }
        });
    }

    public void loadRecords(String userProductRepayId) {
        subscribeRequest(api.queryRepaymentPlan(userProductRepayId), new ResponseObserver<List<RepaymentRecordBean>>() {
            @Override
            public void onSuccess(List<RepaymentRecordBean> bean) {
                recordListLiveData.postValue(bean);
            }
        });
    }

    public void loadDetail(String recordId) {
        subscribeRequest(api.queryRepaymentInfo(recordId), new ResponseObserver<RepaymentDetailBean>() {
            @Override
            public void onSuccess(RepaymentDetailBean bean) {
                detailLiveData.postValue(bean);
            }
        });
    }

    public void loadStatus(String recordId) {
        subscribeRequest(api.queryRepaymentResult(recordId), new ResponseObserver<RepayStatusBean>() {
            @Override
            public void onSuccess(RepayStatusBean bean) {
                statusLiveData.postValue(bean);
            }
        });
    }

    /**
     * Posts true on success only. Nothing is posted on failure, so observers get no event when the
     * call fails.
     */
    public void submitRepayment(Map<String, Object> params) {
        subscribeRequest(api.verifyRepaymentSms(buildJsonBody(params)), new ResponseObserver<Object>() {
            @Override
            public void onSuccess(Object bean) {
                repayResultLiveData.postValue(true);
            }
        });
    }

    /**
     * Like loadTrial, copies repaymentType onto the reply before posting it to the single-delivery
     * authCodeLiveData.
     */
    public void requestRepay(Map<String, Object> params, int repaymentType) {
        subscribeRequest(api.applyRepayment(buildJsonBody(params)), new ResponseObserver<NeedAuthCode>() {
            @Override
            public void onSuccess(NeedAuthCode bean) {
                bean.setRepaymentType(repaymentType);
                authCodeLiveData.postValue(bean);
            }
        });
    }
}
