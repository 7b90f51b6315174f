/*
 * Runs the logged-in home journeys on a Device: each test logs in a fresh phone number, moves that
 * user's backend state through HomeStates, then pulls to refresh or reopens the app and checks the
 * texts, screens and click reports that result. Everything the device prints is also copied into
 * the shown buffer, so intents the app sends out (install, dial, view) can be matched as text, and
 * reopen() rebuilds the device with the same copy. The static view-tree helpers search only shown
 * views and are also used by OfferTest through static imports. After each test, the version
 * properties a test may set are cleared.
 */
package com.renvotro.loan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DateUtils2;
import app.common.PreferenceUtils;
import apphost.Device;
import com.renvotro.loan.ui.auth.activity.BorrowMoneyActivity;
import com.renvotro.loan.ui.auth.activity.GoApplyingActivity;
import com.renvotro.loan.ui.auth.activity.InfoAuthenticationActivity;
import com.renvotro.loan.ui.auth.activity.InfoBasicActivity;
import com.renvotro.loan.ui.auth.activity.RecordApplyActivity;
import com.renvotro.loan.ui.launch.activity.LoginActivity;
import com.renvotro.loan.ui.launch.activity.MainActivity;
import com.renvotro.loan.ui.mine.activity.UpdateActivity;
import com.renvotro.loan.ui.mine.activity.WebViewActivity;
import com.renvotro.loan.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import stubserver.HomeStates;

/** The home dashboard, the update, the reminder popups, the config rows, the adverts, the click reports. */
public class HomeTest extends JobTest {
    /**
     * Holds the device output for this test only. JUnit 4 creates a new test object for each test
     * method, so intents from earlier tests never match here.
     */
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();

    /** The device prints what leaves the app (a dialer, an installer) to the test's output too. */
    @Before
    public void deviceOutputKept() {
        // Replaces the device made by JobTest's newDevice. JUnit runs superclass @Before methods
        // first, so this device is the one the test uses.
        device = keepingOutput(shown);
    }

    /**
     * Runs even when a test fails partway, so the next test starts without either version property
     * set.
     */
    @After
    public void backendSettingsBack() {
        System.clearProperty("stub.version");
        System.clearProperty("stub.version.force");
    }

    // ---------------------------------------------------------------- home dashboard

    @Test
    public void homeShowsTheCardOfEachAuthState() {
        device.launch();
        // Declining consent still reaches the main tabs logged out. The home card's apply button
        // then leads to login instead of an application.
        device.tap("stv_unagree");
        assertScreen(MainActivity.class);
        tapIn(device, "container", "stv_apply");
        assertScreen(LoginActivity.class);

        // The test logs in by hand instead of calling loginNewUser, because the app is already on
        // LoginActivity; loginNewUser would launch again and tap stv_agree.
        String phone = newPhone();
        device.type("et_phone", phone);
        device.tap("tv_code");
        // Gives the code request time to reach the backend before lastCode is read for this phone.
        device.settle(500);
        device.type("et_code", server.lastCode(phone));
        device.tap("shape_check_box");
        device.tap("stv_login");
        device.settle(1500);
        assertScreen(MainActivity.class);
        // A popup opens after login once the app's requests return, so it is awaited and closed
        // before the card is read.
        tapWhenShown(device, "stv_cancel");
        assertEquals("最高额度(元)", text(device, "tv_reminder"));
        assertEquals(4, rows(device, "rv_product"));

        // HomeStates changes only the backend. The app shows each new state only after the refresh
        // that follows.
        HomeStates.completeMaterials(server, phone);
        pullToRefresh(device);
        assertEquals("认证完成即可领取额度(元)", text(device, "tv_reminder"));

        HomeStates.applyCredit(server, phone, 0);
        pullToRefresh(device);
        assertEquals("您提交的借款申请正在加急审核中，请耐心等待…", text(device, "tv_tips"));
        assertEquals("共申请4家机构", text(device, "tv_apply_amount"));
        assertEquals("4", text(device, "tv_amount_auditing"));
        // While all four applications are still under review, the withdraw bubble is not in the
        // tree at all.
        assertNull("no offer to withdraw yet", device.find("ll_insert_withdraw"));

        HomeStates.decideNow(server, phone);
        pullToRefresh(device);
        // After the decision, all four offers wait for withdrawal, which the test expects as a
        // count of 4 next to a total quota.
        assertEquals("恭喜您，当前获得总额度¥130000.00", text(device, "tv_total_quota"));
        assertEquals("您共有待提现订单 4 笔", text(device, "tv_withdraw"));
    }

