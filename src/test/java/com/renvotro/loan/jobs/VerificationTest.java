/*
 * Walks the verification steps (identity, basic info, contacts, supplementary info and face) under
 * Robolectric, with camera and image-matrix shadows. Each test makes a user, finishes the earlier
 * steps through the backend with AuthSteps' chained calls, logs in, and enters the first step
 * still missing through openNextStep. It then fills the form by tapping visible text or typing
 * through Fields. It checks the toasts, the screen reached and the backend's per-step auth flags.
 * The helpers at the end poll with awaitTrue, which settles the device in 100 ms slices until a
 * condition holds or the deadline passes.
 */
package com.renvotro.loan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.renvotro.loan.ui.auth.activity.CameraActivity;
import com.renvotro.loan.ui.auth.activity.CropActivity;
import com.renvotro.loan.ui.auth.activity.FaceActivity;
import com.renvotro.loan.ui.auth.activity.GoApplyingActivity;
import com.renvotro.loan.ui.auth.activity.InfoAuthenticationActivity;
import com.renvotro.loan.ui.auth.activity.InfoBasicActivity;
import com.renvotro.loan.ui.auth.activity.InfoContactActivity;
import com.renvotro.loan.ui.auth.activity.InfoSupplyActivity;
import com.renvotro.loan.ui.launch.activity.MainActivity;
import com.renvotro.loan.view.ItemView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.common.LocationHelper;
import app.common.MaskUtils;
import app.common.PreferenceUtils;
import apphost.DeviceAlbum;
import apphost.DeviceCamera;
import apphost.DeviceMatrix;
import apphost.DeviceParts;
import apphost.Fields;

/**
 * Identity (ID-card photos from the camera, recognition, signed authorization), basic info,
 * contacts, supplementary info (location, region picker, extra fields), face liveness, and the
 * retain dialogs when leaving a step midway. Earlier steps of a test's user are done through the
 * backend's API ({@link AuthSteps}); the app then opens at the next step from the home screen.
 */
@Config(shadows = {DeviceCamera.class, DeviceMatrix.class})
public class VerificationTest extends JobTest {

    @Before
    public void phoneParts() {
        LocationHelper.instance = null; // each test's app starts as a new process, on this test's device
        DeviceParts.install();
    }

    // ------------------------------------------------------------------ identity

    @Test
    public void identityPhotosFromTheCameraAndTheAlbumAreRecognisedSignedAndOpenBasicInfo() throws IOException {
        // Puts pictures into the device album, so that shoot can pick the back side from it.
        DeviceAlbum.put();
        loginNewUser(newPhone());
        openNextStep(InfoAuthenticationActivity.class);
        shoot("iv_identity_front", false);
        shoot("iv_identity_back", true);
        device.tap("stv_next");
        // Recognition ends by showing the signing dialog with its agree button.
        assertNotNull(device.await("stv_agree", 5000));
        assertEquals("我同意并申请", text("stv_agree"));
        // The agreement is checked against the recognised name, masked by MaskUtils, inside the
        // HTML the WebView last loaded.
        String name = ((InfoAuthenticationActivity) device.top()).ocrBean.getName();
        String agreement = shadowOf((WebView) device.find("web_view")).getLastLoadDataWithBaseURL().data;
        assertTrue(agreement, agreement.contains("本人" + MaskUtils.maskKeepFirstAndLast(name) + "（身份证号"));
        device.tap("stv_agree");
        awaitScreen(InfoBasicActivity.class, 5000);
        // Both the identity flag and the screenshot flag are set only after signing; the next test
        // shows the screenshot flag staying 0 without it.
        Map<String, Integer> auth = authFlags();
        assertEquals(1, (int) auth.get("identityAuth"));
        assertEquals(1, (int) auth.get("screenshot"));
    }

