/*
 * One screen serves two flows, chosen by the "isDeleteData" intent extra: deleting data or
 * cancelling the account. In delete mode the confirm button opens the delete-data screen.
 * Otherwise it asks the view model for a cancellation check. A true result signs the user out and
 * opens login, and a false result opens the failure screen.
 */
package com.renvotro.loan.ui.mine.activity;

import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityCancelAccountBinding;
import com.renvotro.loan.ui.mine.vm.CancelAccountViewModel;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import app.common.PreferenceUtils;

import toast.ToastUtils;

public class CancelAccountActivity extends BaseActivity<ActivityCancelAccountBinding, CancelAccountViewModel> {
    public boolean isDelete;

    @Override
    public void initView() {
        immersionBar.titleBar(binding.parent).init();
        // The extra defaults to false, so a launch without it shows the account-cancellation
        // variant.
        isDelete = getIntent().getBooleanExtra("isDeleteData", false);
        if (isDelete) {
            binding.titleBar.setTitle("删除资料");
            binding.ivContent.setImageResource(R.drawable.bg_delete_data);
            binding.stvConfirm.setText("删除资料");

        } else {
            binding.titleBar.setTitle("注销账户");
            binding.ivContent.setImageResource(R.drawable.bg_cancel_account);
            binding.stvConfirm.setText("确认注销");

        }
        binding.stvConfirm.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void initData() {
        viewModel.cancelCheckResult.observe(this, result -> onCancelResult(result));
    }

    private void onCancelResult(Boolean result) {
        if (result) {
            ToastUtils.show("注销成功");
            // Preferences are cleared first and then only the agreement flag is written back as
            // true, so that flag is the one value that survives the wipe.
            PreferenceUtils.clearDefault(this);
            PreferenceUtils.saveBooleanToDefault(PreferenceUtils.agreementKey, true);
            ActivityNavigator.openLoginAndClearTasks(this);
            finish();
        } else {
            ActivityNavigator.openCancelFail(this);
            finish();
        }
    }

    private void onConfirmClick(View view) {
        if (isDelete) {
            ActivityNavigator.openDeleteData(this);
        } else {
            viewModel.requestCancelCheck();
        }
    }
}
