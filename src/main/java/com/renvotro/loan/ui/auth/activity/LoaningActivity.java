/*
 * Waits for a loan to be disbursed by polling its result every 5 seconds. It then moves to the
 * success or failure screen depending on the status returned. The loan id comes from the
 * "userProductLoanId" extra.
 */
package com.renvotro.loan.ui.auth.activity;

import android.os.CountDownTimer;

import com.bumptech.glide.Glide;
import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityLoaningBinding;
import com.renvotro.loan.ui.auth.bean.LoanResultBean;
import com.renvotro.loan.ui.auth.vm.LoaningViewModel;
import com.yongxinhua.charlies.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.common.ActivityNavigator;
import app.common.CountDownHelper;

/**
 * 放款中，定时查询放款结果
 */
public class LoaningActivity extends BaseActivity<ActivityLoaningBinding, LoaningViewModel> {

    public CountDownTimer pollTimer;
    public String loanId;

    @Override
    public void initData() {
        loanId = getIntent().getStringExtra("userProductLoanId");
        startPolling();
        viewModel.loanResult.observe(this, this::handleLoanStatus);
    }

    @Override
    public void initView() {
        immersionBar.titleBar(binding.parent).init();
        Glide.with(this).asGif().load(R.drawable.gif_loaning).into(binding.ivLoaning);
        binding.smartRefresh.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops the timer from querying after the screen is gone.
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        super.onDestroy();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh only closes the spinner after 1000 ms. It does not trigger a query; the
        // timer keeps doing that.
        binding.smartRefresh.finishRefresh(1000);
    }

    private void handleLoanStatus(LoanResultBean bean) {
        // Status 2 opens the success screen, and 3 or 11 open the failure screen, each finishing
        // this one. Any other status keeps polling.
        switch (bean.getLoanOrderStatus()) {
            case 2:
                //放款成功
                ActivityNavigator.openLoanSuccess(this, bean);
                finish();
                break;
            case 3:
            case 11:
                //放款失败
                ActivityNavigator.openLoanFail(this, bean);
                finish();
                break;
        }
    }

    public final void startPolling() {
        // A total of Long.MAX_VALUE with a 5000 ms interval means the countdown in practice never
        // ends. Each tick reloads the loan result until a final status or onDestroy stops it.
        pollTimer = CountDownHelper.createCountDown(
                        Long.MAX_VALUE, 5000, new CountDownHelper.CountDownListener() {
                            @Override
                            public void onTick2(Long millis) {
                                viewModel.loadLoanResult(loanId);
                            }

                            @Override
                            public void onFinish() {

                            }
                        })
                .start();
    }


}
