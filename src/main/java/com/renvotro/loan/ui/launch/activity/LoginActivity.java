/*
 * Signs a user in either by phone number and SMS code or through the one-key login SDK, then
 * stores the session and opens the main screen. initData starts the OAID lookup and the agreement
 * load, and subscribes to the view model's results. A code-sent result starts a 60-second resend
 * countdown, and a login result persists the token and user data. In the one-key path the SDK
 * hands back a token, a phone-state permission request follows, and the view model logs in with
 * that token and the OAID. Back is consumed: with no stored token it opens the main screen,
 * otherwise it finishes.
 */
package com.renvotro.loan.ui.launch.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.databinding.ActivityLoginBinding;
import com.renvotro.loan.ui.auth.bean.ApiAgreementBean;
import com.renvotro.loan.ui.launch.vm.LoginViewModel;
import com.renvotro.loan.ui.mine.bean.LoginBean;
import com.flayone.oaid.MyOAID;
import com.flayone.oaid.ResultCallBack;
import com.yongxinhua.charlies.R;

import app.common.ActivityNavigator;
import app.common.EditorActionUtils;
import app.common.OneKeyLoginUi;
import app.common.PreferenceUtils;
import app.common.RxTimer;

import span.ClickableLinkSpan;
import span.ColorTextSpan;
import span.LinkClickListener;
import span.SpanBuilder;

import toast.ToastUtils;

import form.FormWatcher;

import flow.NextStepRouter;

import java.util.List;

import logging.LogUtils;

import org.json.JSONObject;

