/*
 * Sends the data-deletion request two seconds after initData and shows a GIF meanwhile. On a true
 * result it reloads user info, switches to the success image and text, shows the home button, and
 * finishes the cancel, failure and settings screens. On a false result it shows a toast and
 * finishes only the cancel and failure screens. Back and home both leave through exitToHome.
 */
package com.renvotro.loan.ui.mine.activity;

import android.os.Handler;
import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityDeleteDataBinding;
import com.renvotro.loan.ui.mine.vm.CancelAccountViewModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yongxinhua.charlies.R;

import app.common.ActivityTracker;

import toast.ToastUtils;

public class DeleteDataActivity extends BaseActivity<ActivityDeleteDataBinding, CancelAccountViewModel> {
    @Override
    public void initData() {
        // The no-argument Handler posts to the current thread's looper. The observer below is
        // registered in the same call, well before the 2000 ms delay ends.
        new Handler().postDelayed(() -> {
            requestDeleteData();
        }, 2000);
        viewModel.cancelApplyResult.observe(this, result -> onDeleteResult(result));
    }

    @Override
    public void initView() {
        immersionBar.titleBar(binding.parent).init();
        com.bumptech.glide.Glide.with(this)
                .asGif()
                .load(R.drawable.gif_delete_ing)
                .into(binding.ivStatus);
        binding.titleBar.setBackClickListener(v -> onBackClick(v));
        binding.stvHome.setOnClickListener(v -> onHomeClick(v));
    }

    private void onDeleteResult(Boolean result) {
        if (result) {
            viewModel.loadUserInfo();
            binding.stvHome.setVisibility(View.VISIBLE);
            binding.ivStatus.setImageResource(R.drawable.bg_delete_success);
            binding.tvContent.setText("已成功为您清除资料");
            ActivityTracker.getInstance().finishActivity(CancelAccountActivity.class);
            ActivityTracker.getInstance().finishActivity(CancelFailActivity.class);
            ActivityTracker.getInstance().finishActivity(SettingActivity.class);
        } else {
            ToastUtils.show("清除资料失败");
            ActivityTracker.getInstance().finishActivity(CancelAccountActivity.class);
            ActivityTracker.getInstance().finishActivity(CancelFailActivity.class);
        }
    }

    public final void exitToHome() {
        // Index 0 is posted with a 100 ms delay, so listeners receive it after finish has already
        // been called here.
        LiveEventBus.get("update_main_select_index").postDelay(0, 100);
        finish();
    }

    private void requestDeleteData() {
        viewModel.requestCancelApply();
    }

    private void onBackClick(View view) {
        exitToHome();
    }

    private void onHomeClick(View view) {
        exitToHome();

    }
}
