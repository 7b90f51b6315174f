/*
 * Drives the app's Mine tab and settings screens on a Robolectric device, each test logging in a
 * fresh phone number, tapping views by id or visible text and asserting the top screen, widget
 * texts and toasts. Backend state is prepared or checked directly over HTTP: call builds and sends
 * one request, data asserts the body code and unwraps its data, and json fixes that data's type to
 * a map. openLoan and repay run a second session of the same user through credit, card binding,
 * borrowing and repayment, polling until the backend has moved on, so the device then finds an
 * open or a repaid loan. device, server and the login helpers are inherited from JobTest.
 */
package com.renvotro.loan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.common.PreferenceUtils;
import apphost.DeviceAlbum;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvotro.loan.ui.auth.activity.RecordApplyActivity;
import com.renvotro.loan.ui.launch.activity.LoginActivity;
import com.renvotro.loan.ui.launch.activity.MainActivity;
import com.renvotro.loan.ui.mine.activity.CancelAccountActivity;
import com.renvotro.loan.ui.mine.activity.CancelFailActivity;
import com.renvotro.loan.ui.mine.activity.ChangeNameActivity;
import com.renvotro.loan.ui.mine.activity.DeleteDataActivity;
import com.renvotro.loan.ui.mine.activity.FeedbackActivity;
import com.renvotro.loan.ui.mine.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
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

/** The Mine tab, settings, feedback, log out, cancel account / delete data, nickname. */
public class AccountSettingsTest extends JobTest {

    // ---------------------------------------------------------------- Mine tab

    @Test
    public void mineTabShowsTheUserTheAdsAndTheEntries() {
        String phone = newPhone();
        loginNewUser(phone);
        device.tap("ll_mine");
        device.settle(1000);
        // The default nickname is "用户" plus the phone from index 7 on; for 13800001234 that is
        // 用户1234.
        assertNotNull(device.find("用户" + phone.substring(7)));
        assertEquals(phone, text("tv_phone"));
        assertNotNull(device.find("在线客服"));
        assertNotNull(device.find("借款、还款常见问题解答"));
        assertEquals("当前已经是最新版本", text("tv_update_hint"));
        assertNotNull(device.find("tv_apply_record"));
        device.tap("tv_apply_record");
        assertScreen(RecordApplyActivity.class);
        device.back();
        device.tap("item_view_setting");
        assertScreen(SettingActivity.class);
    }

    // ---------------------------------------------------------------- clear cache

    @Test
    public void clearCacheShowsTheSizeAndAfterConfirmingZero() {
        Glide.tearDown(); // a new phone: no picture already in memory from an earlier test
        loginNewUser(newPhone());
        device.tap("ll_mine");
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // Waits at most 20 × 250 ms = 5 s, stopping as soon as anything has been written under the
        // cache directory, so the size shown in settings cannot legitimately be 0B.
        for (int i = 0; i < 20 && size(cache) == 0; i++) {
            device.settle(250); // the ad icons go into Glide's disk cache
        }
        device.tap("item_view_setting");
        assertTrue(size(cache) > 0);
        assertFalse("0B".equals(text("tv_cache")));
        String shown = text("tv_cache");
        device.tap("ll_clear_cache");
        // The dialog text is looked up exactly as the app shows it, leading space included.
        assertNotNull(device.find(" 确认清空缓存吗？"));
        device.tap("取消");
        // Cancelling the dialog must leave the displayed size unchanged; only the confirm path
        // clears.
        assertEquals(shown, text("tv_cache"));
        device.tap("ll_clear_cache");
        device.tap("确认");
        // Both the label and the real directory size are checked, so a label reset without
        // deleting files would fail here.
        assertEquals("0B", text("tv_cache"));
        assertEquals(0, size(cache));
    }

    // ---------------------------------------------------------------- feedback

