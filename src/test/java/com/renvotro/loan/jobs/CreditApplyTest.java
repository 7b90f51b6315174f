/*
 * Runs the credit application flow on the device against the test backend, whose review time each
 * test sets through a system property read by the backend. AuthSteps first brings the user to the
 * needed stage over HTTP, then the app is logged in and driven from the home screen through the
 * applying and review screens. awaitTrue polls by settling the device every 100 ms, so
 * asynchronous screen changes and backend polling can complete, and awaitScreen builds on it for
 * the top activity.
 */
package com.renvotro.loan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renvotro.loan.ui.auth.activity.AuditDetailActivity;
import com.renvotro.loan.ui.auth.activity.GoApplyingActivity;
import com.renvotro.loan.ui.home.fragment.HomeFragment;
import com.renvotro.loan.ui.launch.activity.MainActivity;

import org.junit.After;
import org.junit.Test;

import java.util.function.BooleanSupplier;

import app.common.PreferenceUtils;
import apphost.Fields;

/**
 * Applying for credit from the home screen (the extra fields still missing first, then
 * lender matching on the applying screen) and the review screen, which polls the backend until
 * the lenders have decided. The backend's review time is set per test (stub.review.seconds).
 */
public class CreditApplyTest extends JobTest {

    @After
    public void defaultReviewTime() {
        // Cleared after every test so a later test starts with the backend's default review time.
        System.clearProperty("stub.review.seconds");
    }

    @Test
    public void applyingAsksTheMissingExtrasThenMatchesALender() {
        System.setProperty("stub.review.seconds", "1");
        String phone = newPhone();
        // The extra fields are left out, so tapping apply first asks for them.
        new AuthSteps(server, phone).identity().basic().contacts().supplement().face();
        loginNewUser(phone);
        awaitTrue(() -> home().authComplete, 5000);
        HomeTest.tapIn(device, "container", "stv_apply");
        assertNotNull(device.await("ll_supply", 3000));
        Fields.type(device, "edit_right", "wx1");
        Fields.tap(device, "请选择信用卡");
        device.tap("有");
        Fields.tap(device, "请选择车辆情况");
        device.tap("无车");
        device.tap("stv_apply");
        awaitScreen(GoApplyingActivity.class, 3000);
        // Back is ignored while matching runs; the applying screen stays on top.
        device.back();
        assertScreen(GoApplyingActivity.class);
        awaitScreen(AuditDetailActivity.class, 30000);
        assertTrue(((AuditDetailActivity) device.top()).batchId.startsWith("B"));
        assertEquals("示例四", text("tv_product_name"));
        assertEquals("40000", text("tv_amount"));
        assertEquals("预估期限36期", text("tv_period"));
        // After filling the extras in the app, the backend asks for none.
        assertTrue(AuthSteps.extraFieldsAsked(server, PreferenceUtils.getAuthorization()).isEmpty());
    }

    @Test
    public void reviewScreenPollsUntilTheLendersDecide() {
        // A 12 s review lets the screen be seen while still reviewing, then finished within the 35
        // s wait.
        System.setProperty("stub.review.seconds", "12");
        String phone = newPhone();
        new AuthSteps(server, phone).identity().basic().contacts().supplement().extra().face().apply();
        loginNewUser(phone);
        assertNotNull(device.await("stv_audit_detail", 5000));
        device.tap("stv_audit_detail");
        awaitScreen(AuditDetailActivity.class, 3000);
        // The count is awaited because the screen fills it in only after its first poll.
        awaitTrue(() -> text("tv_apply_amount").equals("共申请4家机构"), 3000);
        assertEquals("您提交的借款申请正在加急审核中，请耐心等待…", text("tv_reminder"));
        assertTrue(Integer.parseInt(text("tv_amount_auditing")) > 0);
        awaitTrue(() -> text("tv_reminder").startsWith("恭喜您获得总额度"), 35000);
        assertEquals("恭喜您获得总额度130000.00元", text("tv_reminder"));
        assertEquals("4", text("tv_amount_passed"));
        assertEquals("0", text("tv_amount_auditing"));
        assertNotNull(device.find("审核通过4"));
    }

    @Test
    public void applyingWithNoLenderLeftShowsTheFailedReviewAndGoesHome() {
        // With a 600 s review the earlier application stays undecided during the test.
        System.setProperty("stub.review.seconds", "600");
        String phone = newPhone();
        new AuthSteps(server, phone).identity().basic().contacts().supplement().extra().face().apply();
        loginNewUser(phone);
        assertNotNull(device.await("iv_apply_single", 5000));
        device.tap("iv_apply_single");
        awaitScreen(GoApplyingActivity.class, 3000);
        awaitTrue(() -> "暂无可匹配的产品，请稍后再试".equals(device.lastToast()), 3000);
        awaitScreen(AuditDetailActivity.class, 30000);
        assertEquals("很遗憾，审核失败～", text("tv_reminder"));
        assertEquals("共申请0家机构", text("tv_apply_amount"));
        assertEquals(View.VISIBLE, device.find("stv_home").getVisibility());
        device.tap("stv_home");
        assertScreen(MainActivity.class);
    }

    private HomeFragment home() {
        // The top screen must be MainActivity or the cast throws; the home tab is searched among
        // its fragments.
        for (Fragment fragment : ((MainActivity) device.top()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    private void awaitScreen(Class<? extends Activity> screen, long millis) {
        awaitTrue(() -> device.top() != null && device.top().getClass() == screen, millis);
    }

    private void awaitTrue(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Stops as soon as the condition holds, else at the deadline, settling the device between
        // checks.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            device.settle(100);
        }
        // Checked once more after the loop, so a condition that turns true on the last settle
        // still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    private String text(String target) {
        // A missing view gives a NullPointerException here, as there is no presence check.
        return ((TextView) device.find(target)).getText().toString();
    }
}
