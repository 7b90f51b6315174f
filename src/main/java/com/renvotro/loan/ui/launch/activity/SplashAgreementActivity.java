/*
 * Shows the registration and privacy agreement links from the fetched agreement list and records
 * the user's choice. Agreeing saves the flag as true and opens login with tasks cleared;
 * disagreeing saves false and opens the main screen, and both finish this screen.
 */
package com.renvotro.loan.ui.launch.activity;

import android.text.TextUtils;
import android.view.View;

import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivitySplashAgreementBinding;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;
import com.renvotro.loan.ui.launch.vm.AgreementViewModel;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import app.common.PreferenceUtils;

import java.util.List;

public class SplashAgreementActivity extends BaseActivity<ActivitySplashAgreementBinding, AgreementViewModel> {

    public ApiAgreementBean registerAgreement;
    public ApiAgreementBean privacyAgreement;

    /**
     * Back does nothing, so the user must pick agree or disagree to leave.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initData() {
        viewModel.loadAgreements("");
        viewModel.agreementsLiveData.observe(this, this::bindAgreementLinks);
    }

    @Override
    public void initView() {
        setClickListeners(this::onAgreementViewClick, binding.tvRegisterAgreement, binding.tvPrivacyAgreement, binding.stvAgree, binding.stvUnagree);
    }

    /**
     * Matches entries by name text: the registration-agreement wording is checked first, so a name
     * holding both wordings counts as registration. Empty names are skipped, and a later match
     * replaces an earlier one, so two registration entries leave the second.
     */
    private void bindAgreementLinks(List data) {
        for (ApiAgreementBean bean : (List<ApiAgreementBean>) data) {
            String name = bean.getName();
            if (!TextUtils.isEmpty(name)) {
                if (name.contains("注册协议")) {
                    this.registerAgreement = bean;
                } else if (name.contains("隐私协议")) {
                    this.privacyAgreement = bean;
                }
            }
        }
    }

    private void onAgreementViewClick(View view) {
        if(view.getId() == R.id.tv_register_agreement){
            // Taps before the list arrives, or when no entry matched, do nothing.
            if(registerAgreement != null){
                ActivityNavigator.openWebViewWithType(this, 1, registerAgreement.getName(), registerAgreement.getUrl());
            }
        }else if(view.getId() == R.id.tv_privacy_agreement){
            if(privacyAgreement != null){
                ActivityNavigator.openWebViewWithType(this, 1, privacyAgreement.getName(), privacyAgreement.getUrl());
            }
        }else if(view.getId() == R.id.stv_agree){
            PreferenceUtils.saveBooleanToDefault(PreferenceUtils.agreementKey, true);
            ActivityNavigator.openLoginAndClearTasks(this);
            finish();
        }else if(view.getId() == R.id.stv_unagree){
            PreferenceUtils.saveBooleanToDefault(PreferenceUtils.agreementKey, false);
            ActivityNavigator.openMain(this);
            finish();
        }
    }

}