import permission.PermissionCallback;
import permission.PermissionRequester;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    /**
     * Seconds left before a new code may be requested. It is reset to 60 on each send and lowered
     * by one on each timer tick.
     */
    public int countdown = 60;
    public ApiAgreementBean registerAgreement, privacyAgreement;
    /**
     * Filled asynchronously by the OAID lookup. Any login sent before that callback fires passes
     * null.
     */
    public String oaid;

    @Override
    public void initData() {
        MyOAID.getOAID(this, new ResultCallBack() {
            @Override
            public void onResult(String result) {
                oaid = result;
            }
        });
        viewModel.loadAgreements("");
        // Observing after the request is issued still works, because LiveData delivers its latest
        // value once this activity is active.
        viewModel.agreementsLiveData.observe(this, this::setAgreements);
        viewModel.codeSentResult.observe(this, this::onCodeSent);
        viewModel.loginResult.observe(this, this::onLoginSuccess);
    }


    @Override
    public void initView() {
        setTitleMargin(binding.ivClose);
        //表单验证
        FormWatcher.with(this)
                .addView(binding.etPhone)
                .addView(binding.etCode)
                .setSubmitView(binding.stvLogin)
                .build();
        setupAgreementLinks();
        // In the variant mode the one-key button is hidden and the flow is not started. Otherwise
        // the auth page opens as soon as the view is built.
        if (NextStepRouter.isVariantAny()) {
            binding.stvOneKeyLogin.setVisibility(View.GONE);
        } else {
            binding.stvOneKeyLogin.setVisibility(View.VISIBLE);
            startOneKeyLogin();
        }

        setClickListeners(this::onViewClick, binding.tvCode, binding.stvLogin, binding.stvOneKeyLogin);
        EditorActionUtils.bindEnterKeyAction(this, binding.etPhone, binding.etCode);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // RxTimer is driven through static calls, so the interval is disposed here to stop ticks
        // from updating views after destruction.
        RxTimer.dispose();
    }

    private void onCodeSent(Boolean aBoolean) {
        if (aBoolean) startCountdown();
    }

    private void onLoginSuccess(LoginBean info) {
        // A null result is ignored, which leaves the user on this screen.
        if (info != null) {
            PreferenceUtils.saveAuthorization(info.getToken());
            PreferenceUtils.saveBooleanToDefault(PreferenceUtils.agreementKey, true);
            PreferenceUtils.saveIntToDefault(PreferenceUtils.userStatusKey, info.getStatus());
            PreferenceUtils.saveObject(PreferenceUtils.userInfoKey, info);
            PreferenceUtils.saveStringToDefault(PreferenceUtils.userPhoneKey, binding.etPhone.getPhone());
            PreferenceUtils.saveIntToDefault(PreferenceUtils.putAwayKey, info.getPutaway());
            // finish removes the login screen, so pressing back from the main screen does not
            // return here.
            ActivityNavigator.openMain(LoginActivity.this);
            finish();
        }
    }

    //倒计时
    public final void startCountdown() {
        // The first tick lowers 60 to 59 and shows "59秒再次获取". Ticks keep the button disabled down
        // to 1, and the 60th tick reaches 0, stops the timer and re-enables the button.
        countdown = 60;
        RxTimer.startInterval(1000L, this::onCountdownTick);
    }

    private void onCountdownTick(long index) {
        countdown--;
        if (countdown > 0) {
            binding.tvCode.setEnabled(false);
            binding.tvCode.setText(new SpanBuilder()
                    .append(new ColorTextSpan(countdown + "秒再次获取", getResources().getColor(R.color.color666666)))
                    .build());
        } else {
            RxTimer.dispose();
            binding.tvCode.setEnabled(true);
            binding.tvCode.setText(new SpanBuilder()
                    .append(new ColorTextSpan("获取验证码", getResources().getColor(R.color.color2547EC)))
                    .build());
        }
    }

    /**
     * 此回调不做处理
     */
    public static void onOneKeyAuthClosed(int code, String result) {
    }

    /**
     * 处理登录回调结果
     */
    private void onOneKeyLoginResult(int code, String result) {
        try {
            // Only code 1000 carries a token. It is read from the JSON result with optString,
            // which gives an empty string when the field is absent. A parse error falls into the
            // catch and is only logged.
            if (code == 1000) {
                OneKeyLoginManager.getInstance().setLoadingVisibility(true);
                LogUtils.debug("OneKeyLogin：初始化：" + " code==" + code);
                // 调用接口
                JSONObject jsonObj = new JSONObject(result);
                String token = jsonObj.optString("token");
                loginByOneKeyToken(token);
            } else if (code == 1011) {
                LogUtils.debug("OneKeyLogin：用户返回  自己看着处理");
            } else {
                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
            }
        } catch (Exception e) {
            LogUtils.debug("OneKeyLogin：" + e.getMessage());
            e.printStackTrace();
        }
    }

    public final void loginByOneKeyToken(String token) {
        PermissionRequester.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .request(new PermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // A permanent denial shows a hint and opens the permission settings
                        // instead of logging in. A partial grant, where allGranted is false, does
                        // nothing.
                        if (doNotAskAgain) {
                            ToastUtils.show("被永久拒绝授权，请手动授予读取电话状态权限");
                            PermissionRequester.startPermissionActivity(LoginActivity.this, permissions);
                        } else {
                            viewModel.loginByToken(token,oaid);
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            viewModel.loginByToken(token,oaid);
                        }
                    }
                });
    }

    private void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_code) {
            // Only an empty phone number is checked before the code is requested.
            if (TextUtils.isEmpty(binding.etPhone.getPhone())) {
                ToastUtils.show("请输入手机号码");
            } else {
                viewModel.sendSmsCode(binding.etPhone.getPhone());
            }
        } else if (id == R.id.stv_login) {
            // The agreement checkbox gates only the SMS login. The shake animation and toast point
            // the user at it.
            if (!binding.shapeCheckBox.isChecked()) {
                binding.llAgreement.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_anim));
                ToastUtils.show("请先阅读并勾选协议");
                return;
            }
            viewModel.loginByPhoneCode(binding.etPhone.getPhone(), binding.etCode.getText().toString(),
                    oaid);
        } else if (id == R.id.stv_one_key_login) {
            startOneKeyLogin();
        }
    }

    public final void setupAgreementLinks() {
        binding.tvLink.setText(new SpanBuilder()
                .append(new ColorTextSpan("《软件注册协议》", getResources().getColor(R.color.color2547EC))
                        .setClickSpan(new ClickableLinkSpan(binding.tvLink, this::openRegisterAgreement)
                                .setHighlightColor(getResources().getColor(R.color.color999999)))
                )
                .append(new ColorTextSpan("《隐私协议》", getResources().getColor(R.color.color2547EC))
                        .setClickSpan(new ClickableLinkSpan(binding.tvLink, this::openPrivacyAgreement)
                                .setHighlightColor(getResources().getColor(R.color.color999999)))
                )
                .build());
    }

    private void setAgreements(List<ApiAgreementBean> agreements) {
        // A null list would throw here. Names are matched by substring, and a later matching entry
        // replaces an earlier one; entries with empty names are skipped.
        for (ApiAgreementBean agreement : agreements) {
            String name = agreement.getName();
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (name.contains("注册协议")) {
                registerAgreement = agreement;
            } else if (name.contains("隐私协议")) {
                privacyAgreement = agreement;
            }
        }
    }

    private void openRegisterAgreement(TextView view, LinkClickListener listener) {
        // Does nothing until setAgreements has found a matching agreement, so a tap before the
        // list arrives is ignored.
        if (registerAgreement != null) {
            ActivityNavigator.openWebViewWithType(this, 1, registerAgreement.getName(), registerAgreement.getUrl());
        }
    }

    private void openPrivacyAgreement(TextView view, LinkClickListener listener) {
        if (privacyAgreement != null) {
            ActivityNavigator.openWebViewWithType(this, 1, privacyAgreement.getName(), privacyAgreement.getUrl());
        }
    }

    public final void startOneKeyLogin() {
        // The theme is set before openLoginAuth so the auth page uses the popup config. The first
        // callback goes to the empty onOneKeyAuthClosed, and the second carries the login result.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginUi.buildPopupConfig(LoginActivity.this), null);
        OneKeyLoginManager.getInstance().openLoginAuth(true, (code, result) ->
                onOneKeyAuthClosed(code, result), (code, result) -> onOneKeyLoginResult(code, result));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With no stored token the main screen opens and this activity stays in the stack;
            // with a token the activity just finishes. Either way the key is consumed.
            if (TextUtils.isEmpty(PreferenceUtils.getAuthorization())) {
                ActivityNavigator.openMain(LoginActivity.this);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