    @Test
    public void feedbackWithTwoPicturesFromTheAlbumIsUploadedThenSent() throws IOException {
        DeviceAlbum.put();
        loginNewUser(newPhone());
        openSettings();
        device.tap("ll_feedback");
        device.tap("fiv");
        device.await("btnCheck", 3000);
        // Picks the second and third album entries (indexes 1 and 2), which DeviceAlbum.put made
        // available before login.
        device.tap("btnCheck", 1);
        device.tap("btnCheck", 2);
        device.tap("picture_tv_ok");
        device.settle(1500);
        assertScreen(FeedbackActivity.class);
        // The badge counts the pictures taken back from the picker.
        assertEquals("2", text("tv_image_flag"));
        device.type("et_content", "还款后额度没有恢复");
        device.tap("stv_submit");
        device.settle(1500);
        assertEquals("感谢您的反馈,我们会尽快处理", device.lastToast());
        assertScreen(MainActivity.class);
        // The backend records each feedback; the last one is this test's submission.
        Map<String, Object> sent = server.feedbacks().get(server.feedbacks().size() - 1);
        assertEquals("还款后额度没有恢复", sent.get("problem"));
        List<?> pics = (List<?>) sent.get("pics");
        assertEquals(2, pics.size());
        // Each picture URL must answer with a non-empty body, which proves the pictures were
        // uploaded before the feedback itself was sent.
        for (Object url : pics) {
            try (Response picture = HTTP.newCall(new Request.Builder().url(url.toString()).build()).execute()) {
                assertTrue(picture.isSuccessful() && picture.body().bytes().length > 0);
            }
        }
    }

    @Test
    public void feedbackSubmitNeedsTextAndAPicture() throws IOException {
        DeviceAlbum.put();
        loginNewUser(newPhone());
        openSettings();
        device.tap("ll_feedback");
        View submit = device.find("stv_submit");
        assertFalse(submit.isEnabled());
        // Types 201 characters; the field keeps 200 and the counter reads 200/200, yet text alone
        // does not enable submit.
        device.type("et_content", "问".repeat(201));
        assertEquals(200, text("et_content").length());
        assertEquals("200/200", text("tv_edit_number"));
        assertFalse(submit.isEnabled());
        device.tap("fiv");
        device.await("picture_right", 3000);
        device.tap("picture_right"); // 取消: nothing picked
        assertScreen(FeedbackActivity.class);
        assertFalse(submit.isEnabled());
        device.settle(800); // the picker ignores a second opening within 800 ms
        device.tap("fiv");
        device.await("btnCheck", 3000);
        // Without an index the first album entry is checked.
        device.tap("btnCheck");
        device.tap("picture_tv_ok");
        device.settle(1500);
        assertTrue(submit.isEnabled());
        // Removing the only picture clears the badge and disables submit again, so both text and a
        // picture are required.
        device.tap("iv_del");
        assertEquals("", text("tv_image_flag"));
        assertFalse(submit.isEnabled());
    }

    // ---------------------------------------------------------------- log out

    @Test
    public void logOutAsksFirstThenEndsTheSessionAndOpensLogin() throws IOException {
        loginNewUser(newPhone());
        // Kept so the backend can be asked about this session after the app has dropped it.
        String token = PreferenceUtils.getAuthorization();
        openSettings();
        device.tap("stv_logout");
        assertNotNull(device.find(" 确定退出当前账号吗？"));
        device.tap("取消");
        assertScreen(SettingActivity.class);
        device.tap("stv_logout");
        device.tap("确定");
        device.settle(500);
        assertScreen(LoginActivity.class);
        // The stored authorization is emptied, while the agreement flag stays true, so logging
        // back in does not ask for it again.
        assertEquals("", PreferenceUtils.getAuthorization());
        assertTrue(PreferenceUtils.getDefaultBoolean(PreferenceUtils.agreementKey, false));
        // Gson reads JSON numbers into a Map<String, Object> as Double, hence 60002.0; the backend
        // gives this code for the old token instead of the user.
        assertEquals(60002.0, call("GET", "getLoginUser", token, null).get("code"));
    }

    // ---------------------------------------------------------------- cancel account / delete data