    @Test
    public void identityNeedsBothSidesAndTheSignedAgreement() {
        loginNewUser(newPhone());
        openNextStep(InfoAuthenticationActivity.class);
        // Next checks the front side before the back, and each missing side has its own toast.
        device.tap("stv_next");
        assertEquals("请上传身份证人像面", device.lastToast());
        shoot("iv_identity_front", false);
        device.tap("stv_next");
        assertEquals("请上传身份证国徽面", device.lastToast());
        shoot("iv_identity_back", false);
        // the links show the agreement to read: "好的" ticks the box and signs nothing
        device.tap("《实名认证授权同意书》");
        assertEquals("好的", text("stv_agree"));
        device.tap("stv_agree");
        assertTrue(checked("shape_check_box"));
        // after recognition the agreement must be signed: "不同意" stays on the step
        device.tap("stv_next");
        assertNotNull(device.await("tv_unagree", 5000));
        device.tap("tv_unagree");
        assertFalse(checked("shape_check_box"));
        assertScreen(InfoAuthenticationActivity.class);
        // Declining leaves the backend's screenshot flag at 0.
        assertEquals(0, (int) authFlags().get("screenshot"));
    }

    // ------------------------------------------------------------------ basic info

    @Test
    public void basicInfoIsSavedAndOpensContacts() {
        String phone = newPhone();
        // AuthSteps finishes identity through the backend, so the app opens at basic info.
        new AuthSteps(server, phone).identity();
        loginNewUser(phone);
        openNextStep(InfoBasicActivity.class);
        // Taps one option per question by its text and lets each tap settle for 200 ms.
        for (String choice : new String[]{"本科", "已婚", "8000-12000元", "上班族", "信息技术", "有"}) {
            device.tap(choice);
            device.settle(200);
        }
        device.tap("stv_next");
        awaitScreen(InfoContactActivity.class, 5000);
        assertEquals(1, (int) authFlags().get("basics"));
    }

    @Test
    public void basicInfoAsksForEachChoiceInTurn() {
        String phone = newPhone();
        new AuthSteps(server, phone).identity();
        loginNewUser(phone);
        openNextStep(InfoBasicActivity.class);
        // next waits out the form's double-tap guard, so each toast below comes from a new
        // validation.
        next();
        assertEquals("请选择您的学历", device.lastToast());
        device.tap("本科");
        device.settle(200);
        next();
        assertEquals("请选择您的婚姻状况", device.lastToast());
        // Answers every question but the last, so only the provident-fund choice remains, as the
        // third toast confirms.
        for (String choice : new String[]{"已婚", "8000-12000元", "上班族", "信息技术"}) {
            device.tap(choice);
            device.settle(200);
        }
        next();
        assertEquals("请选择本地公积金缴纳", device.lastToast());
        assertScreen(InfoBasicActivity.class);
        assertEquals(0, (int) authFlags().get("basics"));
    }

    // ------------------------------------------------------------------ contacts

    @Test
    public void contactsAreSavedAndOpenSupplementaryInfo() {
        String phone = newPhone();
        new AuthSteps(server, phone).identity().basic();
        loginNewUser(phone);
        openNextStep(InfoContactActivity.class);
        device.tap("联系人");
        device.tap("父母");
        Fields.type(device, "item_contact_name", "张三");
        // The spaced phone number still lets the form through, so spaces are accepted in it.
        Fields.type(device, "item_contact_phone", "139 1111 0001");
        device.tap("其他联系人");
        device.tap("同事");
        Fields.type(device, "item_other_contact_name", "李四");
        Fields.type(device, "item_other_contact_phone", "13911110002");
        device.tap("stv_next");
        awaitScreen(InfoSupplyActivity.class, 5000);
        assertEquals(1, (int) authFlags().get("contacts"));
    }

