/*
 * Starts each screen of the app through static helpers. Each helper builds an explicit Intent for
 * one activity class, attaches its arguments as extras under fixed string keys and calls
 * startActivity on the given context. The key names and value types are the contract with the
 * target screens, which must read the same keys with matching getters, such as getIntExtra for an
 * int and getBooleanExtra for a boolean. Two helpers do more than launch: openLoginAndClearTasks
 * first closes tracked screens through ActivityTracker, and openMainFromIndex follows the launch
 * with a delayed bus event. Only the login helper adds FLAG_ACTIVITY_NEW_TASK, so the others need
 * an Activity context, because the platform rejects a plain start from a non-activity context.
 */
package app.common;

import android.content.Context;
import android.content.Intent;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.renvotro.loan.ui.auth.activity.AuditDetailActivity;
import com.renvotro.loan.ui.auth.activity.BindBankActivity;
import com.renvotro.loan.ui.auth.activity.BorrowMoneyActivity;
import com.renvotro.loan.ui.auth.activity.EmptyActivity;
import com.renvotro.loan.ui.auth.activity.FaceActivity;
import com.renvotro.loan.ui.auth.activity.FaceVerifyActivity;
import com.renvotro.loan.ui.auth.activity.GoApplyingActivity;
import com.renvotro.loan.ui.auth.activity.InfoAuthenticationActivity;
import com.renvotro.loan.ui.auth.activity.InfoBasicActivity;
import com.renvotro.loan.ui.auth.activity.InfoContactActivity;
import com.renvotro.loan.ui.auth.activity.InfoSupplyActivity;
import com.renvotro.loan.ui.auth.activity.LoanFailActivity;
import com.renvotro.loan.ui.auth.activity.LoanSuccessActivity;
import com.renvotro.loan.ui.auth.activity.LoaningActivity;
import com.renvotro.loan.ui.auth.activity.RecordApplyActivity;
import com.renvotro.loan.ui.auth.activity.RecordConsumeActivity;
import com.renvotro.loan.ui.auth.activity.RecordSettledActivity;
import com.renvotro.loan.ui.auth.activity.WithdrawFailActivity;
import com.renvotro.loan.ui.auth.bean.LoanResultBean;
import com.renvotro.loan.ui.auth.bean.MatchProductBean;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.renvotro.loan.ui.home.bean.SelectMainIndexBean;
import com.renvotro.loan.ui.launch.activity.LoginActivity;
import com.renvotro.loan.ui.launch.activity.MainActivity;
import com.renvotro.loan.ui.launch.activity.SplashAgreementActivity;
import com.renvotro.loan.ui.mine.activity.CancelAccountActivity;
import com.renvotro.loan.ui.mine.activity.CancelFailActivity;
import com.renvotro.loan.ui.mine.activity.DeleteDataActivity;
import com.renvotro.loan.ui.mine.activity.SettingActivity;
import com.renvotro.loan.ui.mine.activity.UpdateActivity;
import com.renvotro.loan.ui.mine.activity.WebViewActivity;
import com.renvotro.loan.ui.mine.bean.VersionInfo;
import com.renvotro.loan.ui.repayment.activity.RepaymentDetailsActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentFailActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentFakeRecordActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentIngActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentRecordActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentSettledActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentSuccessActivity;

public class ActivityNavigator {

    /**
     * The repayment id is put as a String extra; a null id is still stored and reaches the target
     * as null.
     */
    public static void openRepaymentRecord(Context context, String userProductRepayId) {
        Intent intent = new Intent(context, RepaymentRecordActivity.class);
        intent.putExtra("userProductRepayId", userProductRepayId);
        context.startActivity(intent);
    }

    /**
     * Two String extras, the display name and the credit id, each under its own key that
     * RecordSettledActivity must read by the same name.
     */
    public static void openRecordSettled(Context context,String name,String userProductCreditId) {
        Intent intent = new Intent(context,RecordSettledActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("userProductCreditId", userProductCreditId);
        context. startActivity(intent);
    }

    public static void openSplashAgreement(Context context) {
        Intent intent = new Intent(context, SplashAgreementActivity.class);
        context. startActivity(intent);
    }

    /**
     * InfoSupply, InfoAuthentication, InfoBasic, InfoContact, Face and FaceVerify all receive the
     * id under the same productId key, so one id string can be passed on from any of these screens
     * to the next.
     */
    public static void openInfoSupply(Context context, String productId) {
        Intent intent = new Intent(context, InfoSupplyActivity.class);
        intent.putExtra("productId", productId);
        context. startActivity(intent);
    }

    /**
     * The four WebViewActivity helpers differ only in which extras they set. An extra a helper
     * leaves out is absent from the Intent, so the target gets the default value passed to its
     * getter.
     */
    public static void openWebViewWithType(Context context, int type, String title, String url) {
        Intent intent = new Intent(context,WebViewActivity.class);
        // type is stored as an int, so the target must read it with getIntExtra; getStringExtra on
        // this key returns null.
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("url", url);

        context. startActivity(intent);
    }

    public static void openWebView(Context context, String title, String url) {
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);

        context. startActivity(intent);
    }