    @Test
    public void cancelAccountWithNoOpenLoanSucceeds() throws IOException {
        loginNewUser(newPhone());
        String token = PreferenceUtils.getAuthorization();
        openSettings();
        device.tap("ll_cancel_account");
        assertScreen(CancelAccountActivity.class);
        assertNotNull(device.find("注销账户"));
        device.tap("确认注销");
        device.settle(500);
        assertEquals("注销成功", device.lastToast());
        assertScreen(LoginActivity.class);
        assertEquals("", PreferenceUtils.getAuthorization());
        assertEquals(60002.0, call("GET", "getLoginUser", token, null).get("code"));
    }

    @Test
    public void cancelRefusedWhileALoanIsOpenThenDeletingDataFailsToo() throws IOException {
        String phone = newPhone();
        // The loan is opened through the backend before the device logs in, so the app sees it on
        // its first load.
        openLoan(phone);
        loginNewUser(phone);
        openSettings();
        device.tap("ll_cancel_account");
        device.tap("确认注销");
        device.settle(500);
        assertScreen(CancelFailActivity.class);
        device.tap("stv_look");
        assertScreen(RecordApplyActivity.class);
        device.back();
        device.tap("stv_delete");
        assertScreen(CancelAccountActivity.class);
        assertEquals("删除资料", text("stv_confirm"));
        device.tap("stv_confirm");
        assertScreen(DeleteDataActivity.class);
        device.settle(2500);
        assertEquals("清除资料失败", device.lastToast());
        // The cancel and failure screens have been closed, leaving only the home, settings and
        // delete-data screens on the stack.
        assertEquals(List.of(MainActivity.class, SettingActivity.class, DeleteDataActivity.class), screens());
        device.back();
        assertScreen(SettingActivity.class);
    }

    @Test
    public void deleteDataAfterTheLoanIsRepaidClearsTheData() throws IOException {
        String phone = newPhone();
        // The token belongs to the backend session opened by openLoan, not to the app's login, and
        // is reused to repay and to read the auth state.
        String token = openLoan(phone);
        loginNewUser(phone);
        openSettings();
        device.tap("ll_cancel_account");
        device.tap("确认注销");
        device.settle(500);
        assertScreen(CancelFailActivity.class);
        // Repays while the failure screen is still shown, so tapping delete afterwards runs
        // against a settled loan.
        repay(phone, token);
        device.tap("stv_delete");
        device.tap("stv_confirm");
        device.settle(2500);
        assertEquals("已成功为您清除资料", text("tv_content"));
        // After a successful delete the settings screen is gone too, unlike in the refused case.
        assertEquals(List.of(MainActivity.class, DeleteDataActivity.class), screens());
        // The identity flag drops back to 0 (read as 0.0 through Gson) once the data is cleared.
        assertEquals(0.0, json("GET", "getUserAuth", token, null).get("identityAuth"));
        device.tap("stv_home");
        assertScreen(MainActivity.class);
    }

    // ---------------------------------------------------------------- nickname

    @Test
    public void nicknameRowOpensChangeNameWhichAsksForAName() {
        String phone = newPhone();
        loginNewUser(phone);
        openSettings();
        String name = "用户" + phone.substring(7);
        assertEquals(name, text("tv_name"));
        device.tap("ll_name");
        assertScreen(ChangeNameActivity.class);
        assertEquals(name, text("et_name"));
        device.tap("完成");
        assertScreen(ChangeNameActivity.class); // a name is taken as it is: nothing is sent
        device.type("et_name", "小明😀");
        // An emoji is refused with a toast and the whole input is emptied, not just the emoji.
        assertEquals("不支持输入表情", device.lastToast());
        assertEquals("", text("et_name"));
        // 18 characters are typed and 16 kept.
        device.type("et_name", "小明".repeat(9));
        assertEquals("小明".repeat(8), text("et_name"));
        device.tap("iv_delete");
        assertEquals("", text("et_name"));
        // The clear button disappears once the field is empty.
        assertNull(device.find("iv_delete"));
        device.tap("完成");
        assertEquals("请输入新昵称", device.lastToast());
    }

    // ---------------------------------------------------------------- helpers

