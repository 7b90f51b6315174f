/*
 * Tests withdrawing a loan and binding a bank card through the app's screens. The set-up work goes
 * straight to the backend over HTTP instead: materials, credit review, card binding, payout and
 * repayment. The static helpers are shared with other test classes. They open the withdraw screen
 * from the Home tab, fill ItemView fields, and make API calls that return the envelope's data. A
 * polling loop waits for each asynchronous backend step to finish. All backend calls carry the
 * Authorization token that the login saved in PreferenceUtils, so loginNewUser must run before
 * them. The backend's review and processing timers are shortened before each test and cleared
 * after it.
 */
package com.renvotro.loan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.PreferenceUtils;
import apphost.Device;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvotro.loan.ui.auth.activity.BindBankActivity;
import com.renvotro.loan.ui.auth.activity.BorrowMoneyActivity;
import com.renvotro.loan.ui.auth.activity.LoanFailActivity;
import com.renvotro.loan.ui.auth.activity.LoanSuccessActivity;
import com.renvotro.loan.ui.auth.activity.LoaningActivity;
import com.renvotro.loan.ui.auth.adapter.RepayPlanAdapter;
import com.renvotro.loan.ui.auth.bean.RepayPlanBean;
import com.renvotro.loan.view.ItemView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Withdraw a loan and bind a bank card. A user with passed offers is made through the
 * backend's API; the jobs themselves run through the app's screens from the Home tab.
 * Also holds the helpers RepayRecordsTest uses (backend set-up, ItemView fields).
 */
public class WithdrawCardTest extends JobTest {
    /**
     * Ends in 3445, which the card list shows as 工商银行(3445).
     */
    static final String CARD = "6222020200112233445";
    /** The stand-in bank refuses cards ending in 0000. */
    static final String REFUSED_CARD = "6222020200112230000";
    /**
     * The reserved phone used by every card bind; bind SMS codes are read back with
     * server.lastCode(CARD_PHONE).
     */
    static final String CARD_PHONE = "13600000009";

    @Before
    public void shortTimers() {
        // Short review and process timers keep the polling waits below within their 15 s to 40 s
        // limits. The After method clears them, so no other test class runs with them.
        System.setProperty("stub.review.seconds", "1");
        System.setProperty("stub.process.seconds", "2");
    }

    @After
    public void defaultTimers() {
        System.clearProperty("stub.review.seconds");
        System.clearProperty("stub.process.seconds");
    }

    @Test
    public void withdrawChosenTermWithSmsCodeEndsInPayout() {
        String phone = newPhone();
        loginNewUser(phone);
        boundCard(passedOffer(), CARD);
        openBorrowFromHome(device);
        assertEquals("20000", text("tv_borrow_money"));
        assertEquals("12期", ((ItemView) device.find("item_view_time_limit")).getRightText());
        assertEquals("工商银行", text("tv_bank_name"));

        device.tap("stv_select_money_time");
        // Worked through: 1000 + 0.25 × 19000 = 5750, which lands on 5800 once snapped to steps of
        // 100, as tv_borrow_money then shows.
        device.touch("ruler_weight", 0.25f);          // 1000 + 25% of 19000, in steps of 100
        device.tap("3期");
        device.tap("stv_confirm");
        device.settle(1000);
        assertEquals("5800", text("tv_borrow_money"));
        device.tap("tv_plan");
        RecyclerView plan = (RecyclerView) device.find("rv_plan");
        // One row in the plan for each of the 3 periods.
        assertEquals(3, plan.getAdapter().getItemCount());

        device.tap("tv_link");
        device.settle(1000);
        assertNotNull(device.find("借款合同"));
        device.tap("stv_agree");
        assertTrue(((CompoundButton) device.find("shape_check_box")).isChecked());
        device.tap("stv_confirm");
        device.settle(1000);
        assertEquals("确认借款前需要进行短信校验", text("tv_content"));
        device.type("et_code", server.lastCode(phone));
        device.tap("tv_confirm");
        device.settle(1000);
        assertScreen(LoaningActivity.class);
        // LoaningActivity is left for LoanSuccessActivity once the payout ends, which is when
        // tv_loan_time appears.
        assertNotNull(device.await("tv_loan_time", 15_000));
        assertScreen(LoanSuccessActivity.class);
        assertEquals("5800.00", text("tv_money"));
        assertEquals("3期", text("tv_period"));
        assertEquals("工商银行", text("tv_bank_des"));
    }