    public static void openWebViewWithRightUrl(Context context, String title, String url, String rightUrl) {
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // rightUrl is set only by this helper, next to the same title and url keys the other web
        // view helpers use.
        intent.putExtra("rightUrl", rightUrl);

        context. startActivity(intent);
    }

    public static void openWebViewWithLogo(Context context, String title, String url, String logoUrl, boolean showBackDialog) {
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // logoUrl and the boolean showBackDialog are set only here; when opened through the other
        // helpers, getBooleanExtra reports its default for showBackDialog.
        intent.putExtra("logoUrl", logoUrl);
        intent.putExtra("showBackDialog", showBackDialog);

        context. startActivity(intent);
    }

    /**
     * applyType is an int extra, as is state in openRecordApply, so both targets need getIntExtra.
     */
    public static void openGoApplying(Context context, int applyType) {
        Intent intent = new Intent(context,GoApplyingActivity.class);
        intent.putExtra("applyType",applyType);
        context. startActivity(intent);
    }

    public static void openRecordApply(Context context, int state) {
        Intent intent = new Intent(context,RecordApplyActivity.class);
        intent.putExtra("state", state);

        context. startActivity(intent);
    }

    /**
     * Both audit helpers open the same activity with batchId; only the second adds matchProduct,
     * so the target must also handle that extra being absent.
     */
    public static void openAuditDetail(Context context, String batchId) {
        Intent intent = new Intent(context, AuditDetailActivity.class);
        intent.putExtra("batchId",batchId);

        context. startActivity(intent);
    }
    public static void openAuditDetailWithMatch(Context context, String batchId, MatchProductBean matchProduct) {
        Intent intent = new Intent(context, AuditDetailActivity.class);
        intent.putExtra("batchId",batchId);
        // putExtra takes an object only through its Serializable or Parcelable overload, so
        // MatchProductBean implements one of them for this line to compile. The same holds for
        // ProductBean, LoanResultBean and VersionInfo below.
        intent.putExtra("matchProduct",matchProduct);
        context. startActivity(intent);
    }

    public static void openInfoAuthentication(Context context, String productId) {
        Intent intent = new Intent(context, InfoAuthenticationActivity.class);
        intent.putExtra("productId", productId);
        context. startActivity(intent);
    }
    public static void openInfoBasic(Context context, String productId) {
        Intent intent = new Intent(context, InfoBasicActivity.class);
        intent.putExtra("productId", productId);
        context. startActivity(intent);
    }

    /**
     * Both ids go in as separate String extras; openRepaymentDetails uses these same two key names
     * and adds userProductRepayPlanId.
     */
    public static void openBindBank(Context context, String userProductLoanId, String userProductRepayId) {
        Intent intent = new Intent(context, BindBankActivity.class);
        intent.putExtra("userProductLoanId", userProductLoanId);
        intent.putExtra("userProductRepayId", userProductRepayId);
        context. startActivity(intent);
    }

    public static void openBorrowMoney(Context context, String userProductLoanId) {
        Intent intent = new Intent(context, BorrowMoneyActivity.class);
        intent.putExtra("userProductLoanId", userProductLoanId);
        context. startActivity(intent);
    }
    public static void openRecordConsume(Context context, ProductBean productBean) {
        Intent intent = new Intent(context, RecordConsumeActivity.class);
        intent.putExtra("productBean",productBean);
        context. startActivity(intent);
    }


    public static void openInfoContact(Context context, String productId) {
        Intent intent = new Intent(context, InfoContactActivity.class);
        intent.putExtra("productId", productId);
        context. startActivity(intent);
    }

    public static void openFace(Context context, String productId) {
        Intent intent = new Intent(context, FaceActivity.class);
        intent.putExtra("productId", productId);
        context. startActivity(intent);
    }