    @Test
    public void contactsCheckEachFieldAndTheBackendRefusalKeepsTheForm() {
        String phone = newPhone();
        new AuthSteps(server, phone).identity().basic();
        loginNewUser(phone);
        openNextStep(InfoContactActivity.class);
        next();
        assertEquals("请选择直属亲属关系", device.lastToast());
        device.tap("联系人");
        device.tap("父母");
        next();
        assertEquals("请输入直属亲属姓名", device.lastToast());
        Fields.type(device, "item_contact_name", "张");
        next();
        // A one-character name breaks the 2-12 character rule.
        assertEquals("直属亲属姓名必须在2-12字符之间", device.lastToast());
        Fields.type(device, "item_contact_name", "张三");
        next();
        assertEquals("请输入直属亲属电话", device.lastToast());
        Fields.type(device, "item_contact_phone", "13911110001");
        next();
        assertEquals("请选择其他联系人", device.lastToast());
        device.tap("其他联系人");
        device.tap("朋友");
        // U+2600 is refused as an emoji while typing, which leaves the field without a name, so
        // next then asks for one.
        Fields.type(device, "item_other_contact_name", "李\u2600");
        assertEquals("不支持输入表情", device.lastToast());
        next();
        assertEquals("请输入其他联系人的姓名", device.lastToast());
        Fields.type(device, "item_other_contact_name", "李");
        next();
        assertEquals("其他联系人的姓名必须在2-12字符之间", device.lastToast());
        Fields.type(device, "item_other_contact_name", "李四");
        next();
        assertEquals("请输入其他联系人的电话", device.lastToast());
        // The user's own phone passes every local check; the refusal comes later, hence the polled
        // wait for its toast.
        Fields.type(device, "item_other_contact_phone", phone);
        next();
        awaitTrue(() -> "联系人电话不能是本人手机号".equals(device.lastToast()), 3000);
        assertScreen(InfoContactActivity.class);
        assertEquals(0, (int) authFlags().get("contacts"));
    }

    // ------------------------------------------------------------------ supplementary info

    @Test
    public void supplementaryInfoFromTheLocationAndRegionPickerIsSavedAndOpensFace() {
        String phone = newPhone();
        new AuthSteps(server, phone).identity().basic().contacts();
        loginNewUser(phone);
        openNextStep(InfoSupplyActivity.class);
        // The dwell address is filled from the device location once it resolves, hence the poll.
        awaitTrue(() -> "浙江省-杭州市-西湖区".equals(rightText("item_dwell_address")), 3000);
        assertEquals("120.13,30.26", ((InfoSupplyActivity) device.top()).location); // the device's default position
        // The company address starts from the same region as the dwell address.
        assertEquals("浙江省-杭州市-西湖区", rightText("item_company_address"));
        device.tap("日常消费");
        device.settle(200);
        device.tap("租房");
        Fields.type(device, "item_detail_address", "文三路1号");
        Fields.type(device, "item_company_name", "示例科技");
        device.tap("单位地址");
        assertNotNull(device.await("options1", 3000));
        // Picks 北京市 and then 海淀区, and the city column takes 北京市 as well.
        device.tap("北京市");
        device.tap("海淀区");
        device.tap("stv_confirm");
        assertEquals("北京市-北京市-海淀区", rightText("item_company_address"));
        Fields.type(device, "item_company_detail_address", "科技园2号");
        Fields.type(device, "edit_right", "wx12345");
        Fields.tap(device, "请选择信用卡");
        device.tap("有");
        Fields.tap(device, "请选择车辆情况");
        device.tap("无车");
        device.tap("stv_next");
        awaitScreen(FaceActivity.class, 5000);
        assertEquals(1, (int) authFlags().get("supplement"));
        // No extra field is left for the backend to ask once this form is saved.
        assertTrue(AuthSteps.extraFieldsAsked(server, PreferenceUtils.getAuthorization()).isEmpty());
    }

