/*
 * Shown after a cancellation check fails, this screen offers two ways forward. One opens
 * application records with argument 1. The other reopens CancelAccountActivity with true, which
 * puts it into delete-data mode. It shares CancelAccountViewModel but requests nothing itself.
 */
package com.renvotro.loan.ui.mine.activity;

import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityCancelFailBinding;
import com.renvotro.loan.ui.mine.vm.CancelAccountViewModel;

import app.common.ActivityNavigator;

public class CancelFailActivity extends BaseActivity<ActivityCancelFailBinding, CancelAccountViewModel> {
    @Override
    public void initView() {
        immersionBar.titleBar(binding.parent).init();
        binding.stvLook.setOnClickListener(v -> onLookClick(v));
        binding.stvDelete.setOnClickListener(v -> onDeleteClick(v));
    }

    private void onLookClick(View view) {
        ActivityNavigator.openRecordApply(this, 1);
    }

    private void onDeleteClick(View view) {
        ActivityNavigator.openCancelAccount(this, true);
    }

    @Override
    public void initData() {

    }
}