    /**
     * name and cardNo travel as plain String extras next to productId, under keys that only this
     * helper sets.
     */
    public static void openFaceVerify(Context context, String productId, String name, String cardNo) {
        Intent intent = new Intent(context, FaceVerifyActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("name", name);
        intent.putExtra("cardNo", cardNo);
        context. startActivity(intent);
    }

    /**
     * No extras, so the target starts with an empty set of Intent arguments.
     */
    public static void openRepaymentFakeRecord(Context context) {
        Intent intent = new Intent(context, RepaymentFakeRecordActivity.class);
        context. startActivity(intent);
    }

    /**
     * The fail and success screens share the confirmLoanBean key and the LoanResultBean type, so
     * one result object can be passed to whichever of the two the caller picks.
     */
    public static void openLoanFail(Context context, LoanResultBean confirmLoanBean) {
        Intent intent = new Intent(context, LoanFailActivity.class);
        intent.putExtra("confirmLoanBean",confirmLoanBean);
        context. startActivity(intent);
    }
    public static void openLoanSuccess(Context context, LoanResultBean confirmLoanBean) {
        Intent intent = new Intent(context, LoanSuccessActivity.class);
        intent.putExtra("confirmLoanBean",confirmLoanBean);
        context. startActivity(intent);
    }

    /**
     * Order matters: every tracked screen other than a LoginActivity is finished before the new
     * start, so the back stack behind login is emptied. Only screens ActivityTracker has recorded
     * are closed, which needs its init to have run. An existing LoginActivity is spared, and this
     * intent carries no flag to reuse it. FLAG_ACTIVITY_NEW_TASK lets this helper start from any
     * context, such as the Application, which the other helpers cannot.
     */
    public static void openLoginAndClearTasks(Context context) {
        ActivityTracker.getInstance().finishActivitiesExcept(LoginActivity.class);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context. startActivity(intent);
    }

    public static void openMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context. startActivity(intent);
    }
    public static void openMainFromIndex(Context context, SelectMainIndexBean selectMainIndexBean) {
        Intent intent = new Intent(context, MainActivity.class);
        // startActivity returns before MainActivity exists, so the tab index is posted on the
        // update_main_select_index key 100 ms later rather than at once. A null
        // selectMainIndexBean throws NullPointerException at getIndex, after the activity start
        // has already been requested.
        context. startActivity(intent);
        // MainActivity takes its tab from this bus key, as a tap would.
        LiveEventBus.get("update_main_select_index").postDelay(selectMainIndexBean.getIndex(), 100);
    }

    /**
     * Three String ids, each under its own key; the third key matches the one openRepaymentIng
     * uses.
     */
    public static void openRepaymentDetails(Context context,  String userProductLoanId, String userProductRepayId, String userProductRepayPlanId) {
        Intent intent = new Intent(context, RepaymentDetailsActivity.class);
        intent.putExtra("userProductLoanId", userProductLoanId);
        intent.putExtra("userProductRepayId", userProductRepayId);
        intent.putExtra("userProductRepayPlanId", userProductRepayPlanId);
        context. startActivity(intent);
    }
    public static void openRepaymentSettled(Context context) {
        Intent intent = new Intent(context, RepaymentSettledActivity.class);
        context. startActivity(intent);
    }

    public static void openRepaymentSuccess(Context context){
        Intent intent = new Intent(context, RepaymentSuccessActivity.class);
        context. startActivity(intent);
    }

    public static void openSetting(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context. startActivity(intent);
    }

    /**
     * The whole VersionInfo object goes into the Intent as one extra under the versionInfo key.
     */
    public static void openUpdate(Context context, VersionInfo versionInfo) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("versionInfo", versionInfo);
        context. startActivity(intent);
    }

    public static void openWithdrawFail(Context context){
        Intent intent = new Intent(context, WithdrawFailActivity.class);
        context. startActivity(intent);
    }

    /**
     * isDeleteData is a boolean extra, read with getBooleanExtra; openDeleteData opens a different
     * screen with no extras.
     */
    public static void openCancelAccount(Context context, boolean isDeleteData){
        Intent intent = new Intent(context, CancelAccountActivity.class);
        intent.putExtra("isDeleteData", isDeleteData);
        context. startActivity(intent);
    }

    public static void openCancelFail(Context context){
        Intent intent = new Intent(context, CancelFailActivity.class);
        context. startActivity(intent);
    }

    public static void openDeleteData(Context context){
        Intent intent = new Intent(context, DeleteDataActivity.class);
        context. startActivity(intent);
    }

    public static void openEmpty(Context context){
        Intent intent = new Intent(context, EmptyActivity.class);
        context. startActivity(intent);
    }

    public static void openLoaning(Context context, String userProductLoanId){
        Intent intent = new Intent(context, LoaningActivity.class);
        intent.putExtra("userProductLoanId", userProductLoanId);
        context. startActivity(intent);
    }

    /**
     * The failure text is passed unchanged as a String extra; a null message is stored as null.
     */
    public static void openRepaymentFail(Context context, String failMsg){
        Intent intent = new Intent(context, RepaymentFailActivity.class);
        intent.putExtra("failMsg", failMsg);
        context. startActivity(intent);
    }

    public static void openRepaymentIng(Context context, String userProductRepayPlanId){
        Intent intent = new Intent(context, RepaymentIngActivity.class);
        intent.putExtra("userProductRepayPlanId", userProductRepayPlanId);
        context. startActivity(intent);
    }
}