    @Test
    public void trialPlanSumsToTheAmountPlusInterest() {
        loginNewUser(newPhone());
        boundCard(passedOffer(), CARD);
        openBorrowFromHome(device);
        device.tap("stv_select_money_time");
        device.tap("iv_close");
        device.tap("stv_select_money_time");
        device.tap("stv_confirm");
        // Closing the picker and opening it again leaves no term chosen, so confirming warns the
        // user.
        assertEquals("请选择借款期限", device.lastToast());
        device.tap("6期");
        assertEquals(device.top().getColor(com.yongxinhua.charlies.R.color.color366DF7),
                ((TextView) device.find("6期")).getCurrentTextColor());    // the chosen term is marked
        device.tap("stv_confirm");
        device.settle(1000);
        device.tap("tv_plan");
        List<RepayPlanBean> plan = ((RepayPlanAdapter) ((RecyclerView) device.find("rv_plan")).getAdapter()).getData();
        assertEquals(6, plan.size());
        double sum = 0;
        for (RepayPlanBean period : plan) {
            sum += Double.parseDouble(period.getRepayCurrAmount());
        }
        // 示例一 lends at 1.25% a month: six equal instalments on 20000.
        double rate = 0.0125, pow = Math.pow(1 + rate, 6);
        // An equal-instalment loan repays P·r·(1+r)^n/((1+r)^n−1) per period. With P = 20000, r =
        // 0.0125 and n = 6 that is about 3480.67, so about 20884 in all. The 0.05 margin absorbs
        // each period being rounded to cents.
        assertEquals(6 * 20000 * rate * pow / (pow - 1), sum, 0.05);
    }

    @Test
    public void confirmNeedsTheAgreementAndAWrongCodeKeepsTheScreen() {
        String phone = newPhone();
        loginNewUser(phone);
        boundCard(passedOffer(), CARD);
        openBorrowFromHome(device);
        device.tap("stv_confirm");
        assertEquals("请同意相关协议", device.lastToast());
        device.tap("shape_check_box");
        device.tap("stv_confirm");
        device.settle(1000);
        String code = server.lastCode(phone);
        assertTrue(text("tv_code").startsWith("重新获取·"));
        device.settle(2000);
        // After two seconds the count, with its non-digits stripped, must be at most 58, which
        // shows the countdown is running.
        assertTrue(Integer.parseInt(text("tv_code").replaceAll("\\D", "")) <= 58);
        // Whatever the real code is, a different six-digit code is typed.
        device.type("et_code", code.equals("000000") ? "111111" : "000000");
        device.tap("tv_confirm");
        device.settle(1000);
        assertEquals("验证码错误", device.lastToast());
        assertScreen(BorrowMoneyActivity.class);

        // A second try with other terms books those terms, with the new code.
        device.tap("stv_select_money_time");
        device.tap("3期");
        device.tap("stv_confirm");
        device.settle(1000);
        device.tap("stv_confirm");
        device.settle(1000);
        device.type("et_code", server.lastCode(phone));
        device.tap("tv_confirm");
        assertNotNull(device.await("tv_loan_time", 15_000));
        // The payout shows 3期, which proves the booking used the second choice and not the first.
        assertEquals("3期", text("tv_period"));
    }

    @Test
    public void payoutToARefusedCardEndsOnTheFailScreen() {
        String phone = newPhone();
        loginNewUser(phone);
        boundCard(passedOffer(), REFUSED_CARD);
        openBorrowFromHome(device);
        device.tap("shape_check_box");
        device.tap("stv_confirm");
        device.settle(1000);
        device.type("et_code", server.lastCode(phone));
        device.tap("tv_confirm");
        // With a refused card the payout ends on LoanFailActivity instead of the success screen.
        assertNotNull(device.await("tv_fail_msg", 15_000));
        assertScreen(LoanFailActivity.class);
        assertEquals("银行卡状态异常，放款失败", text("tv_fail_msg"));
    }