    @Test
    public void supplementaryInfoChecksEachFieldInScreenOrder() {
        // With no last known location, the addresses start empty, and confirming the picker
        // straight away sets 广东省-广州市-天河区.
        placeDevice(null);
        String phone = newPhone();
        new AuthSteps(server, phone).identity().basic().contacts();
        loginNewUser(phone);
        openNextStep(InfoSupplyActivity.class);
        next();
        assertEquals("请选择借款用途", device.lastToast());
        device.tap("教育培训");
        device.settle(200);
        next();
        assertEquals("请选择住房类型", device.lastToast());
        device.tap("自有住房");
        next();
        assertEquals("请选择现居住地址", device.lastToast());
        device.tap("居住地址");
        assertNotNull(device.await("options1", 3000));
        device.tap("stv_confirm");
        assertEquals("广东省-广州市-天河区", rightText("item_dwell_address"));
        next();
        assertEquals("请输入现居详细地址", device.lastToast());
        Fields.type(device, "item_detail_address", "天河路1号");
        next();
        assertEquals("请输入公司名称", device.lastToast());
        Fields.type(device, "item_company_name", "示例科技");
        next();
        assertEquals("请选择公司地址", device.lastToast());
        device.tap("单位地址");
        assertNotNull(device.await("options1", 3000));
        device.tap("stv_confirm");
        next();
        assertEquals("请输入公司详细地址", device.lastToast());
        Fields.type(device, "item_company_detail_address", "科技园2号");
        Fields.type(device, "edit_right", "wx12345");
        Fields.tap(device, "请选择信用卡");
        // The car choice is left out, so the last toast asks for it.
        device.tap("无");
        next();
        assertEquals("请选择车辆情况信息", device.lastToast());
        assertScreen(InfoSupplyActivity.class);
        assertEquals(0, (int) authFlags().get("supplement"));
    }

    // ------------------------------------------------------------------ face liveness

    @Test
    public void faceLivenessPassesAndOpensTheApplication() {
        String phone = newPhone();
        // Every earlier step, the extra fields included, is done through the backend.
        new AuthSteps(server, phone).identity().basic().contacts().supplement().extra();
        loginNewUser(phone);
        openNextStep(FaceActivity.class);
        // The masked name ends in **操作 once the step has loaded.
        awaitTrue(() -> text("tv_name").endsWith("**操作"), 3000);
        device.tap("shape_check_box");
        device.tap("stv_confirm");
        awaitScreen(GoApplyingActivity.class, 10000);
        assertEquals("人脸识别成功", device.lastToast());
        assertEquals(1, (int) authFlags().get("face"));
    }

    @Test
    public void faceStepAsksTheExtraFieldsFirstAndNeedsTheAgreementTicked() {
        String phone = newPhone();
        // extra() is left out, so apply first shows the supplementary panel ll_supply instead of
        // opening the face step.
        new AuthSteps(server, phone).identity().basic().contacts().supplement();
        loginNewUser(phone);
        device.await("stv_cancel", 3000);
        device.tap("stv_apply");
        assertNotNull(device.await("ll_supply", 3000));
        Fields.type(device, "edit_right", "wx1");
        Fields.tap(device, "请选择信用卡");
        device.tap("有");
        device.tap("stv_apply");
        // The panel also requires the car choice before moving on.
        assertEquals("请选择车辆情况信息", device.lastToast());
        Fields.tap(device, "请选择车辆情况");
        device.tap("有车无贷");
        device.tap("stv_apply");
        awaitScreen(FaceActivity.class, 3000);
        device.tap("stv_confirm");
        // Confirming without the ticked box only shows a toast.
        assertEquals("请先阅读并勾选协议", device.lastToast());
        device.tap("《人脸验证个人信息授权协议》");
        // Reading the agreement and tapping 好的 ticks the box, as in the identity step.
        device.tap("好的");
        assertTrue(checked("shape_check_box"));
        assertTrue(AuthSteps.extraFieldsAsked(server, PreferenceUtils.getAuthorization()).isEmpty());
    }

    // ------------------------------------------------------------------ leaving midway

    @Test
    public void leavingVerificationMidwayAsksTwiceBeforeClosing() {
        loginNewUser(newPhone());
        openNextStep(InfoAuthenticationActivity.class);
        // The first back press shows a retain dialog with tv_no, and continuing dismisses it.
        device.back();
        assertNotNull(device.find("tv_no"));
        device.tap("stv_continue");
        assertNull(device.find("tv_no"));
        device.back();
        // tv_no in the first dialog opens a second one with stv_no, and only stv_no there closes
        // the step.
        device.tap("tv_no");
        assertNotNull(device.find("stv_no"));
        device.tap("stv_continue");
        assertNull(device.find("stv_no"));
        assertScreen(InfoAuthenticationActivity.class);
        // The toolbar's ll_back leads through the same two dialogs as the system back.
        device.tap("ll_back");
        device.tap("tv_no");
        device.tap("stv_no");
        assertScreen(MainActivity.class);
    }

