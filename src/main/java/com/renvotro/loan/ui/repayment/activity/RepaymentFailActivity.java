/*
 * Result page for a failed repayment. It shows the "failMsg" extra only when that extra is
 * non-empty and otherwise hides the message view. The back button just finishes the page.
 */
package com.renvotro.loan.ui.repayment.activity;

import android.text.TextUtils;
import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.databinding.ActivityRepaymentFailBinding;

/**
 * 还款失败页面
 */
public class RepaymentFailActivity extends BaseActivity<ActivityRepaymentFailBinding, BaseViewModel> {

    @Override
    public void initData() {
        String failMsg = getIntent().getStringExtra("failMsg");
        // Both a missing extra (null) and an empty string hide the message view.
        if (TextUtils.isEmpty(failMsg)) {
            binding.tvFailMsg.setVisibility(View.GONE);
        } else {
            binding.tvFailMsg.setVisibility(View.VISIBLE);
            binding.tvFailMsg.setText(failMsg);
        }
    }

    @Override
    public void initView() {
        // Applies the immersive bar to the parent view before the back button is wired.
        immersionBar.titleBar(binding.parent).init();
        binding.stvBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

}
