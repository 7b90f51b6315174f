/*
 * Builds two screen configurations for the ShanYan one-key login SDK: a full-screen authorization
 * page and a dialog-style page. Each is laid out with views created in code and agreement links
 * taken from AppConstants. The full-screen builder attaches its custom views to static handlers in
 * this class, two of which leave the SDK page for the regular login screen through
 * ActivityNavigator. The dialog builder also registers an action listener on the
 * OneKeyLoginManager singleton that routes callbacks to onAuthResult. Each builder needs a Context
 * for resources and dp-to-pixel sizes, and returns a new config on every call.
 */
package app.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.yongxinhua.charlies.R;

import toast.ToastUtils;

public class OneKeyLoginUi {

    /**
     * Only showOverlay reads this field, and it does nothing while the field is null. Nothing in
     * this class assigns it, so it has to be set from outside before showOverlay has any effect.
     */
    public static RelativeLayout overlayView;

    /**
     * 获取登录页面配置
     *
     */
    public static ShanYanUIConfig buildLoginConfig(final Context context) {
        Drawable drawableLoginBg = context.getResources().getDrawable(R.drawable.bg_button);
        Drawable drawableLogo = context.getResources().getDrawable(R.drawable.icon_logo_mini);
        /**
         * 返回按钮
         */
        ImageView btReturn = new ImageView(context);
        btReturn.setImageResource(R.drawable.icon_back_white);
        RelativeLayout.LayoutParams btReturnLayoutParams2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top padding is the status bar height plus 20 dp, which keeps the arrow below the status
        // bar area. With a 72 px bar on a 3x screen that is 72 + 60 = 132 px. Because this is
        // padding rather than margin, the tappable area grows with it.
        btReturn.setPadding(DensityUtils.dp2px(context, 23),
                ImmersionBar.getStatusBarHeight(context) + DensityUtils.dp2px(context, 20),
                DensityUtils.dp2px(context, 23),
                DensityUtils.dp2px(context, 14));
        btReturn.setLayoutParams(btReturnLayoutParams2);


        // The image has no top margin and is only centred horizontally, so it sits at the top of
        // the custom area.
        ImageView logo = new ImageView(context);
        logo.setImageResource(R.drawable.bg_one_login);
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        logo.setLayoutParams(logoParams);


        /**
         * 标题
         */
        TextView tvAppName1 = new TextView(context);
        tvAppName1.setText("手机号一键登录");
        tvAppName1.setTextColor(Color.parseColor("#333333"));
        tvAppName1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        tvAppName1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams tvTitleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Custom view margins are converted with dp2px and must stay in step with the SDK offsets
        // set in the builder below. From top to bottom: content image at 143, title at 203, number
        // field at 285, login button at 359, and the other-login text at 417.
        tvTitleParams.setMargins(0, DensityUtils.dp2px(context, 203 ), 0, 0);
        tvTitleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvAppName1.setLayoutParams(tvTitleParams);

        ImageView content = new ImageView(context);
        content.setImageResource(R.drawable.bg_content);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The side margins of 10 dp keep the content image inset from both screen edges while it
        // stays centred.
        contentParams.setMargins(DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 143),
                DensityUtils.dp2px(context, 10), DensityUtils.dp2px(context, 20));
        contentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        content.setLayoutParams(contentParams);


        TextView tvOtherLogin = new TextView(context);
        tvOtherLogin.setText("其他登录方式");
        tvOtherLogin.setTextColor(Color.parseColor("#2547EC"));
        tvOtherLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout.LayoutParams tvOtherParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvOtherParams.setMargins(0, DensityUtils.dp2px(context, 417 ), 0, 0);
        tvOtherParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvOtherLogin.setLayoutParams(tvOtherParams);

