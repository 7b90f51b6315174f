package app.common;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.yongxinhua.charlies.R;

import com.lxj.xpopup.enums.PopupAnimation;

import logging.LogUtils;

import com.lxj.xpopup.XPopup;

/**
 * 加载动画的工具类
 */
public class LoadingDialogs {
    /**
     * One shared dialog for the whole app. It is rebuilt when shown with a different context;
     * the message is used only when it is built.
     */
    public static BasePopupView loadingDialog;

    /**
     * 展示加载对话框
     */
    public static void showLoading(Context context) {
        showLoadingMessage(context, "加载中...");
    }

    /**
     * 展示加载对话框
     */
    public static void showLoadingMessage(Context context, String msg) {
        if (loadingDialog != null && loadingDialog.getContext() == context) {
            loadingDialog.show();
        } else {
            // A dialog of another screen is closed first, so it is not left up there.
            dismissLoading();
            // Outside touches don't close it, so it stays up until dismissLoading is called.
            loadingDialog = new XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(false)
                    .asLoading(msg, R.layout.dialog_loading,
                            LoadingPopupView.Style.Spinner).show();
        }
    }

    /**
     * 关闭加载对话框
     */
    public static void dismissLoading() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShow()) {
                    loadingDialog.dismiss();
                }
                // Cleared even if the dialog wasn't showing, so the next show builds a new one
                // with the caller's context and message.
                loadingDialog = null;
            }
        } catch (Exception e) {
            LogUtils.logTagged("LoadingUtil", "closeLoadingDialog: 异常：" + e);
        }
    }
}