    @Test
    public void bindCardFromWithdrawThenTheCardIsListed() {
        loginNewUser(newPhone());
        passedOffer();
        openBorrowFromHome(device);
        // With no card bound, confirming shows the toast and opens BindBankActivity. After the
        // bind, the app returns to BorrowMoneyActivity.
        device.tap("stv_confirm");
        assertEquals("请先绑定银行卡", device.lastToast());
        assertScreen(BindBankActivity.class);
        sendBindCode(device);
        assertNotNull(device.await("重新获取·", 10_000));   // the countdown starts once the code is sent
        assertTrue(text("tv_code").startsWith("重新获取·"));
        device.type("et_code", server.lastCode(CARD_PHONE));
        device.tap("stv_submit");
        device.settle(1000);
        assertEquals("绑卡成功", device.lastToast());
        assertScreen(BorrowMoneyActivity.class);
        assertEquals("工商银行", text("tv_bank_name"));

        device.tap("ll_bank_info");
        device.settle(1000);
        assertEquals("工商银行(3445)", text("tv_bank_name"));
        device.tap("stv_use");
        // stv_use with no card selected only warns; iv_select marks the card, and the bind form
        // then shows its number.
        assertEquals("请选择你要绑定的卡", device.lastToast());
        device.tap("iv_select");
        device.tap("stv_use");
        assertEquals(CARD, ((ItemView) device.find("item_bank_number")).getRightText());
    }

    @Test
    public void bindCardChecksEachFieldAndTheCode() {
        loginNewUser(newPhone());
        passedOffer();
        openBorrowFromHome(device);
        device.tap("tv_add_bank");
        device.settle(1000);
        // Each pair is the field to fill before tapping tv_code, then the toast expected. The
        // fills add up, so each tap reports the next missing input: phone, then card number, then
        // bank, then the agreement.
        String[][] steps = {{"", "请输入预留手机号"}, {"item_phone", "请输入您的银行卡号"}, {"item_bank_number", "请选择所属银行"},
                {"item_bank", "请同意相关协议"}};
        for (String[] step : steps) {
            if (step[0].equals("item_bank")) {
                // item_bank opens the bank picker, and stv_confirm takes its current choice.
                device.tap("item_bank");
                device.tap("stv_confirm");
            } else if (!step[0].isEmpty()) {
                field(device, step[0], step[0].equals("item_phone") ? CARD_PHONE : CARD);
            }
            device.settle(1000);                     // a second tap within a second is dropped
            device.tap("tv_code");
            assertEquals(step[1], device.lastToast());
        }
        device.tap("shape_check_box");
        device.settle(1000);
        device.tap("stv_submit");
        // Submitting without a code is refused before any check against the server.
        assertEquals("请输入验证码", device.lastToast());
        device.settle(1000);
        device.tap("tv_code");
        device.settle(1000);
        String code = server.lastCode(CARD_PHONE);
        device.type("et_code", code.equals("000000") ? "111111" : "000000");
        device.tap("stv_submit");
        device.settle(1000);
        assertEquals("验证码错误", device.lastToast());
        assertScreen(BindBankActivity.class);

        // Left during its countdown, the screen's countdown stops once a new bind screen sends a code.
        BindBankActivity left = (BindBankActivity) device.top();
        device.back();
        device.settle(1000);
        device.tap("tv_add_bank");
        device.settle(1000);
        sendBindCode(device);
        assertNotNull(device.await("重新获取·", 10_000));
        // Read only after the new bind screen has sent its code. Two seconds later the old
        // screen's count must be unchanged.
        int stoppedAt = left.remainingSeconds;
        device.settle(2000);
        assertEquals(stoppedAt, left.remainingSeconds);
    }

    // ------------------------------------------------------------------ device helpers

    /** Refreshes the Home tab (pull down), closes its popups and taps 示例一's withdraw button. */
    static void openBorrowFromHome(Device device) {
        // Popups are closed before and after the pull-down refresh, and then 示例一's btn_apply1 is
        // tapped.
        closePopups(device);
        ((SmartRefreshLayout) device.find("smart_refresh")).autoRefresh();
        device.settle(2000);
        closePopups(device);
        device.tap("btn_apply1");
        device.settle(1500);
    }

    /** Closes the Home tab's reminder popups. */
    static void closePopups(Device device) {
        // At most three taps: the loop stops as soon as no stv_cancel is found, and the cap keeps
        // a popup that stays open from looping forever.
        for (int i = 0; i < 3 && device.find("stv_cancel") != null; i++) {
            device.tap("stv_cancel");
        }
    }

    /** Fills the bind-card form with CARD and its phone, ticks the agreement and asks for the code. */
    static void sendBindCode(Device device) {
        field(device, "item_bank_number", CARD);
        field(device, "item_phone", CARD_PHONE);
        device.tap("item_bank");
        device.tap("stv_confirm");
        device.tap("shape_check_box");
        device.tap("tv_code");
    }

