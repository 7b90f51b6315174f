/*
 * Checks the route from first launch through consent and login to the main tabs. Each test starts
 * on JobTest's fresh device and reads the app's stored preferences directly: the consent flag, the
 * phone and the authorization. The one-key login's SIM number comes from a system property, which
 * a test sets and the @After clears.
 */
package com.renvotro.loan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.common.PreferenceUtils;
import com.renvotro.loan.ui.launch.activity.LoginActivity;
import com.renvotro.loan.ui.launch.activity.MainActivity;
import com.renvotro.loan.ui.launch.activity.SplashActivity;
import com.renvotro.loan.ui.launch.activity.SplashAgreementActivity;
import com.renvotro.loan.ui.mine.activity.WebViewActivity;
import com.renvotro.loan.view.TitleBar;

import org.junit.After;
import org.junit.Test;

/** Launch and consent, agreements, SMS and one-key login, the session, the main tabs. */
public class LaunchLoginTest extends JobTest {

    /**
     * Runs after every test, so only a test that sets the SIM number sees one-key login.
     */
    @After
    public void noSimNumber() {
        System.clearProperty("onekey.phone");
    }

    @Test
    public void firstLaunchAsksConsentAndAgreeingGoesToLogin() {
        device.launch();
        assertScreen(SplashAgreementActivity.class);
        device.tap("stv_agree");
        assertScreen(LoginActivity.class);
        assertTrue(PreferenceUtils.getDefaultBoolean(PreferenceUtils.agreementKey, false));
    }

    @Test
    public void backOnTheSplashLeavesTheAppClosed() {
        // With consent already stored, launch shows the splash instead of the agreement screen.
        PreferenceUtils.saveBooleanToDefault(PreferenceUtils.agreementKey, true);
        device.launch();
        assertScreen(SplashActivity.class);
        device.back();
        // Waits 2 s to check that nothing opens later, so the closed app stays closed.
        device.settle(2000);
        assertTrue(device.activities().isEmpty());
    }

    @Test
    public void agreementLinkOpensTheAgreementText() {
        device.launch();
        device.tap("《隐私协议》");
        assertScreen(WebViewActivity.class);
        assertTrue(((TitleBar) device.find("title_bar")).binding.tvTitle.getText().toString().contains("隐私协议"));
    }

    @Test
    public void smsLoginChecksPhoneAndCodeThenOpensTheTabs() {
        String phone = newPhone();
        device.launch();
        device.tap("stv_agree");
        device.tap("tv_code");
        assertEquals("请输入手机号码", device.lastToast());
        device.type("et_phone", phone);
        device.tap("tv_code");
        device.settle(500);
        // Picks a code that surely differs from the one the backend sent: 111111 if that one is
        // 000000, otherwise 000000.
        device.type("et_code", "000000".equals(server.lastCode(phone)) ? "111111" : "000000");
        device.tap("stv_login");
        assertEquals("请先阅读并勾选协议", device.lastToast());
        device.tap("shape_check_box");
        device.tap("stv_login");
        device.settle(500);
        // A wrong code keeps the user on LoginActivity. The right code is typed after it.
        assertScreen(LoginActivity.class);
        device.type("et_code", server.lastCode(phone));
        device.tap("stv_login");
        device.settle(1000);
        assertScreen(MainActivity.class);
        assertEquals(phone, PreferenceUtils.getDefaultString(PreferenceUtils.userPhoneKey, ""));
    }

    @Test
    public void aSpaceTypedAfterTheFirstDigitOfThePhoneIsDropped() {
        device.launch();
        device.tap("stv_agree");
        EditText phone = (EditText) device.find("et_phone");
        phone.setText("1");
        // The space follows the first digit, and the test expects it to be dropped.
        phone.append(" ");
        assertEquals("1", phone.getText().toString());
    }

    @Test
    public void oneKeyLoginWithTheSimNumberLogsIn() {
        System.setProperty("onekey.phone", newPhone());
        device.launch();
        device.tap("stv_agree");
        device.settle(1000);
        assertScreen(MainActivity.class);
        assertTrue(!PreferenceUtils.getAuthorization().isEmpty());
    }

    @Test
    public void loggedOutAnswerClearsTheLoginAndReturnsToLogin() {
        loginNewUser(newPhone());
        // Stores a token the backend refuses. The next request, from the mine tab, logs the user
        // out.
        PreferenceUtils.saveAuthorization("expired-token");
        device.tap("ll_mine");
        device.settle(1000);
        assertScreen(LoginActivity.class);
        assertEquals("", PreferenceUtils.getAuthorization());
        // Logging out clears only the authorization; the consent flag stays stored.
        assertTrue(PreferenceUtils.getDefaultBoolean(PreferenceUtils.agreementKey, false));
    }

    @Test
    public void tabsSwitchAndBackTwiceExits() {
        loginNewUser(newPhone());
        device.tap("stv_cancel");
        device.tap("ll_find");
        assertTrue(device.find("ll_find").isSelected());
        device.tap("ll_mine");
        assertTrue(device.find("ll_mine").isSelected());
        // The first back only shows a toast, and the second one closes every activity.
        device.back();
        assertEquals("再点击一次退出程序", device.lastToast());
        device.back();
        assertTrue(device.activities().isEmpty());
    }
}