    @Test
    public void reviewWithAnOfferShowsTheWithdrawBubble() {
        String phone = newPhone();
        loginNewUser(phone);
        tapWhenShown(device, "stv_cancel");
        HomeStates.completeMaterials(server, phone);
        HomeStates.applyCredit(server, phone, 0);
        // Only p1 is decided here, so the test expects one approved and 3 still in review, plus
        // the bubble that leads to the records screen.
        HomeStates.decideNow(server, phone, "p1");
        pullToRefresh(device);
        // The refresh brings up a popup, which must be closed before the card's views can be
        // tapped.
        tapWhenShown(device, "stv_cancel");
        assertEquals("恭喜你，申请通过1家机构", text(device, "tv_tips"));
        assertEquals("3", text(device, "tv_amount_auditing"));
        device.tap("ll_insert_withdraw");
        assertScreen(RecordApplyActivity.class);
    }

    @Test
    public void loansInRepaymentAndSettledShowTheRepaymentCard() {
        String phone = passedUser();
        // One loan paid out: the card counts 1 to repay and 3 still awaiting withdrawal.
        HomeStates.paidOut(server, phone, "p1");
        pullToRefresh(device);
        assertEquals("待还款 1", text(device, "tv_amount_repayment"));
        assertEquals("待提现 3", text(device, "tv_amount_withdraw"));

        // With the other three offers expired, only the repayment is left, and the card shows the
        // bare count.
        for (String p : new String[]{"p2", "p3", "p4"}) {
            HomeStates.expire(server, phone, p);
        }
        pullToRefresh(device);
        assertEquals("1", text(device, "tv_amount_repayment"));
        device.tap("stv_repay");
        assertScreen(RecordApplyActivity.class);
        device.back();

        // Once the loan is settled, the repay button is gone and only the look button still opens
        // the records.
        HomeStates.settled(server, phone, "p1");
        pullToRefresh(device);
        assertNull(device.find("stv_repay"));
        device.tap("stv_look");
        assertScreen(RecordApplyActivity.class);
    }

    @Test
    public void applyGoesToTheFirstMissingMaterial() {
        String phone = newPhone();
        loginNewUser(phone);
        tapWhenShown(device, "stv_cancel");
        tapIn(device, "container", "stv_apply");
        assertScreen(InfoAuthenticationActivity.class);

        HomeStates.identityOnly(server, phone);
        // The new backend state is loaded by relaunching instead of refreshing. The apply button
        // then skips the identity step and goes to basic info.
        reopen();
        tapWhenShown(device, "stv_cancel");
        tapIn(device, "container", "stv_apply");
        assertScreen(InfoBasicActivity.class);
    }

    // ---------------------------------------------------------------- update

    @Test
    public void newerVersionOpensTheUpdateDialogAndDownloads() {
        // Set before login so the first version check after launch sees it.
        System.setProperty("stub.version", "1.2.0");
        loginNewUser(newPhone());
        assertEquals("发现新版(V1.2.0)", text(device, "tv_version"));
        // The sign-up popup is not shown while the update dialog is open.
        assertNull("the sign-up popup waits for the update", device.find("stv_cancel"));
        device.tap("tv_update");
        // Polls for up to 10 s. The dialog's version text disappearing marks the end of the
        // download, after which the install intent should be in the output.
        assertTrue("the dialog closes when the download is done", awaitGone(device, "tv_version", 10000));
        assertTrue(shown().contains("act=android.intent.action.VIEW dat=file:"));
        assertTrue(shown().contains("typ=application/vnd.android.package-archive"));
    }

