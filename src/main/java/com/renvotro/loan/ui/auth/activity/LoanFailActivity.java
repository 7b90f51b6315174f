/*
 * Shows the loan-disbursement failure screen using the LoanResultBean passed in the
 * "confirmLoanBean" extra. The back button simply finishes.
 */
package com.renvotro.loan.ui.auth.activity;

import android.text.TextUtils;
import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.databinding.ActivityLoanFailBinding;
import com.renvotro.loan.ui.auth.bean.LoanResultBean;

/**
 * 放款失败
 */
public class LoanFailActivity extends BaseActivity<ActivityLoanFailBinding, BaseViewModel> {

    public LoanResultBean loanResult;

    @Override
    public void initData() {
        loanResult = (LoanResultBean)getIntent().getSerializableExtra("confirmLoanBean");
        if (loanResult != null) {
            // The message row is hidden when the failure message is empty and shown otherwise.
            // Nothing is shown if the extra is absent.
            binding.tvFailMsg.setVisibility(TextUtils.isEmpty(loanResult.getLoanFailMsg())
                    ? View.GONE :View.VISIBLE);
            binding.tvFailMsg.setText(loanResult.getLoanFailMsg());
        }
    }

    @Override
    public void initView() {
        immersionBar.titleBar(binding.parent).init();
        binding.stvBack.setOnClickListener(this::onBackClick);

    }

    private void onBackClick(View view) {
        finish();
    }


}