        // The SDK's own nav bar, logo and slogan are switched off by their Hidden flags, and the
        // back arrow, images and title added with addCustomView fill that space. This page passes
        // true to setPrivacyState where the dialog passes false. Only tvOtherLogin is added with
        // true as the second addCustomView argument.
        return new ShanYanUIConfig.Builder()//自定义授权页面样式	全屏模式
                .setNavText("一键登录")
                .setStatusBarHidden(true)
                .setNavTextBold(true)
                .setNavTextColor(context.getResources().getColor(R.color.color333333))
                .setNavTextSize(18)
                .setAuthNavHidden(true)
                .setLogoImgPath(drawableLogo)
                .setLogoWidth(68)
                .setLogoHeight(68)
                .setLogoOffsetY(80)
                .setLogoHidden(true)
                .setNumberColor(context.getResources().getColor(R.color.black))
                .setNumFieldOffsetY(285)
                .setNumberSize(32)
                .setNumberBold(true)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(context.getResources().getColor(com.just.agentweb.R.color.white))
                .setLogBtnOffsetY(359)
                .setLogBtnTextSize(16)
                .setLogBtnHeight(46)
                .setLogBtnTextBold(true)
                .setLogBtnImgPath(drawableLoginBg)

                .setSloganHidden(true)
                //widgets
                .addCustomView(btReturn, false, false,
                        (t, v) -> onBackClick(context, t, v))
                .addCustomView(tvAppName1, false, false,
                        (t, v) -> onLoginTextClick(t, v))
                .addCustomView(tvOtherLogin, true, false,
                        (t, v) -> onOtherLoginClick(context, t, v))
                .addCustomView(content, false, false,
                        (t, v) -> onContentClick(t, v))
                .addCustomView(logo, false, false,
                        (t, v) -> onLogoClick(t, v))
                .setcheckBoxOffsetXY(0,8)
                .setPrivacyState(true)
                .setPrivacyTextSize(12)
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#2547EC"))
                .setAppPrivacyOne("注册协议", AppConstants.REGISTER_PROTOCOL_URL)
                .setAppPrivacyTwo("隐私协议", AppConstants.SECRET_PROTOCOL_URL)
                .setPrivacyOffsetBottomY(150)					//协议布局相对于底部Y轴的偏移
                .setPrivacyOffsetGravityLeft(true)				//协议文字居左
                .setCheckBoxWH(15, 15)
                .setUncheckedImgPath(context.getResources().getDrawable(R.drawable.icon_unselected))				//未选中的样式
                .setCheckedImgPath(context.getResources().getDrawable(R.drawable.icon_selected))					//选中的样式
                .setCheckBoxMargin(0, 0, 0, 0)
                .setPrivacyTextBold(false)
                .setPrivacyCustomToastText("请先勾选协议")
                .setPrivacyText("我已阅读并同意", "", "", "", "")
                .build();
    }

    /**
     * Closes the SDK page, then calls ActivityNavigator.openLoginAndClearTasks with the Context
     * captured by buildLoginConfig. The activity and view arguments from the SDK are ignored.
     */
    public static void onBackClick(Context context, Context activity, View view){
        OneKeyLoginManager.getInstance().finishAuthActivity();
        ActivityNavigator.openLoginAndClearTasks(context);
    }

    public static void onLoginTextClick(Context context, View view) {

    }

    /**
     * Unlike onBackClick, this handler does not call finishAuthActivity before navigating.
     */
    public static void onOtherLoginClick(Context context,Context activity, View view) {
        ActivityNavigator.openLoginAndClearTasks(context);
    }

    public static void onContentClick(Context context, View view) {

    }
    public static void onLogoClick(Context context, View view) {

    }


    /**
     * 获取登录页弹框页面配置
     *
     */
    public static ShanYanUIConfig buildPopupConfig(final Context context) {
        Drawable drawableClose = context.getResources().getDrawable(R.drawable.icon_close_pop);
        Drawable drawableLogin = context.getResources().getDrawable(R.drawable.bg_button);
        Drawable drawableDialog = context.getResources().getDrawable(R.drawable.bg_conner_white14);
        Drawable drawableSelect = context.getResources().getDrawable(R.drawable.icon_selected);
        Drawable drawableUnSelect = context.getResources().getDrawable(R.drawable.icon_unselected);
        // A full-width row that centres the other-login text and places it 160 dp down, below the
        // login button at offset 105.
        LinearLayout linearLayout1 = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        /**
         * 本机号码
         */
        TextView tvPhone = new TextView(context);
        tvPhone.setText("本机号码");
        tvPhone.setTextColor(Color.parseColor("#333333"));
        tvPhone.setTextSize(16);
        tvPhone.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        RelativeLayout.LayoutParams tvPhoneParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvPhoneParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tvPhone.setLayoutParams(tvPhoneParams);


        TextView tvOtherLogin = new TextView(context);
        tvOtherLogin.setText("其他登录方式");
        tvOtherLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvOtherLogin.setTextColor(context.getResources().getColor(R.color.color366DF7));
        linearLayout1.addView(tvOtherLogin);
        layoutParams1.setMargins(0, DensityUtils.dp2px(context, 160), 0, 0);
        linearLayout1.setGravity(Gravity.CENTER);
        linearLayout1.setLayoutParams(layoutParams1);
        // Only the text has a click listener, because the row is added to the config with a null
        // listener. The listener just closes the SDK page through onCloseClick.
        tvOtherLogin.setOnClickListener(OneKeyLoginUi::onCloseClick);
        // This registration happens on the shared OneKeyLoginManager instance each time
        // buildPopupConfig runs, not when the dialog appears. Merely building the config therefore
        // installs the onAuthResult handler.
        OneKeyLoginManager.getInstance().setActionListener((type, code, msg) -> {
            onAuthResult(type,code,msg);
        });


        // Dialog width is the screen width in dp minus 66: for example, 1080 px at 3x is 360 dp,
        // giving a box 294 dp wide and 326 tall. The 266-wide login button at offset 105 and the
        // privacy text 20 from the bottom are placed inside that box.
        return new ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("", "")// 设置弹窗动画
                .setDialogTheme(true, DensityUtils
                        .pxToDp(context, DensityUtils.getScreenWidth(context)) - 66, 326, 0, 0, false)
                .setAuthBGImgPath(drawableDialog)
                .setNavText("")
                .setNavTextSize(14)
                .setNavReturnImgPath(drawableClose)
                .setNavReturnBtnOffsetRightX(10)
                .setNavReturnBtnWidth(25)
                .setNavReturnBtnHeight(30)
                .setLogoHidden(true)
                .setNumFieldOffsetY(35)
                .setNumberBold(true)
                .setNumberSize(32)
                .setSloganHidden(true)
                .setLogBtnOffsetY(105)
                .setLogBtnWidth(266)
                .setLogBtnText("一键登录")
                .setLogBtnTextBold(true)
                .setLogBtnTextColor(context.getResources().getColor(com.just.agentweb.R.color.white))
                .setLogBtnTextSize(16)
                .setLogBtnImgPath(drawableLogin)
                .addCustomView(linearLayout1, false, false, null)
                .addCustomView(tvPhone, false, false,
                        (t, v) -> onPhoneClick(t, v))
                .setPrivacyState(false)
                .setCheckBoxMargin(10, 10, 0, 10)
                .setCheckedImgPath(drawableSelect)
                .setUncheckedImgPath(drawableUnSelect)
                .setCheckBoxWH(16, 16)
                .setCheckBoxTipDisable(true)
                .setPrivacyOffsetX(10)
                .setcheckBoxOffsetXY(0,5)
                .setPrivacyOffsetBottomY(20)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyTextSize(12)
                .setOperatorPrivacyAtLast(true)
                .setPrivacySmhHidden(false)
                .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#2547EC"))
                .setAppPrivacyOne("软件服务协议", AppConstants.REGISTER_PROTOCOL_URL)
                .setAppPrivacyTwo("隐私协议", AppConstants.SECRET_PROTOCOL_URL)
                .setPrivacyText("我已阅读并同意：", "", "", "", "")
                .build();

    }

    public static void showOverlay() {
        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 授权页操作事件回调
     */
    public static void onAuthResult(int type, int code, String result) {
        // Only type 3, marked as the checkbox click, is acted on. A toast asks for the agreement
        // to be ticked only when the box is unchecked after that click; all other types are
        // ignored.
        switch (type) {
            case 3: //复选框被点击回调
                if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                    ToastUtils.showToast("请您先阅读并勾选协议");
                }
                break;
        }
    }

    /**
     * Closes the SDK page only. In the full-screen config, the same label also opens the regular
     * login screen.
     */
    public static void onCloseClick(View view) {
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    public static void onPhoneClick(Context context, View view) {

    }

}