    /** Types into the field of an ItemView row, whose EditText has no id of its own. */
    static void field(Device device, String item, String text) {
        EditText edit = ((ItemView) device.find(item)).rightEditText;
        // The field is focused before its text is set, as if the user had tapped into it.
        edit.requestFocus();
        edit.setText(text);
        device.settle(100);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    // ------------------------------------------------------------------ the backend, driven directly

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0};

    /**
     * Completes the logged-in user's materials and credit application and waits for the review:
     * 示例一..三 pass, 示例四 fails (income too low). Returns the passed offers' loan ids by product id.
     */
    static Map<String, String> passedOffers() {
        // isFront "1" uploads the front image and "0" the back; each call returns the fileUrl that
        // the id-card-upload step then references.
        String front = idImage("1"), back = idImage("0");
        api("POST", "user-material/id-card-upload", Map.of("idCardFrontUrl", front, "idCardBackUrl", back));
        api("POST", "user-material/save-base-info", Map.of("education", 1, "maritalStatue", 1, "monthlyIncome", 1,
                "professionType", 1, "industry", 1, "hasHousingFund", 0));
        api("POST", "user-material/save-concat-info", Map.of("directConcatRel", 1, "directConcatName", "张三",
                "directConcatPhone", "13700000001", "otherConcatRel", 5, "otherConcatName", "李四", "otherConcatPhone", "13700000002"));
        api("POST", "user-material/save-supplemental-info", Map.of("loanPurpose", 1, "housingType", 1,
                "livingProvince", "广东省", "livingCity", "广州市", "livingAddress", "示例路1号", "companyName", "示例公司",
                "companyProvince", "广东省", "companyCity", "广州市", "companyAddress", "示例路2号"));
        api("POST", "user-material/auth-person", Map.of("sdkToken", "token"));
        // Apply type 0 is the one used after first completing the materials.
        return reviewed(0);
    }

    /** Applies for credit (the given apply type) and waits for the review; returns the passed offers' loan ids by product. */
    static Map<String, String> reviewed(int applyType) {
        // The apply call returns a batch id. The result query is then polled every 500 ms until
        // pendingReviewCount is 0, and the test fails after 40 s.
        String batch = (String) ((Map<?, ?>) api("POST", "product-operate/credit-apply/v3/" + applyType, Map.of())).get("creditApplyBatchId");
        long end = System.currentTimeMillis() + 40_000;
        Map<?, ?> result;
        while (((Number) (result = (Map<?, ?>) api("GET", "product-operate/credit-result-query/" + batch, null))
                .get("pendingReviewCount")).intValue() > 0) {
            assertTrue("review did not end", System.currentTimeMillis() < end);
            sleep(500);
        }
        Map<String, String> loans = new HashMap<>();
        // Only approved results are mapped, from productId to userProductLoanId. A product that
        // failed its review is absent, so get on it returns null.
        for (Object o : (List<?>) result.get("approvedApplyCreditResultList")) {
            loans.put((String) ((Map<?, ?>) o).get("productId"), (String) ((Map<?, ?>) o).get("userProductLoanId"));
        }
        return loans;
    }

    /** The loan id of the passed 示例一 offer. */
    static String passedOffer() {
        // p1 is 示例一's product id.
        return passedOffers().get("p1");
    }

    /** Binds a card through the API for the offer; returns its card id. */
    static String boundCard(String loanId, String cardNo) {
        // Binding takes two calls: apply returns the card id and an authId, and confirm sends them
        // back with the SMS code sent to CARD_PHONE.
        Map<?, ?> apply = (Map<?, ?>) api("POST", "product-operate/apply-bind-card", Map.of("userProductLoanId", loanId,
                "cardNo", cardNo, "bankName", "工商银行", "bankCode", "ICBC", "reservedPhone", CARD_PHONE, "bindType", 0));
        api("POST", "product-operate/bind-card-confirm", Map.of("userProductLoanId", loanId,
                "userProductBankCardId", apply.get("userProductBankCardId"), "authId", apply.get("authId"),
                "authCode", server.lastCode(CARD_PHONE)));
        return (String) apply.get("userProductBankCardId");
    }

