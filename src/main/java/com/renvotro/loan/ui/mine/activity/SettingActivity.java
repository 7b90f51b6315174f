/*
 * Shows the cache size and the stored nickname, and sends every row through one click handler that
 * switches on the view id. At start it loads agreements with an empty argument and keeps the
 * registration and privacy entries, matched by name. Logout first confirms in a dialog, then calls
 * the view model. Only a true logoutResult clears the local session and opens login.
 */
package com.renvotro.loan.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivitySettingBinding;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;
import com.renvotro.loan.ui.mine.bean.LoginBean;
import com.renvotro.loan.ui.mine.vm.SettingViewModel;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import app.common.CacheManager;
import app.common.PreferenceUtils;

import flow.NextStepRouter;

import toast.ToastUtils;

import java.util.List;

import com.lxj.xpopup.XPopup;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    /**
     * Set when an agreement name contains the registration phrase, and null when none matches.
     */
    public ApiAgreementBean registerAgreement;
    /**
     * Null until the agreements arrive, so tapping the privacy row before then does nothing.
     */
    public ApiAgreementBean privacyAgreement;

    @Override
    public void initView() {
        setTitleText("设置");
        try {
            // Any exception while reading the size is shown as "0B" instead of ending initView
            // early.
            binding.tvCache.setText(CacheManager.getTotalCacheSize(this));
        } catch (Exception exception) {
            binding.tvCache.setText("0B");
            exception.printStackTrace();
        }
        // 昵称: the stored user's nickname; the row opens ChangeNameActivity with it.
        LoginBean loginBean = (LoginBean) PreferenceUtils.getSerializable(PreferenceUtils.userInfoKey);
        if (loginBean != null) {
            binding.tvName.setText(loginBean.getNickName());
        }
        setClickListeners(v -> onItemClick(v), binding.llName, binding.llFeedback, binding.llPrivacy, binding.llClearCache, binding.llCancelAccount, binding.stvLogout);
    }

    @Override
    public void initData() {
        viewModel.loadAgreements("");
        viewModel.agreementsLiveData.observe(this, result -> parseAgreements(result));
        viewModel.logoutResult.observe(this, result -> onLogoutResult(result));
    }

    private void parseAgreements(List<ApiAgreementBean> list) {
        // The registration check comes first, so a name containing both phrases is stored only as
        // registerAgreement. A later match overwrites an earlier one.
        for (ApiAgreementBean bean : list) {
            String name = bean.getName();
            if (!TextUtils.isEmpty(name)) {
                if (name.contains("注册协议")) {
                    registerAgreement = bean;
                } else if (name.contains("隐私协议")) {
                    privacyAgreement = bean;
                }
            }
        }
    }

    private void onLogoutResult(Boolean result) {
        if (result) {
            logout();
        }
    }

    /**
     * 清除缓存并刷新缓存大小
     */
    private void updateCacheSize() {
        // The cache is cleared before the size is read again, so the label shows what remains
        // after clearing.
        CacheManager.clearAllCache(this);
        try {
            binding.tvCache.setText(CacheManager.getTotalCacheSize(this));
        } catch (Exception exception) {
            exception.printStackTrace();
            binding.tvCache.setText("0B");
        }
    }

    private void onItemClick(View view) {
        switch (view.getId()) {
            // 修改昵称
            case R.id.ll_name:
                // Passes the nickname currently shown, so the editor opens pre-filled.
                ChangeNameActivity.start(this, binding.tvName.getText().toString());
                break;
            // 意见反馈
            case R.id.ll_feedback:
                FeedbackActivity.start(this);
                break;
            // 隐私协议
            case R.id.ll_privacy:
                if (privacyAgreement != null) {
                    ActivityNavigator.openWebViewWithType(this, 1, privacyAgreement.getName(), privacyAgreement.getUrl());
                }
                break;
            // 清除缓存
            case R.id.ll_clear_cache:
                // updateCacheSize runs only from the confirm button. The cancel listener is null.
                new XPopup.Builder(this)
                        .asConfirm("", " 确认清空缓存吗？", "取消", "确认", () -> updateCacheSize(), null, false, R.layout.dialog_base_confirm)
                        .show();
                break;
            case R.id.ll_cancel_account:
                // When both NextStepRouter checks are true, a toast about unsettled orders is
                // shown instead of the cancel screen.
                if (NextStepRouter.isSpecialTestPhone() && NextStepRouter.isVariantAny()) {
                    ToastUtils.show("经检测您在本平台还有未结清订单，请先结清后再进行注销");
                } else {
                    ActivityNavigator.openCancelAccount(this, false);
                }
                break;
            case R.id.stv_logout:
                new XPopup.Builder(this)
                        .asConfirm("确定退出", " 确定退出当前账号吗？", "取消", "确定", () -> requestLogout(), null, false, R.layout.dialog_logout)
                        .show();
                break;
        }
    }

    private void requestLogout() {
        viewModel.logout();
    }

    /**
     * Uses the same sequence as a successful cancellation: clear preferences, write back the
     * agreement flag, open login through openLoginAndClearTasks, then finish.
     */
    public final void logout() {
        PreferenceUtils.clearDefault(this);
        PreferenceUtils.saveBooleanToDefault(PreferenceUtils.agreementKey, true);
        ActivityNavigator.openLoginAndClearTasks(this);
        finish();
    }
}