    @Test
    public void notNowPutsTheUpdateOffForTheDayUnlessForced() {
        System.setProperty("stub.version", "1.2.0");
        loginNewUser(newPhone());
        device.tap("tv_not_update");
        // Not now stores today's date under timeUpdateClickNextKey, and the refresh that follows
        // shows no dialog.
        assertEquals(DateUtils2.today(), PreferenceUtils.getDefaultString(PreferenceUtils.timeUpdateClickNextKey, ""));
        pullToRefresh(device);
        assertNull(device.find("tv_update"));

        // Clearing the stored day and forcing the update brings the dialog back on relaunch
        // without its not-now button.
        PreferenceUtils.saveStringToDefault(PreferenceUtils.timeUpdateClickNextKey, "");
        System.setProperty("stub.version.force", "1");
        reopen();
        assertNotNull(device.find("tv_update"));
        assertNull(device.find("tv_not_update"));
    }

    @Test
    public void mineUpdateRowSaysUpToDateOrOpensTheUpdateScreen() {
        loginNewUser(newPhone());
        tapWhenShown(device, "stv_cancel");
        device.tap("ll_mine");
        device.settle(500);
        assertEquals("当前已经是最新版本", text(device, "tv_update_hint"));
        device.tap("item_view_update");
        // Waits for the version check the row starts, which answers with a toast when the version
        // is current.
        device.settle(1200);
        assertEquals("当前已经是最新版了", device.lastToast());

        System.setProperty("stub.version", "1.2.0");
        // Switching tabs away and back reloads the mine tab, so the new version property is seen
        // without a relaunch.
        device.tap("ll_home");
        device.tap("ll_mine");
        device.settle(500);
        assertEquals("有新版本可供更新", text(device, "tv_update_hint"));
        device.tap("item_view_update");
        assertScreen(UpdateActivity.class);
        device.tap("iv_update");
        assertEquals("发现新版(V1.2.0)", text(device, "tv_version"));
    }

    // ---------------------------------------------------------------- reminder popups

    @Test
    public void newCreditPopupLeadsToTheOffer() {
        passedUserWithPopup();
        assertEquals("示例一", text(device, "tv_product_name"));
        assertEquals("40000.00", text(device, "tv_amount"));
        device.tap("stv_confirm");
        device.settle(500);
        assertScreen(BorrowMoneyActivity.class);
        // The confirm tap of the new-credit popup is reported with the product and location 2.
        // Location 3 is used by the home offer list in clickReportsReachTheBackend.
        Map<String, Object> report = lastClick("popup-click/record");
        assertEquals("p1", report.get("productId"));
        assertEquals(2, ((Number) report.get("location")).intValue());
    }

    @Test
    public void expiringCreditRemindsOnceADay() {
        String phone = newPhone();
        loginNewUser(phone);
        tapWhenShown(device, "stv_cancel");
        HomeStates.completeMaterials(server, phone);
        HomeStates.applyCredit(server, phone, 0);
        HomeStates.decideNow(server, phone);
        // With one offer about to expire, the refresh brings up a reminder that shows days left.
        HomeStates.expireSoon(server, phone, "p1");
        pullToRefresh(device);
        assertEquals("1天", text(device, "tv_day"));
        device.tap("stv_look");
        assertScreen(RecordApplyActivity.class);
        // Opening the records stores today under timeCreditClickNextKey, and that stored day keeps
        // the reminder away after the relaunch.
        assertEquals(DateUtils2.today(), PreferenceUtils.getDefaultString(PreferenceUtils.timeCreditClickNextKey, ""));

        reopen();
        assertNull(device.find("tv_day"));
    }

