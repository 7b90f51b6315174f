/*
 * Shows a withdrawal-failure screen on which both the confirm button and the title bar's back
 * action simply finish the activity.
 */
package com.renvotro.loan.ui.auth.activity;

import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.databinding.ActivityWithdrawFailBinding;

public class WithdrawFailActivity extends BaseActivity<ActivityWithdrawFailBinding, BaseViewModel> {

    @Override
    public void initView() {
        // Registers binding.parent with the ImmersionBar instance as the title bar, so it is laid
        // out clear of the status bar.
        immersionBar.titleBar(binding.parent).init();
        binding.titleBar.setBackClickListener(this::onBackClick);
        binding.stvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Nothing is loaded, so this stays empty.
     */
    @Override
    public void initData() {

    }
}
