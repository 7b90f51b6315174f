/*
 * Shows the loan-disbursement success details from the LoanResultBean in the "confirmLoanBean"
 * extra, the same key the failure screen reads.
 */
package com.renvotro.loan.ui.auth.activity;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.databinding.ActivityLoanSuccessBinding;
import com.renvotro.loan.ui.auth.bean.LoanResultBean;

import app.common.BankKindRegistry;

/**
 * 放款成功
 */
public class LoanSuccessActivity extends BaseActivity<ActivityLoanSuccessBinding, BaseViewModel> {

    public LoanResultBean loanResult;

    @Override
    public void initData() {
        loanResult = (LoanResultBean)getIntent().getSerializableExtra("confirmLoanBean");
        if (loanResult != null) {
            binding.tvMoney.setText(loanResult.getLoanDisbursementAmount());
            // The period count is shown with the suffix "期", for example 12 becomes "12期".
            binding.tvPeriod.setText(loanResult.getLoanPeriod() + "期");
            binding.tvLoanTime.setText(loanResult.getLoanEndTime());
            binding.tvBankDes.setText(loanResult.getBankName());
            // The logo resource is looked up by bank name through BankKindRegistry.
            binding.ivBankLogo.setImageResource(BankKindRegistry.getInstance()
                    .getBankDrawable(loanResult.getBankName()));
        }
    }

    @Override
    public void initView() {
        setTitleText("放款成功");

    }


}