    @Test
    public void settledLoanOffersToBorrowAgain() {
        String phone = newPhone();
        loginNewUser(phone);
        tapWhenShown(device, "stv_cancel");
        HomeStates.completeMaterials(server, phone);
        HomeStates.applyCredit(server, phone, 0);
        HomeStates.decideNow(server, phone);
        HomeStates.paidOut(server, phone, "p1");
        HomeStates.settled(server, phone, "p1");
        pullToRefresh(device);
        assertEquals("示例一", text(device, "tv_product_name"));
        // A settled loan brings a borrow-again popup. Its apply button opens GoApplyingActivity
        // with applyType 3, whereas the router's REAPPLY in OfferTest gives 0.
        assertEquals("50000", text(device, "tv_amount"));
        device.tap("stv_apply");
        device.settle(500);
        assertScreen(GoApplyingActivity.class);
        assertEquals(3, device.top().getIntent().getIntExtra("applyType", -1));
    }

    // ---------------------------------------------------------------- guides, credit report, service phone

    @Test
    public void guidesReportAndServicePhoneComeFromTheConfig() {
        loginNewUser(newPhone());
        tapWhenShown(device, "stv_cancel");
        // Each row holds a view id, the expected page title and the page name, which together
        // build the URL under the backend's pages path.
        String[][] rows = {{"ll_loan_repay_guide", "借还款指南", "loan-guide"}, {"ll_prevent_swindled_guide", "防诈骗指南", "fraud-guide"},
                {"iv_risk", "信用报告", "credit-report"}};
        for (String[] row : rows) {
            device.tap(row[0]);
            assertScreen(WebViewActivity.class);
            assertEquals(row[1], webTitle(device));
            assertEquals(server.baseUrl() + "pages/" + row[2] + ".html", webUrl(device));
            // Back returns to the home tab before the next row is tapped.
            device.back();
        }
        assertEquals("400-000-0000", text(device, "tv_service_phone"));
        device.tap("ll_service");
        // The dial intent only shows up in the copied device output, because leaving the app is
        // printed and never opened.
        assertTrue(shown().contains("act=android.intent.action.DIAL dat=tel:"));
    }

    @Test
    public void mineCreditQueryOpensTheReport() {
        loginNewUser(newPhone());
        tapWhenShown(device, "stv_cancel");
        device.tap("ll_mine");
        device.tap("tv_query_credit");
        assertEquals("信用报告", webTitle(device));
        assertEquals(server.baseUrl() + "pages/credit-report.html", webUrl(device));
    }

    @Test
    public void loggedOutRowsAskForLogin() {
        device.launch();
        device.tap("stv_unagree");
        // Logged out, the service row is absent, and a guide row leads to login.
        assertNull("no service phone without login", device.find("ll_service"));
        device.tap("ll_loan_repay_guide");
        assertScreen(LoginActivity.class);
    }

    // ---------------------------------------------------------------- adverts

    @Test
    public void advertTapIsReportedAndOpensItsLink() {
        loginNewUser(newPhone());
        tapWhenShown(device, "stv_cancel");
        // Adverts are found by their shown text, since the tap goes by id or text.
        device.tap("常见问题");
        assertScreen(WebViewActivity.class);
        assertEquals("常见问题", webTitle(device));
        assertEquals(server.baseUrl() + "pages/faq.html", webUrl(device));
        Map<String, Object> report = lastClick("ads-click");
        assertEquals("ad14", report.get("adId"));
        // A home advert is reported with type 1. The mine tab's service advert is reported with
        // type 2.
        assertEquals(1, ((Number) report.get("type")).intValue());
    }

