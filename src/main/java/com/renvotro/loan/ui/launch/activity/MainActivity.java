/*
 * Hosts four tab fragments in one container and switches between them when a tab row is tapped or
 * an index arrives on the update_main_select_index event bus key. Every switch goes through
 * selectTab, which shows the fragment in one transaction and then bounces and highlights that tab.
 * Fragments are created on first selection and afterwards only hidden and shown. Tabs 1 to 3 need
 * a non-empty stored authorization, otherwise login opens. Back must be pressed twice within two
 * seconds to close every activity.
 */
package com.renvotro.loan.ui.launch.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.databinding.ActivityMainBinding;
import com.renvotro.loan.ui.find.FindFragment;
import com.renvotro.loan.ui.home.fragment.HomeFragment;
import com.renvotro.loan.ui.mine.fragment.MineFragment;
import com.renvotro.loan.ui.repayment.fragment.RepaymentFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import app.common.ActivityTracker;
import app.common.ElasticInterpolator;
import app.common.PreferenceUtils;

import toast.ToastUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * Each fragment field stays null until its tab is first shown; hideAllFragments and
     * showTabFragment use null to tell whether a fragment has been added yet.
     */
    public HomeFragment homeFragment;
    public FindFragment findFragment;
    public RepaymentFragment repaymentFragment;
    public MineFragment mineFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit prompt; starting at 0 makes
     * the first press always show the prompt.
     */
    public long lastBackPressTime = 0;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        selectTab(0);
        binding.tabInclude.llHome.setOnClickListener(this::onHomeTabClick);
        binding.tabInclude.llFind.setOnClickListener(this::onFindTabClick);
        binding.tabInclude.llRepayment.setOnClickListener(this::onRepaymentTabClick);
        binding.tabInclude.llMine.setOnClickListener(this::onMineTabClick);
        // Observed with this activity as lifecycle owner, so the subscription is tied to the
        // activity's lifecycle rather than kept by hand.
        LiveEventBus.get("update_main_select_index", Integer.class).observe(this, this::onSelectIndexChanged);
    }

    private void onSelectIndexChanged(Integer index) {
        selectTab(index);
    }

    private void onHomeTabClick(View view) {
        selectTab(0);
    }

    private void onFindTabClick(View view) {
        selectTab(1);
    }

    private void onRepaymentTabClick(View view) {
        selectTab(2);
    }

    private void onMineTabClick(View view) {
        selectTab(3);
    }

    /**
     * Showing the fragment and highlighting the tab are independent: for tabs 1 to 3 without
     * authorization login opens, yet the tab is still bounced and highlighted. An index outside 0
     * to 3 only hides every fragment.
     */
    public void selectTab(int index) {
        showTabFragment(index);
        switch (index) {
            case 0:
                bounceView(binding.tabInclude.ivHome);
                highlightTab(binding.tabInclude.llHome);
                break;
            case 1:
                bounceView(binding.tabInclude.ivFind);
                highlightTab(binding.tabInclude.llFind);
                break;
            case 2:
                bounceView(binding.tabInclude.ivRepayment);
                highlightTab(binding.tabInclude.llRepayment);
                break;
            case 3:
                bounceView(binding.tabInclude.ivMine);
                highlightTab(binding.tabInclude.llMine);
                break;
            default:
                break;
        }
    }

    /**
     * Scales the icon on both axes from 1.0 up to 1.15 and back to 1.0 over 1000 ms, with the
     * elastic interpolator at factor 0.4 shaping that second.
     */
    public final void bounceView(ImageView imageView) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.15f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 1.15f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new ElasticInterpolator(0.4f));
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    public final void showTabFragment(int tabIndex) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Everything is hidden first so that, after the single commit, at most the chosen fragment
        // is visible.
        hideAllFragments(transaction);
        switch (tabIndex) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.frame_container, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                // An empty stored authorization sends the top activity to login and clears tasks;
                // the transaction still commits with every fragment hidden.
                if (TextUtils.isEmpty(PreferenceUtils.getAuthorization())) {
                    ActivityNavigator.openLoginAndClearTasks(ActivityTracker.getInstance().getTopActivity());
                } else {
                    if (findFragment == null) {
                        findFragment = FindFragment.newInstance();
                        transaction.add(R.id.frame_container, findFragment);
                    } else {
                        transaction.show(findFragment);
                    }
                }
                break;
            case 2:
                if (TextUtils.isEmpty(PreferenceUtils.getAuthorization())) {
                    ActivityNavigator.openLoginAndClearTasks(ActivityTracker.getInstance().getTopActivity());
                } else {
                    if (repaymentFragment == null) {
                        repaymentFragment = RepaymentFragment.newInstance();
                        transaction.add(R.id.frame_container, repaymentFragment);
                    } else {
                        transaction.show(repaymentFragment);
                    }
                }
                break;
            case 3:
                if (TextUtils.isEmpty(PreferenceUtils.getAuthorization())) {
                    ActivityNavigator.openLoginAndClearTasks(ActivityTracker.getInstance().getTopActivity());
                } else {
                    if (mineFragment == null) {
                        mineFragment = MineFragment.newInstance();
                        transaction.add(R.id.frame_container, mineFragment);
                    } else {
                        transaction.show(mineFragment);
                    }
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch run even after the activity state has been
        // saved, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Clears the selected state on all four rows before setting it on the given one, so exactly
     * one row is selected when one of these four is passed.
     */
    public final void highlightTab(LinearLayout linearLayout) {
        binding.tabInclude.llHome.setSelected(false);
        binding.tabInclude.llFind.setSelected(false);
        binding.tabInclude.llRepayment.setSelected(false);
        binding.tabInclude.llMine.setSelected(false);

        linearLayout.setSelected(true);
    }

    /**
     * Writes nothing to outState and skips the superclass call, which is why the missing-super
     * lint check is suppressed.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms shows the prompt and stores 10000; a press at 11500 ms is
        // 1500 ms later, not over 2000, so every tracked activity finishes; a press at 13000 ms
        // would prompt again instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.show("再点击一次退出程序");
            } else {
                ActivityTracker.getInstance().finishAllActivities();
            }
            // Back is consumed in both branches, so default back handling never runs; other keys
            // go to the superclass.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (homeFragment != null) fragmentTransaction.hide(homeFragment);
        if (findFragment != null) fragmentTransaction.hide(findFragment);
        if (repaymentFragment != null) fragmentTransaction.hide(repaymentFragment);
        if (mineFragment != null) fragmentTransaction.hide(mineFragment);
    }

    /**
     * A true argument hides the tab row at index 1 and keeps the other three visible; false shows
     * all four. The Boolean is unboxed, so null throws.
     */
    public void setTabBarVisible(Boolean isLogin) {
        if(isLogin){
            binding.tabInclude.llHome.setVisibility(View.VISIBLE);
            binding.tabInclude.llFind.setVisibility(View.GONE);
            binding.tabInclude.llRepayment.setVisibility(View.VISIBLE);
            binding.tabInclude.llMine.setVisibility(View.VISIBLE);
        }else{
            binding.tabInclude.llHome.setVisibility(View.VISIBLE);
            binding.tabInclude.llFind.setVisibility(View.VISIBLE);
            binding.tabInclude.llRepayment.setVisibility(View.VISIBLE);
            binding.tabInclude.llMine.setVisibility(View.VISIBLE);
        }
    }
}
