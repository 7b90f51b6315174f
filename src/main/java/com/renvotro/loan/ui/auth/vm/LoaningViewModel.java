/*
 * Fetches the loan result for a loan id and posts it into loanResult. It is the same getLoanResult
 * request BorrowMoneyViewModel makes, held in a separate view model with its own field.
 */
package com.renvotro.loan.ui.auth.vm;

import androidx.lifecycle.MutableLiveData;

import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.ui.auth.bean.LoanResultBean;

import app.network.ResponseObserver;

/**
 * @desc: LoaningViewModel
 */
public class LoaningViewModel extends BaseViewModel {

    public MutableLiveData<LoanResultBean> loanResult = new MutableLiveData<>();

    /**
     * loadLoanResult
     * @param loanId
     */
    public void loadLoanResult(String loanId){
        // Failures post nothing, so observers keep whatever value was there before.
        subscribeRequest(api.getLoanResult(loanId), new ResponseObserver<LoanResultBean>() {
            @Override
            public void onSuccess(LoanResultBean bean) {
                loanResult.postValue(bean);
            }
        });
    }
}