    @Test
    public void mineServiceAdvertOffersTheHumanService() {
        loginNewUser(newPhone());
        tapWhenShown(device, "stv_cancel");
        device.tap("ll_mine");
        device.tap("在线客服");
        assertEquals("在线客服", webTitle(device));
        assertEquals(2, ((Number) lastClick("ads-click").get("type")).intValue());
        // The human-service step is a link inside the service page, reached here by its text.
        device.tap("转人工");
        assertEquals("人工客服", webTitle(device));
        assertEquals(server.baseUrl() + "pages/service-human.html", webUrl(device));
    }

    // ---------------------------------------------------------------- click reports

    @Test
    public void clickReportsReachTheBackend() {
        String phone = newPhone();
        loginNewUser(phone);
        // The sign-up popup is still open here, so this apply is the popup's button, which reports
        // a popup-click.
        device.tap("stv_apply");
        Map<String, Object> popup = lastClick("popup-click");
        assertNotNull(popup.get("userId"));

        HomeStates.completeMaterials(server, phone);
        HomeStates.applyCredit(server, phone, 0);
        HomeStates.decideNow(server, phone);
        reopen();
        tapWhenShown(device, "stv_cancel");
        // The row is found by the lender line on an offer, and its btn_apply2 is tapped.
        tapInRow(device, "此额度由示例二提供", "btn_apply2");
        Map<String, Object> record = lastClick("popup-click/record");
        assertEquals("p2", record.get("productId"));
        assertEquals(3, ((Number) record.get("location")).intValue());
        assertEquals(0, ((Number) record.get("isRepeatLoan")).intValue());
        // Both reports carry the same userId, which ties them to one logged-in user.
        assertEquals(popup.get("userId"), record.get("userId"));
    }

    // ---------------------------------------------------------------- helpers (also used by OfferTest)

    /** A new user with all materials whose credit application passed, on the home tab, popups closed. */
    String passedUser() {
        // Closes the new-credit popup that passedUserWithPopup leaves open.
        String phone = passedUserWithPopup();
        tapWhenShown(device, "stv_cancel");
        return phone;
    }

    /** As passedUser(), leaving the new-credit popup open. */
    String passedUserWithPopup() {
        String phone = newPhone();
        loginNewUser(phone);
        // The sign-up popup is closed first. The later refresh then brings up the new-credit
        // popup, not this one.
        tapWhenShown(device, "stv_cancel");
        HomeStates.completeMaterials(server, phone);
        HomeStates.applyCredit(server, phone, 0);
        HomeStates.decideNow(server, phone);
        pullToRefresh(device);
        return phone;
    }