    @Test
    public void leavingSupplementaryInfoShowsItsOwnRetainText() {
        String phone = newPhone();
        new AuthSteps(server, phone).identity().basic().contacts();
        loginNewUser(phone);
        openNextStep(InfoSupplyActivity.class);
        device.back();
        // The supplementary step shows its own text in the first dialog.
        assertNotNull(device.find("只差补充信息这一步，完成即可获取额度"));
        device.tap("tv_no");
        device.tap("stv_no");
        assertScreen(MainActivity.class);
    }

    // ------------------------------------------------------------------ helpers

    /** From the home screen's "not yet verified" prompt to the first step the user still lacks. */
    private void openNextStep(Class<? extends Activity> step) {
        // Waits for the home prompt by its stv_cancel button, then taps its apply button.
        assertNotNull(device.await("stv_cancel", 3000));
        device.tap("stv_apply");
        awaitScreen(step, 3000);
    }

    /**
     * Takes a photo of one side of the ID card with the camera screen, or picks the album's second
     * picture there and crops it, and waits for its upload.
     */
    private void shoot(String side, boolean fromAlbum) {
        // Held before leaving the screen, so this same instance's upload URL can be read after
        // returning.
        InfoAuthenticationActivity screen = (InfoAuthenticationActivity) device.top();
        boolean front = side.equals("iv_identity_front");
        device.tap(side);
        awaitScreen(CameraActivity.class, 3000);
        device.settle(600);
        if (fromAlbum) {
            device.tap("iv_album");
            assertNotNull(device.await("btnCheck", 3000));
            // Ticks the check box of the second picture in the picker.
            device.tap("btnCheck", 2);
            device.settle(800); // the crop is not started within 800 ms of opening the picker
            device.tap("picture_tv_ok");
            awaitScreen(CropActivity.class, 3000);
            device.settle(500);
            device.tap("tv_confirm");
        } else {
            device.tap("iv_camera");
        }
        awaitScreen(InfoAuthenticationActivity.class, 5000);
        // The URL field for this side stays empty until its upload ends, and the poll waits up to
        // 5 s for that.
        awaitTrue(() -> !(front ? screen.frontImageUrl : screen.backImageUrl).isEmpty(), 5000);
    }

    /** Next, after the form's one-second guard against double taps. */
    private void next() {
        device.settle(1000);
        device.tap("stv_next");
    }

    /** Puts the device at this last known location (null: none). */
    private static void placeDevice(Location location) {
        // The location manager belongs to the LocationHelper singleton for the test application.
        LocationManager manager = LocationHelper.getInstance(RuntimeEnvironment.getApplication()).locationManager;
        // Enables both GPS and network and gives each the same last location, so whichever
        // provider is asked returns it.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, location);
        }
    }

    private Map<String, Integer> authFlags() {
        // Flags for the logged-in user, keyed by step: 1 when done and 0 when not.
        return AuthSteps.authFlags(server, PreferenceUtils.getAuthorization());
    }

    private void awaitScreen(Class<? extends Activity> screen, long millis) {
        // Compares exact classes, so a subclass of the awaited screen does not count.
        awaitTrue(() -> device.top() != null && device.top().getClass() == screen, millis);
        assertScreen(screen);
    }

    private void awaitTrue(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        // A condition that is already true never settles at all, and each false check costs one
        // 100 ms settle.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            device.settle(100);
        }
        // Checks once more after the deadline, so a condition met during the last settle still
        // passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    private String text(String target) {
        return ((TextView) device.find(target)).getText().toString();
    }

    private String rightText(String itemView) {
        // ItemView rows hold their chosen or typed value in their right-hand text.
        return ((ItemView) device.find(itemView)).getRightText();
    }

    private boolean checked(String target) {
        return ((CompoundButton) device.find(target)).isChecked();
    }
}
