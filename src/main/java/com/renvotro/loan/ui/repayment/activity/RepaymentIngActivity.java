/*
 * Waiting page for a repayment in progress. Polling starts as soon as repayPlanId is read, and it
 * queries the repayment status every 5000 ms through a countdown with an effectively endless
 * duration. A status of 2 opens the success page and 3 the fail page, finishing this one, while
 * other statuses keep the polling going. Pull-to-refresh only closes its animation and the timer
 * is cancelled in onDestroy.
 */
package com.renvotro.loan.ui.repayment.activity;

import android.os.CountDownTimer;

import com.bumptech.glide.Glide;
import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityRepaymentIngBinding;
import com.renvotro.loan.ui.repayment.bean.RepayStatusBean;
import com.renvotro.loan.ui.repayment.vm.RepaymentViewModel;
import com.yongxinhua.charlies.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.ActivityNavigator;
import app.common.CountDownHelper;

/**
 * 还款中页面
 */
public class RepaymentIngActivity extends BaseActivity<ActivityRepaymentIngBinding, RepaymentViewModel> {

    public CountDownTimer countDownTimer;
    public String repayPlanId; //还款计划id

    @Override
    public void initData() {
        repayPlanId = getIntent().getStringExtra("userProductRepayPlanId");
        startPolling();
    }

    @Override
    public void initView() {
        immersionBar.titleBar(binding.parent).init();

        Glide.with(this).asGif().load(R.drawable.gif_repay_ing).into(binding.ivRepayIng);

        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the status requests once the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 还款结果轮询
     */
    public final void startPolling() {
        // With Long.MAX_VALUE as the total and 5000 as the step, ticks keep coming until cancel;
        // each tick requests the status.
        countDownTimer = CountDownHelper.createCountDown(Long.MAX_VALUE, 5000, new CountDownHelper.CountDownListener() {
            @Override
            public void onTick2(Long millisUntilFinished) {
                viewModel.loadStatus(repayPlanId);
            }

            @Override
            public void onFinish() {

            }
        }).start();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        //延迟1秒关闭刷新
        binding.smartRefresh.finishRefresh(1000);
    }


    @Override
    public void onPostInit() {
        viewModel.statusLiveData.observe(this, this::handleRepayStatus);
    }

    /**
     * Only statuses 2 and 3 leave this page; 0, 1, 4 and any other value are ignored so polling
     * continues.
     */
    private void handleRepayStatus(RepayStatusBean repayStatusBean) {
        /**
         *@desc 还款结果 0待还款，1还款中，2还款成功，3还款失败，4逾期
         */
        switch (repayStatusBean.getRepayStatus()) {
            case 2:
                ActivityNavigator.openRepaymentSuccess(this);
                finish();
                break;
            case 3:
                ActivityNavigator.openRepaymentFail(this, "");
                finish();
                break;
        }
    }

}