    static Device keepingOutput(ByteArrayOutputStream kept) {
        // Copies each byte to System.out and to kept. Autoflush makes each println reach kept
        // before a test reads shown().
        return new Device(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                System.out.write(b);
                kept.write(b);
            }
        }, true));
    }

    String shown() {
        // Decodes everything printed so far in this test, so checks match anywhere in the output,
        // not only the last line.
        return shown.toString(StandardCharsets.UTF_8);
    }

    /** The user's pull-down gesture on the home list. */
    static void pullToRefresh(Device device) {
        ((SmartRefreshLayout) device.find("smart_refresh")).autoRefresh();
        // Waits 1.5 s for the refresh's requests and the redraw of the home list.
        device.settle(1500);
    }

    /** Reopens the app from the launcher (the stored login stays), up to the main tabs. */
    void reopen() {
        // The new device copies into the same buffer, so output from before and after the relaunch
        // is searched together.
        device = keepingOutput(shown);
        device.launch();
        // Waits 2.5 s for the splash and the home requests of the relaunch.
        device.settle(2500);
    }

    /** Taps the view with this id or text once it shows (a popup the app opens after its requests). */
    static void tapWhenShown(Device device, String target) {
        // Waits up to 5 s for the target. A missing target fails the test with its name instead of
        // tapping nothing.
        assertNotNull("not shown: " + target, device.await(target, 5000));
        device.tap(target);
    }

    /** Taps the view with this id inside the view with the given id (e.g. the home card's apply button). */
    static void tapIn(Device device, String parentId, String id) {
        // Searching inside the parent tells apart views that share an id elsewhere, such as the
        // home card's apply button and a popup's.
        View parent = device.find(parentId);
        assertNotNull("not shown: " + parentId, parent);
        View view = byId(parent, id);
        assertNotNull("not shown: " + id + " in " + parentId, view);
        // Clicks directly and then waits 300 ms for the app to react.
        view.performClick();
        device.settle(300);
    }

    /** Taps the view with this id in the list row that shows this text. */
    static void tapInRow(Device device, String rowText, String id) {
        // Searches the whole window of the top activity, so rows in any shown list can match.
        View row = row(device.top().getWindow().getDecorView(), rowText);
        assertNotNull("no row " + rowText, row);
        View view = byId(row, id);
        assertNotNull("no " + id + " in row " + rowText, view);
        view.performClick();
        device.settle(300);
    }

    /**
     * Depth-first in child order; hidden subtrees are skipped. Returns the first shown view whose
     * direct parent is a RecyclerView and that holds the text anywhere below it, which is a whole
     * list row.
     */
    static View row(View view, String text) {
        if (!view.isShown()) return null;
        if (view.getParent() instanceof RecyclerView && hasText(view, text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Matches whole texts only, never parts of them, and ignores visibility; row() has already
     * checked that.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Returns the first shown match in pre-order, so an outer view wins over a nested one with the
     * same id name. Views without an id are passed over.
     */
    static View byId(View view, String id) {
        if (!view.isShown()) return null;
        if (view.getId() != View.NO_ID && id.equals(idName(view))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byId(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String idName(View view) {
        try {
            // Ids that are not resources, such as generated ones, make this throw. They then give
            // null, and id.equals(null) is false.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException notAResource) {
            return null;
        }
    }

    /** Waits until no view with this id or text shows, up to the given time. */
    static boolean awaitGone(Device device, String target, long millis) {
        // The deadline is wall-clock time. Each settle of 100 ms lets the app run between checks.
        long end = System.currentTimeMillis() + millis;
        while (device.find(target) != null && System.currentTimeMillis() < end) {
            device.settle(100);
        }
        // Checked once more after the loop, so a view gone exactly at the deadline still counts as
        // gone.
        return device.find(target) == null;
    }

    /** The number of rows in the shown list with this id. */
    static int rows(Device device, String listId) {
        // Counts the adapter's items, including rows scrolled out of view, not only the rows drawn
        // on screen.
        return ((RecyclerView) device.find(listId)).getAdapter().getItemCount();
    }

    static String text(Device device, String id) {
        View v = device.find(id);
        assertNotNull("not shown: " + id, v);
        return ((TextView) v).getText().toString();
    }

    static String webTitle(Device device) {
        // Reads the title through the title bar's binding, used on web and other titled screens.
        return ((TitleBar) device.find("title_bar")).binding.tvTitle.getText().toString();
    }

    static String webUrl(Device device) {
        WebView web = webView(device.top().getWindow().getDecorView());
        assertNotNull("no web page shown", web);
        // Robolectric records the last URL given to the web view's loadUrl, not the page it was
        // redirected to.
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Depth-first; returns the first shown WebView, or null when none is on screen.
     */
    static WebView webView(View view) {
        if (!view.isShown()) return null;
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static Map<String, Object> lastClick(String kind) {
        List<Map<String, Object>> clicks = server.clicks();
        // Searched from the newest report back. Kinds must match exactly, so popup-click never
        // matches popup-click/record.
        for (int i = clicks.size() - 1; i >= 0; i--) {
            if (kind.equals(clicks.get(i).get("kind"))) return clicks.get(i);
        }
        // The test fails with the missing kind's name.
        throw new AssertionError("no " + kind + " report");
    }
}
