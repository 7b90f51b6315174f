/*
 * Turns a server-supplied next-step code for a loan product into an action: a native screen, a
 * link request that opens a browser or in-app web view, or a supplementary-info dialog. Some codes
 * also send a click report first. handleNextStep is the entry point, and styleActionButton labels
 * a button for the same codes and stores the code as its tag. Network calls go through
 * createService and subscribeTask, which run the request off the main thread and deliver results
 * on it. The variant and test-phone checks compare stored values against fixed strings and keep no
 * state.
 */
package flow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.common.ActivityNavigator;
import app.common.AppInfoUtils;
import app.common.PreferenceUtils;
import app.network.LoanApi;
import app.network.ResponseObserver;
import app.network.RetrofitProvider;

import com.renvotro.loan.dialog.HomeSupplyDialog;
import com.renvotro.loan.ui.auth.bean.SkipLinkBean;
import com.renvotro.loan.ui.auth.bean.SupplyExtendBean;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.hjq.shape.view.ShapeTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import com.renvotro.loan.base.BaseResponse;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NextStepRouter {
    //判断渠道程序功能
    public static  boolean isVariantOne() {
        return "nTkeTu".equals(AppInfoUtils.getAppSecret()) ;
    }

    public static  boolean isVariantTwo() {
        return "CJJLsR".equals(AppInfoUtils.getAppSecret())  ;
    }
    public static  boolean isVariantAny() {
        String channel = AppInfoUtils.getAppSecret();
        // Matches four fixed strings, including the two that isVariantOne and isVariantTwo test; a
        // null secret yields false because the constant is the receiver of equals.
        return "CJJLsR".equals(channel) || "YKikiE".equals(channel) || "nTkeTu".equals(channel) || "OwMUEr".equals(channel);
    }


    public static  boolean isSpecialTestPhone() {
        // The stored phone is read up to three times, and a missing key falls back to an empty
        // string, which matches none of the three numbers.
        return PreferenceUtils.getDefaultString(PreferenceUtils.userPhoneKey, "").equals("10000000001")||PreferenceUtils.getDefaultString(PreferenceUtils.userPhoneKey, "").equals("10000000002")||PreferenceUtils.getDefaultString(PreferenceUtils.userPhoneKey, "").equals("10000000003");
    }

    public static void handleNextStep( Context context, String nextStep, ProductBean productBean) {
        // An empty or null code shows a toast and returns before productBean is touched.
        if (TextUtils.isEmpty(nextStep)) {
            ToastUtils.show("nextStep为null");
            return;
        }

        // Only these three codes are reported before routing; REPAY_SKIP_H5 and
        // LOAN_REBORROW_SKIP_H5 reach the same link request without a report.
        if ("DOWNLOAD_APP_H5".equals(nextStep) ||
                "WITHDRAW_SKIP_H5".equals(nextStep) ||
                "BIND_CARD_AND_WITHDRAW".equals(nextStep)) {
            ReportApi.reportProduct(productBean.getProductId(), productBean.getLocation(),productBean.getIsRepeatLoan());
        }

        // paramMap is the body of the link lookup and is used only by the H5 branch. Empty ids are
        // left out, so a product with an empty repay id sends just nextStep, productId and
        // userProductLoanId.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("nextStep", nextStep);
        if (!TextUtils.isEmpty(productBean.getProductId())) {
            paramMap.put("productId", productBean.getProductId());
        }
        if (!TextUtils.isEmpty(productBean.getUserProductRepayId())) {
            paramMap.put("userProductRepayId", productBean.getUserProductRepayId());
        }
        if (!TextUtils.isEmpty(productBean.getUserProductLoanId())) {
            paramMap.put("userProductLoanId", productBean.getUserProductLoanId());
        }
        LogUtils.print(paramMap.toString());
        switch (nextStep) {
            // Both codes fetch supplementary info with tab 0, then show the supply dialog or go to
            // the applying screen.
            case "REAPPLY":
            case "LOAN_REBORROW":
                showSupplyDialog( context, 0);
                break;
            case "LOAN_ING":
                // 直接展示，不进行操作
                break;
            case "BIND_CARD_AND_WITHDRAW":
                // 到提现详情
                ActivityNavigator.openBorrowMoney(context, productBean.getUserProductLoanId());
                break;

            case "DOWNLOAD_APP_H5":
            case "WITHDRAW_SKIP_H5":
            case "REPAY_SKIP_H5":
            case "LOAN_REBORROW_SKIP_H5":
                // The lookup is asynchronous, so this method returns before any screen opens; the
                // callbacks capture context, nextStep and productBean.
                subscribeTask(createService().queryThirdLink(paramMap), new ResponseObserver<SkipLinkBean>() {
                    @Override
                    public void onServerError(String msg) {
                        super.onServerError(msg);
                        // Server error text 40027 opens the withdraw-fail screen after the base
                        // handling has run.
                        if ("40027".equals(msg)) {
                            ActivityNavigator.openWithdrawFail(context);
                        }
                    }

                    @Override
                    public void onSuccess(SkipLinkBean skipLinkBean) {
                        if (skipLinkBean == null || TextUtils.isEmpty(skipLinkBean.getUrl())) {
                            ToastUtils.show("返回的url链接为null");
                            return;
                        }
                        String url = skipLinkBean.getUrl();
                        // An isOuter of 1 hands the URL to whatever app handles ACTION_VIEW. Any
                        // other value keeps it in an in-app web view with the product name and
                        // logo, where only DOWNLOAD_APP_H5 passes false as the last argument.
                        if (skipLinkBean.getIsOuter() == 1) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent);
                        } else {
                            if (nextStep.equals("DOWNLOAD_APP_H5")) {
                                ActivityNavigator.openWebViewWithLogo(context, productBean.getProductName(), url, productBean.getLogo(), false);
                            } else {
                                ActivityNavigator.openWebViewWithLogo(context, productBean.getProductName(), url, productBean.getLogo(), true);
                            }

                        }
                        // Posted after either kind of navigation, but not when the URL is missing
                        // or the server returns an error.
                        LiveEventBus.get("update_quick_product").post(true);
                    }
                });
                break;
            case "REAPY_ING":
                // 直接展示，不进行操作
                break;
            case "REPAY_NATIVE":
                // 到还款详情
                ActivityNavigator.openRepaymentDetails(context, productBean.getUserProductLoanId(), productBean.getUserProductRepayId(),productBean.getUserProductRepayPlanId());
                break;

            case "REPAYMENT_RECORD":
                ActivityNavigator.openRepaymentRecord(context, productBean.getUserProductRepayId());
                break;

            case "CONTINUE_CREDIT_LIMIT":
                ActivityNavigator.openRecordConsume(context, productBean);
                break;
            // NO_ACTION and any unknown code fall through with no action.
            default:
                break;

        }
    }

    /**
     * The request runs on the io scheduler because RxJava applies the first subscribeOn in a
     * chain. Results are delivered on the Android main thread, so observers can touch views.
     */
    public static  <T> void subscribeTask(Observable<BaseResponse<T>> observable, Observer<BaseResponse<T>> observer) {
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Colors and tag are applied for every code before the switch. The switch only ever hides the
     * button and never makes it visible, so a button hidden for one code stays hidden when
     * restyled for another unless the caller resets it. Unknown codes hide it too.
     */
    public static  void styleActionButton(ShapeTextView actionButton, String nextStep, int buttonBgColor, int buttonTextColor) {
        // 设置背景颜色
        actionButton.getShapeDrawableBuilder().setSolidColor(buttonBgColor).intoBackground();

        // 设置文字颜色
        actionButton.getTextColorBuilder().setTextColor(buttonTextColor).intoTextColor();
        actionButton.setTag(nextStep);

        switch (nextStep) {
            case "LOAN_REBORROW":
                actionButton.setText("再借一笔");
                actionButton.setVisibility(View.GONE);

                break;
            case "REAPPLY":
                actionButton.setText("重新申请");
                break;
            case "LOAN_ING":
                actionButton.setText("放款中...");
                break;
            case "BIND_CARD_AND_WITHDRAW":
                actionButton.setText("去绑卡提现");
                break;
            case "DOWNLOAD_APP_H5":
                actionButton.setText("下载APP去提现");
                break;
            case "WITHDRAW_SKIP_H5":
                actionButton.setText("去提现");
                break;
            case "LOAN_REBORROW_SKIP_H5":
                actionButton.setText("再借一笔");
                actionButton.setVisibility(View.GONE);
                break;
            case "REAPY_ING":
                actionButton.setText("还款中...");
                break;
            case "REPAY_NATIVE":
            case "REPAY_SKIP_H5":
                actionButton.setText("去还款");
                break;
            case "REPAYMENT_RECORD":
                actionButton.setText("还款记录");
                actionButton.setVisibility(View.GONE);
                break;
            case "NO_ACTION":
                actionButton.setText("");
                actionButton.setVisibility(View.GONE);
                break;
            case "CONTINUE_CREDIT_LIMIT":
                actionButton.setText("继续使用额度");
                break;
            default:
                actionButton.setVisibility(View.GONE);
                break;
        }
    }

    public static  void showSupplyDialog( Context context,int currentTab) {
        subscribeTask(createService().getSupplementalExtInfo(), new ResponseObserver<List<SupplyExtendBean>>() {
            @Override
            public void onSuccess(List<SupplyExtendBean> supplyExtendBeans) {
                // A null or empty list skips the dialog and goes straight to the applying screen
                // with the same tab.
                if (supplyExtendBeans == null || supplyExtendBeans.isEmpty()) {
                    ActivityNavigator.openGoApplying(context, currentTab);
                    return;
                }
                new com.lxj.xpopup.XPopup.Builder( context)
                        .asCustom(new HomeSupplyDialog( context, supplyExtendBeans, true, currentTab))
                        .show();
            }
        });
    }

    public static  LoanApi createService() {
        return RetrofitProvider.getRetrofit().create(LoanApi.class);
    }

    public static  RequestBody buildRequestBody(Map<String, Object> param) {
        // Gson serializes the map into a body typed as UTF-8 JSON; a null map becomes the JSON
        // literal null.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));
    }
}
