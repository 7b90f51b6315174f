/*
 * Shows progress animations and a 15-second countdown while the view model loads the apply result
 * for the intent's applyType. The observer stores the latest result. At zero, the audit detail
 * screen opens with that result, or with an empty batch id and null data if none arrived, and this
 * screen finishes. The back button does nothing during the wait.
 */
package com.renvotro.loan.ui.auth.activity;

import com.bumptech.glide.Glide;
import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityApplyingBinding;
import com.renvotro.loan.ui.auth.bean.ApplyResultBean;
import com.renvotro.loan.ui.auth.vm.ApplyViewModel;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import app.common.RxTimer;

public class GoApplyingActivity extends BaseActivity<ActivityApplyingBinding, ApplyViewModel> {

    public int leftSeconds = 15;
    public ApplyResultBean applyResult;
    public int applyType;

    @Override
    public void initData() {
        applyType = getIntent().getIntExtra("applyType", 0);
        viewModel.loadApplyResult(applyType);
        viewModel.applyResult.observe(this, this::InitCallBack);
    }

    @Override
    public void initView() {
        immersionBar.titleBar(binding.parent).init();
        Glide.with(this).asGif().load(R.drawable.gif_apply_ing).into(binding.gifApplyIng);
        Glide.with(this).asGif().load(R.drawable.gif_apply_loading_10s).into(binding.gifApplyLoading);
        // Matches the starting value of leftSeconds.
        binding.tvLeftTime.setText("15");

        RxTimer.startInterval(1000, this::onTimerTick);
    }

    private void onTimerTick(long milliSeconds) {
        leftSeconds--;
        // Starting from 15, the first tick shows 14, and the fifteenth tick reaches 0, about 15
        // seconds after start.
        if (leftSeconds > 0) {
            binding.tvLeftTime.setText(leftSeconds + "");
        } else {
            // Stopped first so no further tick repeats the navigation.
            RxTimer.dispose();
            binding.tvLeftTime.setText("0");
            if (applyResult != null) {
                ActivityNavigator.openAuditDetailWithMatch(this, applyResult.getCreditApplyBatchId(), applyResult.getCreditApplyVO());
            } else {
                ActivityNavigator.openAuditDetailWithMatch(this, "", null);
            }
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also stops the timer when the screen closes before the countdown ends.
        RxTimer.dispose();
    }

    @Override
    public void onBackPressed() {

    }

    private void InitCallBack(ApplyResultBean applyResultBean) {
        this.applyResult = applyResultBean;
    }
}
