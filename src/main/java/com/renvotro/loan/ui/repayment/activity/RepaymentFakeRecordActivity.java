/*
 * Static repayment-record page with a fixed title and no loading. Its go-repay button only shows a
 * "not yet due" toast and never starts a repayment.
 */
package com.renvotro.loan.ui.repayment.activity;

import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.databinding.ActivityFakeRecordBinding;

import toast.ToastUtils;

/**
 * 还款记录
 */

public class RepaymentFakeRecordActivity extends BaseActivity<ActivityFakeRecordBinding, BaseViewModel> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitleText("示例贷-还款记录");

        binding.stvGoRepay.setOnClickListener(RepaymentFakeRecordActivity::onGoRepayClick);
    }

    /**
     * Static because it uses no activity state; it only toasts.
     */
    public static void onGoRepayClick(View v) {
        ToastUtils.showToast("未到还款日期");
    }
}
