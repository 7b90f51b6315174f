/*
 * Result page for a successful repayment. It applies the immersive bar to its parent view, and its
 * back button just finishes the page without opening any other screen.
 */
package com.renvotro.loan.ui.repayment.activity;

import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.databinding.ActivityRepaymentSuccessBinding;

/**
 * 还款成功页面
 */
public class RepaymentSuccessActivity extends BaseActivity<ActivityRepaymentSuccessBinding, BaseViewModel> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        immersionBar.titleBar(binding.parent).init();

        // Back only finishes this page; the details page was already finished before this one
        // opened.
        binding.stvBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