    /** Borrows through the API and waits for the payout to end. */
    static void loaned(String loanId, String cardId, String amount, String period) {
        Map<?, ?> apply = (Map<?, ?>) api("POST", "product-operate/loan-apply", Map.of("userProductLoanId", loanId,
                "userProductBankCardId", cardId, "loanApplyAmount", amount, "loanPeriod", period));
        api("POST", "product-operate/loan-sms-verify", Map.of("userProductLoanId", loanId,
                "authId", apply.get("authId"), "authCode", server.lastCode(userPhone())));
        long end = System.currentTimeMillis() + 30_000;
        // loanOrderStatus 1 means the payout is still running. It is polled every 500 ms for at
        // most 30 s.
        while (((Number) ((Map<?, ?>) api("GET", "product-operate/loan-result/" + loanId, null)).get("loanOrderStatus")).intValue() == 1) {
            assertTrue("payout did not end", System.currentTimeMillis() < end);
            sleep(500);
        }
    }

    /** Repays a loan's first open period through the API (type 1 early repay, 2 settle) and waits until it is booked. */
    static void repaid(String loanId, int type) {
        // The repayment id is the loan id with every 'L' replaced by 'R', not just a leading one.
        String repayId = loanId.replace('L', 'R');
        String planId = null;
        for (Object o : (List<?>) api("GET", "product-operate/repayment-plan-query?userProductRepayId=" + repayId, null)) {
            // The first plan whose status is not 2 is kept. If every plan has status 2, planId
            // stays null, and Map.of then throws NullPointerException.
            if (planId == null && ((Number) ((Map<?, ?>) o).get("repayPlanStatus")).intValue() != 2) {
                planId = (String) ((Map<?, ?>) o).get("userProductRepayPlanId");
            }
        }
        Map<?, ?> apply = (Map<?, ?>) api("POST", "product-operate/repayment-apply", Map.of("userProductRepayId", repayId,
                "userProductRepayPlanId", planId, "repaymentTypeEnum", type));
        api("POST", "product-operate/verify-repayment-sms", Map.of("userProductRepayId", repayId,
                "userProductRepayPlanId", planId, "repaymentTypeEnum", type,
                "authId", apply.get("authId"), "authCode", server.lastCode(userPhone())));
        long end = System.currentTimeMillis() + 30_000;
        // repayStatus 1 means still in progress. The query is a POST with an empty JSON body and
        // the plan id in the query string.
        while (((Number) ((Map<?, ?>) api("POST", "product-operate/repayment-result-query?userProductRepayPlanId=" + planId, Map.of()))
                .get("repayStatus")).intValue() == 1) {
            assertTrue("repayment did not end", System.currentTimeMillis() < end);
            sleep(500);
        }
    }

    static String userPhone() {
        // Without a saved phone this returns an empty string.
        return PreferenceUtils.getDefaultString(PreferenceUtils.userPhoneKey, "");
    }

    private static String idImage(String isFront) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("isFront", isFront)
                .addFormDataPart("imgFile", "id.png", RequestBody.create(MediaType.parse("image/png"), PNG))
                .build();
        // The upload goes to the common path rather than through api, because it is multipart and
        // not JSON; the envelope's fileUrl is what it returns.
        return (String) ((Map<?, ?>) send(new Request.Builder().url(server.baseUrl() + "app/form/common/id-card-img-check")
                .post(body))).get("fileUrl");
    }

    /** One API call with the logged-in user's token; returns the envelope's data, fails on a refused call. */
    static Object api(String method, String path, Object json) {
        // Every path is rooted at app/form/. Only POST gets a JSON body; any other method goes out
        // as OkHttp's default GET, and json is not read.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "app/form/" + path);
        if ("POST".equals(method)) {
            request.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(json)));
        }
        return send(request);
    }

    private static Object send(Request.Builder request) {
        // The token saved by the login, sent on every call, including the multipart upload.
        request.header("Authorization", PreferenceUtils.getAuthorization());
        try (Response response = HTTP.newCall(request.build()).execute()) {
            // Gson reads JSON numbers into a Map<String, Object> as Double, which is why callers
            // cast to Number and call intValue.
            Map<String, Object> envelope = GSON.fromJson(response.body().string(), new TypeToken<Map<String, Object>>() {}.getType());
            // Any envelope code other than 200 fails the test, with the whole envelope as the
            // message.
            assertEquals(envelope.toString(), 200, ((Number) envelope.get("code")).intValue());
            return envelope.get("data");
        } catch (IOException e) {
            // An IOException becomes an AssertionError, so callers need no throws clause and a
            // network failure fails the test.
            throw new AssertionError(e);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is restored, since the exception cleared it; polling just goes on
            // with its deadline check.
            Thread.currentThread().interrupt();
        }
    }
}