    private void openSettings() {
        // Opens the Mine tab first because the settings row lives there; ends asserting the
        // settings screen is on top.
        device.tap("ll_mine");
        device.tap("item_view_setting");
        assertScreen(SettingActivity.class);
    }

    /**
     * Fails with the id in the message when the view is absent; the view must be a TextView or the
     * cast throws.
     */
    private String text(String id) {
        View view = device.find(id);
        assertNotNull("no view " + id, view);
        return ((TextView) view).getText().toString();
    }

    /**
     * Returns the classes of the device's activities in the order device.activities() gives them,
     * so tests can compare the whole stack.
     */
    private List<Class<?>> screens() {
        List<Class<?>> list = new java.util.ArrayList<>();
        device.activities().forEach(a -> list.add(a.getClass()));
        return list;
    }

    /**
     * Sums file lengths recursively; listFiles gives null for a plain file (or an unreadable
     * path), which counts its own length or 0. A directory holding files of 10 and 30 bytes plus
     * an empty subdirectory gives 40.
     */
    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    // The stand-in backend, driven by the same user from another device through its own API.

    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Shared by every backend call and picture fetch in this class; with default settings it reads
     * JSON numbers in untyped maps as Double.
     */
    private static final Gson GSON = new Gson();

    private static Map<String, Object> call(String method, String path, String token, Object body) throws IOException {
        // A RequestBody is sent as given (used for multipart uploads), null means no body,
        // anything else is serialised to JSON.
        RequestBody payload = body instanceof RequestBody ? (RequestBody) body : body == null ? null
                : RequestBody.create(GSON.toJson(body), MediaType.parse("application/json"));
        // OkHttp rejects a POST without a body, so a POST with nothing to send gets an empty one;
        // GET keeps a null body.
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "app/form/" + path)
                .method(method, "POST".equals(method) && payload == null ? RequestBody.create(new byte[0]) : payload);
        if (token != null) {
            request.header("Authorization", token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            // The whole response is parsed as a generic map without checking the code; data is the
            // caller that asserts it.
            return GSON.fromJson(response.body().string(), new TypeToken<Map<String, Object>>() {}.getType());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T data(String method, String path, String token, Object body) throws IOException {
        Map<String, Object> answer = call(method, path, token, body);
        // The message carries the path and the backend's msg, so a failing set-up step names
        // itself; 200.0 because the code is read as Double.
        assertEquals(path + ": " + answer.get("msg"), 200.0, answer.get("code"));
        // The cast is unchecked; the caller's target type decides, and a mismatch only surfaces
        // where the value is used.
        return (T) answer.get("data");
    }

    private static Map<String, Object> json(String method, String path, String token, Object body) throws IOException {
        return data(method, path, token, body);
    }

    /**
     * Builds a map from alternating keys and values; keys must be Strings, an odd count throws on
     * the missing value, and a repeated key keeps its last value.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** Authenticates the user, gets credit, binds a card and borrows: a loan that stays open. Returns the token. */
    @SuppressWarnings("unchecked")
    private static String openLoan(String phone) throws IOException {
        // This session is separate from the one the app later opens for the same phone.
        String token = (String) json("POST", "oneKeyLogin", null, map("token", "onekey-" + phone)).get("token");
        String[] sides = new String[2];
        // Uploads the same picture twice, first as the front (isFront 1) then as the back (isFront
        // 0), keeping each returned fileUrl in order.
        for (int i = 0; i < 2; i++) {
            RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("imgFile", "id.png", RequestBody.create(DeviceAlbum.png(), MediaType.parse("image/png")))
                    .addFormDataPart("isFront", i == 0 ? "1" : "0").build();
            sides[i] = (String) json("POST", "common/id-card-img-check", token, form).get("fileUrl");
        }
        data("POST", "user-material/id-card-upload", token, map("idCardFrontUrl", sides[0], "idCardBackUrl", sides[1]));
        data("POST", "user-material/save-base-info", token, map("education", "本科", "maritalStatue", "未婚", "monthlyIncome", "1",
                "professionType", "职员", "industry", "金融", "hasHousingFund", "1"));
        data("POST", "user-material/save-concat-info", token, map("directConcatRel", "父母", "directConcatName", "张三",
                "directConcatPhone", "13700000001", "otherConcatRel", "朋友", "otherConcatName", "李四", "otherConcatPhone", "13700000002"));
        data("POST", "user-material/save-supplemental-info", token, map("loanPurpose", "消费", "housingType", "自有",
                "livingProvince", "广东省", "livingCity", "广州市", "livingAddress", "示例路1号", "companyName", "示例公司",
                "companyProvince", "广东省", "companyCity", "广州市", "companyAddress", "示例路2号"));
        // Sent through call rather than data, so its code is not asserted.
        call("POST", "user-material/auth-person", token, map("sdkToken", "face"));
        String batch = (String) json("POST", "product-operate/credit-apply/v3/1", token, map()).get("creditApplyBatchId");
        String loanId = null;
        // Deadline is the backend's review time plus 10 s: with stub.review.seconds unset, 10 + 10
        // = 20 s from now.
        long reviewed = System.currentTimeMillis() + (Long.getLong("stub.review.seconds", 10) + 10) * 1000;
        while (loanId == null && System.currentTimeMillis() < reviewed) {
            sleep(500);
            List<Map<String, Object>> passed = (List<Map<String, Object>>)
                    json("GET", "product-operate/credit-result-query/" + batch, token, null).get("approvedApplyCreditResultList");
            // The first approved lender's loan id is taken; an empty list keeps polling every 500
            // ms until the deadline.
            loanId = passed.isEmpty() ? null : (String) passed.get(0).get("userProductLoanId");
        }
        Map<String, Object> card = data("POST", "product-operate/apply-bind-card", token, map("cardNo", "6222020000000000001",
                "bankCode", "ICBC", "reservedPhone", phone, "userProductLoanId", loanId));
        // The SMS code is read back from the backend for this phone, so binding must come after
        // apply-bind-card has issued it.
        data("POST", "product-operate/bind-card-confirm", token, map("authId", card.get("authId"), "authCode", server.lastCode(phone)));
        Map<String, Object> loan = data("POST", "product-operate/loan-apply", token, map("userProductLoanId", loanId,
                "loanApplyAmount", "1000", "loanPeriod", "3", "userProductBankCardId", card.get("userProductBankCardId")));
        // The final SMS confirmation is also unasserted; the open loan is what the calling test
        // then observes in the app.
        call("POST", "product-operate/loan-sms-verify", token, map("userProductLoanId", loanId, "authId", loan.get("authId"),
                "authCode", server.lastCode(phone)));
        return token;
    }

    /** Settles the open loan early, once it is paid out, and waits until the repayment is booked. */
    @SuppressWarnings("unchecked")
    private static void repay(String phone, String token) throws IOException {
        String planId = null;
        // Waits up to the processing time plus 10 s (15 s by default) for a repayment plan to
        // appear, which happens once the loan is paid out.
        long paidOut = System.currentTimeMillis() + (Long.getLong("stub.process.seconds", 5) + 10) * 1000;
        while (planId == null && System.currentTimeMillis() < paidOut) {
            sleep(500);
            List<Map<String, Object>> list = data("GET", "product-operate/repayment-list", token, null);
            planId = list.isEmpty() ? null : (String) list.get(0).get("userProductRepayPlanId");
        }
        Map<String, Object> apply = data("POST", "product-operate/repayment-apply", token,
                map("userProductRepayPlanId", planId, "repaymentTypeEnum", 2));
        call("POST", "product-operate/verify-repayment-sms", token, map("userProductRepayPlanId", planId,
                "authId", apply.get("authId"), "authCode", server.lastCode(phone)));
        // Sleeps one processing period plus 500 ms (5.5 s by default) so the repayment is booked
        // before the test continues.
        sleep(Long.getLong("stub.process.seconds", 5) * 1000 + 500);
    }

    /**
     * An interrupt is recorded on the thread again instead of thrown, so callers' polling loops
     * simply run on to their deadlines.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

}
