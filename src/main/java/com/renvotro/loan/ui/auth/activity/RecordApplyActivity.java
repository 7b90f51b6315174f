/*
 * Shows the user's application records in four tabs, each backed by its own fragment that is
 * created on first view and then reused. The starting tab comes from the "state" extra, read in
 * initData. A tab selection routes to showTab, which hides every known fragment and then shows or
 * adds the chosen one.
 */
package com.renvotro.loan.ui.auth.activity;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityApplyRecordBinding;
import com.renvotro.loan.ui.auth.fragment.FailRecordFragment;
import com.renvotro.loan.ui.auth.fragment.RepayRecordFragment;
import com.renvotro.loan.ui.auth.fragment.SettledRecordFragment;
import com.renvotro.loan.ui.auth.fragment.WithdrawRecordFragment;
import com.renvotro.loan.ui.home.vm.ApplyRecordViewModel;
import com.yongxinhua.charlies.R;

import java.util.Arrays;

/**
 * 申请记录
 */
public class RecordApplyActivity extends BaseActivity<ActivityApplyRecordBinding, ApplyRecordViewModel> {

    public WithdrawRecordFragment withdrawFragment;
    public RepayRecordFragment repayFragment;
    public SettledRecordFragment settledFragment;
    public FailRecordFragment failFragment;
    /**
     * Index into tabTitles and the fragment switch in showTab. 0 is the default when the extra is
     * missing.
     */
    public int currentTab = 0;

    /**
     * Title order must match the positions in showTab: 0 withdraw, 1 repay, 2 settled, 3 failed.
     */
    public String[] tabTitles = {"待提现", "待还款", "已结清", "审核失败"};

    @Override
    public void initView() {
        setTitleText("申请记录");

        initTabs();
        showTab(currentTab);
    }

    @Override
    public void initData() {
        currentTab = getIntent().getIntExtra("state", 0);
    }

    public final void hideFragments(FragmentTransaction ft) {
        if (withdrawFragment != null) {
            ft.hide(withdrawFragment);
        }
        if (repayFragment != null) {
            ft.hide(repayFragment);
        }
        if (settledFragment != null) {
            ft.hide(settledFragment);
        }
        if (failFragment != null) {
            ft.hide(failFragment);
        }
    }

    public final void initTabs() {
        binding.label.setLabels(Arrays.asList(tabTitles));
        // Marks the starting tab as selected so the label bar matches the fragment first shown.
        binding.label.setSelects(new int[]{currentTab});
        binding.label.setOnLabelSelectChangeListener(this::onTabSelected);
    }

    public final void showTab(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // Fragments are looked up by their tags "tab0" to "tab3" before any new one is created.
        // This way fragments the FragmentManager already holds, for example after the activity is
        // recreated, are reused instead of being added twice.
        if (withdrawFragment == null) withdrawFragment = (WithdrawRecordFragment) fragmentManager.findFragmentByTag("tab0");
        if (repayFragment == null) repayFragment = (RepayRecordFragment) fragmentManager.findFragmentByTag("tab1");
        if (settledFragment == null) settledFragment = (SettledRecordFragment) fragmentManager.findFragmentByTag("tab2");
        if (failFragment == null) failFragment = (FailRecordFragment) fragmentManager.findFragmentByTag("tab3");

        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Hiding all fragments first means only the chosen one is visible. A position outside 0 to
        // 3 leaves all of them hidden.
        hideFragments(ft);

        switch (position) {
            case 0:
                if (withdrawFragment == null) {
                    withdrawFragment = WithdrawRecordFragment.newInstance();
                    ft.add(R.id.frame_container, withdrawFragment, "tab0");
                } else {
                    ft.show(withdrawFragment);
                }
                break;
            case 1:
                if (repayFragment == null) {
                    repayFragment = RepayRecordFragment.newInstance();
                    ft.add(R.id.frame_container, repayFragment, "tab1");
                } else {
                    ft.show(repayFragment);
                }
                break;
            case 2:
                if (settledFragment == null) {
                    settledFragment = SettledRecordFragment.newInstance();
                    ft.add(R.id.frame_container, settledFragment, "tab2");
                } else {
                    ft.show(settledFragment);
                }
                break;
            case 3:
                if (failFragment == null) {
                    failFragment = FailRecordFragment.newInstance();
                    ft.add(R.id.frame_container, failFragment, "tab3");
                } else {
                    ft.show(failFragment);
                }
                break;
        }

        // Commits even if the state was already saved, accepting that this change may be lost on
        // restore.
        ft.commitAllowingStateLoss();
    }

    private void onTabSelected(TextView label, Object data, boolean isSelected, int position) {
        // Deselect events are ignored; only a newly selected label switches the fragment.
        if (isSelected) {
            showTab(position);
        }
    }

}
