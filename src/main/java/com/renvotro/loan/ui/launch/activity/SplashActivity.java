/*
 * Routes app start: without a saved agreement flag it opens the agreement screen and finishes,
 * otherwise it opens the main screen after 1.5 seconds. Unless NextStepRouter.isVariantAny() is
 * true, it also initializes the one-key login SDK and then prefetches phone info, only logging
 * both results.
 */
package com.renvotro.loan.ui.launch.activity;

import android.os.Handler;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.renvotro.loan.base.BaseActivity;
import com.renvotro.loan.base.BaseViewModel;
import com.renvotro.loan.databinding.ActivitySplashBinding;

import app.common.ActivityNavigator;
import app.common.PreferenceUtils;

import flow.NextStepRouter;

import logging.LogUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, BaseViewModel> {

    private Handler splashHandler;
    /**
     * Kept as one instance so onDestroy can remove exactly the runnable that was posted.
     */
    private final Runnable splashExit = this::openLoginPage;

    @Override
    public void initData() {
        if (!NextStepRouter.isVariantAny()) {
            initOneKeyLogin();
        }
    }

    @Override
    public void initView() {
        // The flag defaults to false, so a first launch always goes to the agreement screen.
        if (!PreferenceUtils.getDefaultBoolean(PreferenceUtils.agreementKey, false)) {
            ActivityNavigator.openSplashAgreement(this);
            finish();
        } else {
            scheduleSplashExit();
        }
    }

    public final void initOneKeyLogin() {
        OneKeyLoginManager.getInstance().setDebug(true);
        OneKeyLoginManager.getInstance().init(getApplicationContext(),
                "YOUR_APP_ID", (code, result) -> onOneKeyLoginInit(code, result));

    }

    public static void onOneKeyLoginInit(int code, String result) {
        //初始化结果回调
        LogUtils.log("OneKeyLogin：初始化： code==" + code + "   result==" + result);
        OneKeyLoginManager.getInstance().getPhoneInfo((prefetchCode, prefetchResult) -> onPrefetchPhoneResult(prefetchCode, prefetchResult));
    }

    public static void onPrefetchPhoneResult(int code, String result) {
        LogUtils.log("OneKeyLogin：预取号： code==" + code + "   result==" + result);
    }

    public final void scheduleSplashExit() {
        // The no-argument Handler binds to the calling thread's looper.
        splashHandler = new Handler();
        splashHandler.postDelayed(splashExit, 1500);
    }

    private void openLoginPage() {
        ActivityNavigator.openMain(this);
        finish();
    }

    @Override
    public void onDestroy() {
        // The handler is null when the agreement branch finished the activity; removing the
        // callback stops the main screen opening after the splash is gone.
        if (splashHandler != null) {
            splashHandler.removeCallbacks(splashExit);
        }
        super.onDestroy();
    }

}
