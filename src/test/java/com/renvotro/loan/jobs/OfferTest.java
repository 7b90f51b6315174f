/*
 * Covers the find-tab product market, the offer buttons and what NextStepRouter opens for each
 * next-step code, apk links inside lender pages, and the empty market. Each test logs in a fresh
 * user and sets backend state through HomeStates. It reuses HomeTest's static view helpers and
 * keeps the device output in shown to match the intents sent. The router is called directly with a
 * bean built from backend ids, so every code can be checked without a screen that would produce
 * it.
 */
package com.renvotro.loan.jobs;

import static com.renvotro.loan.jobs.HomeTest.keepingOutput;
import static com.renvotro.loan.jobs.HomeTest.lastClick;
import static com.renvotro.loan.jobs.HomeTest.pullToRefresh;
import static com.renvotro.loan.jobs.HomeTest.rows;
import static com.renvotro.loan.jobs.HomeTest.tapInRow;
import static com.renvotro.loan.jobs.HomeTest.tapWhenShown;
import static com.renvotro.loan.jobs.HomeTest.text;
import static com.renvotro.loan.jobs.HomeTest.webTitle;
import static com.renvotro.loan.jobs.HomeTest.webUrl;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvotro.loan.ui.auth.activity.BorrowMoneyActivity;
import com.renvotro.loan.ui.auth.activity.EmptyActivity;
import com.renvotro.loan.ui.auth.activity.GoApplyingActivity;
import com.renvotro.loan.ui.auth.activity.RecordConsumeActivity;
import com.renvotro.loan.ui.auth.activity.WithdrawFailActivity;
import com.renvotro.loan.ui.home.bean.ProductBean;
import com.renvotro.loan.ui.launch.activity.MainActivity;
import com.renvotro.loan.ui.mine.activity.WebViewActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentDetailsActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentRecordActivity;
import com.renvotro.loan.view.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import flow.NextStepRouter;
import stubserver.HomeStates;

/** The product market and its applications, the offer router, apk links in lender pages, the empty screen. */
public class OfferTest extends JobTest {
    private final ByteArrayOutputStream shown = new ByteArrayOutputStream();

    @Before
    public void deviceOutputKept() {
        // Replaces JobTest's device with one that copies its output into shown; superclass @Before
        // methods run first.
        device = keepingOutput(shown);
    }

    @After
    public void marketBack() {
        // Clears the empty-market property so later tests see products again.
        System.clearProperty("stub.market.empty");
    }

    // ---------------------------------------------------------------- market

    @Test
    public void findTabListsTheMarketAndApplyOpensTheLenderPage() {
        loginNewUser(newPhone());
        tapWhenShown(device, "stv_cancel");
        // The look-more link switches to the find tab and does not open a new screen.
        device.tap("tv_look_more");
        assertTrue(device.find("ll_find").isSelected());
        device.settle(500);
        assertEquals(4, rows(device, "rv_product"));
        tapInRow(device, "示例二", "stv_apply");
        device.settle(500);
        assertScreen(WebViewActivity.class);
        assertEquals("示例二", webTitle(device));
        // The lender page address carries the product id of the row that was tapped.
        assertEquals(server.baseUrl() + "pages/product.html?productId=p2", webUrl(device));
    }

    @Test
    public void aProductTakesOneApplicationADay() {
        String phone = newPhone();
        loginNewUser(phone);
        tapWhenShown(device, "stv_cancel");
        device.tap("ll_find");
        device.settle(500);
        // The backend is changed after the list has loaded, so the app finds out only when apply
        // is tapped. It then shows a toast, stays on the tabs and relabels the button.
        HomeStates.appliedToday(server, phone, "p3");
        tapInRow(device, "示例三", "stv_apply");
        device.settle(500);
        assertEquals("申请失败，请稍后再次申请", device.lastToast());
        assertScreen(MainActivity.class);
        assertEquals("今日申请已满", rowButton("示例三"));
        // A second tap on the relabelled button opens nothing.
        tapInRow(device, "示例三", "stv_apply");
        device.settle(500);
        assertScreen(MainActivity.class);
    }

    @Test
    public void offersAwaitingWithdrawalLeadTheFindList() {
        passedUser();
        device.tap("ll_find");
        device.settle(500);
        // For a user whose credit passed, the test expects 5 rows, and a row waiting for
        // withdrawal shows the withdraw label.
        assertEquals(5, rows(device, "rv_product"));
        assertEquals("立即提现", rowButton("示例四"));
        tapInRow(device, "立即提现", "stv_apply");
        device.settle(500);
        assertScreen(BorrowMoneyActivity.class);
        Map<String, Object> record = lastClick("popup-click/record");
        assertEquals("p4", record.get("productId"));
        // A withdraw from the find list is reported with location 3, as on the home offer list.
        assertEquals(3, ((Number) record.get("location")).intValue());
    }

    // ---------------------------------------------------------------- next steps

    @Test
    public void offerButtonsRouteByTheirNextStep() {
        passedUser();
        tapInRow(device, "此额度由示例二提供", "btn_apply2");
        device.settle(500);
        assertScreen(WebViewActivity.class);
        assertEquals("示例二", webTitle(device));
        assertEquals(server.baseUrl() + "pages/withdraw.html?productId=p2", webUrl(device));
        device.back();
        // Back from the lender page is followed by two taps, tv_no and stv_no, before the next row
        // can be tapped.
        device.tap("tv_no");
        device.tap("stv_no");

        tapInRow(device, "此额度由示例三提供", "btn_apply2");
        device.settle(500);
        // p3's button leads to its download page, and a single back returns to the tabs.
        assertEquals(server.baseUrl() + "pages/download.html?productId=p3", webUrl(device));
        device.back();
        assertScreen(MainActivity.class);

        tapInRow(device, "此额度由示例一提供", "btn_apply1");
        device.settle(500);
        assertScreen(BorrowMoneyActivity.class);
    }

    @Test
    public void anOfferNoLongerValidOpensTheWithdrawFailedScreen() {
        String phone = passedUser();
        // The offer expires after the list is shown, so the button is still there and the tap hits
        // the backend's refusal.
        HomeStates.expire(server, phone, "p2");
        tapInRow(device, "此额度由示例二提供", "btn_apply2");
        device.settle(500);
        assertEquals("额度已失效，提现失败", device.lastToast());
        assertScreen(WithdrawFailActivity.class);
    }

    /** The codes the records and repayment screens hand to the router. */
    @Test
    public void eachOtherNextStepOpensItsScreen() {
        String phone = passedUser();
        HomeStates.paidOut(server, phone, "p1");
        // Reads the backend's credit, loan, repay and plan ids for p1 in that order into the bean,
        // so each screen the router opens can load real records.
        String[] ids = HomeStates.offerIds(server, phone, "p1");
        ProductBean bean = new ProductBean();
        bean.setProductId("p1");
        bean.setProductName("示例一");
        bean.setUserProductCreditId(ids[0]);
        bean.setUserProductLoanId(ids[1]);
        bean.setUserProductRepayId(ids[2]);
        bean.setUserProductRepayPlanId(ids[3]);

        route("REPAY_NATIVE", bean);
        assertScreen(RepaymentDetailsActivity.class);
        // The plan id is handed on in the intent extra userProductRepayPlanId.
        assertEquals(ids[3], device.top().getIntent().getStringExtra("userProductRepayPlanId"));
        device.back();
        route("REPAYMENT_RECORD", bean);
        assertScreen(RepaymentRecordActivity.class);
        device.back();
        route("CONTINUE_CREDIT_LIMIT", bean);
        assertScreen(RecordConsumeActivity.class);
        device.back();
        // Each entry is a next-step code and a page name joined by a colon. For example,
        // REPAY_SKIP_H5 should load pages/repay.html?productId=p1.
        for (String page : new String[]{"REPAY_SKIP_H5:repay", "LOAN_REBORROW_SKIP_H5:reborrow"}) {
            route(page.split(":")[0], bean);
            assertEquals(server.baseUrl() + "pages/" + page.split(":")[1] + ".html?productId=p1", webUrl(device));
            device.back();
            device.tap("tv_no");
            device.tap("stv_no");
        }
        // These codes open no screen, so the tabs stay on top.
        for (String nothing : new String[]{"LOAN_ING", "REAPY_ING", "NO_ACTION"}) {
            route(nothing, bean);
            assertScreen(MainActivity.class);
        }
        // An empty code is answered with a toast.
        route("", bean);
        assertEquals("nextStep为null", device.lastToast());
        route("REAPPLY", bean);
        assertScreen(GoApplyingActivity.class);
        // REAPPLY opens the application screen with applyType 0, while the borrow-again popup in
        // HomeTest passes 3.
        assertEquals(0, device.top().getIntent().getIntExtra("applyType", -1));
    }

    // ---------------------------------------------------------------- apk in a lender page

    @Test
    public void apkLinkInALenderPageDownloads() throws Exception {
        passedUser();
        tapInRow(device, "此额度由示例三提供", "btn_apply2");
        device.settle(500);
        assertEquals("示例三", webTitle(device));
        // The page's link is followed the way a web view would follow it, because Robolectric
        // renders no HTML.
        tapLinkInPage("下载APP");
        assertEquals("示例三", text(device, "tv_name"));
        // Waits up to 10 s for the download panel to close, then checks the output for an install
        // intent.
        assertTrue("the download panel closes at 100%", HomeTest.awaitGone(device, "tv_progress", 10000));
        assertTrue(shown.toString(StandardCharsets.UTF_8).contains("typ=application/vnd.android.package-archive"));

        device.back();
        // Back from the page leaves a button that opens the download link in another app as a VIEW
        // intent.
        assertEquals("前往下载", text(device, "stv_skip_web_download"));
        device.tap("stv_skip_web_download");
        assertTrue(shown.toString(StandardCharsets.UTF_8).contains("act=android.intent.action.VIEW dat=" + server.baseUrl()));
    }

    // ---------------------------------------------------------------- empty market

    @Test
    public void lookMoreWithNoProductOpensTheEmptyScreen() {
        // Set before login so the first market request comes back empty.
        System.setProperty("stub.market.empty", "true");
        loginNewUser(newPhone());
        tapWhenShown(device, "stv_cancel");
        assertEquals("很抱歉，暂无产品", text(device, "tv_text"));
        device.tap("tv_look_more");
        assertScreen(EmptyActivity.class);
        assertEquals("暂无推荐产品", ((TitleBar) device.find("title_bar")).binding.tvTitle.getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** A new user with all materials whose credit application passed, on the home tab, popups closed. */
    private String passedUser() {
        String phone = newPhone();
        loginNewUser(phone);
        tapWhenShown(device, "stv_cancel");
        HomeStates.completeMaterials(server, phone);
        HomeStates.applyCredit(server, phone, 0);
        HomeStates.decideNow(server, phone);
        pullToRefresh(device);
        // The same steps as HomeTest's passedUser, kept private here.
        tapWhenShown(device, "stv_cancel");
        return phone;
    }

    private void route(String nextStep, ProductBean bean) {
        NextStepRouter.handleNextStep(device.top(), nextStep, bean);
        // Waits 800 ms for the screen the router opens.
        device.settle(800);
    }

    private String rowButton(String rowText) {
        // Reads the label of the stv_apply button in the row that shows rowText. A missing row or
        // button ends in a NullPointerException, not an assertion.
        return ((android.widget.TextView) HomeTest.byId(HomeTest.row(device.top().getWindow().getDecorView(), rowText), "stv_apply"))
                .getText().toString();
    }

    /**
     * The user taps the link with this text in the page shown: the page is read from its address,
     * and the web view asks its client for the link's resource, as a WebView does (off the main thread).
     */
    private void tapLinkInPage(String linkText) throws Exception {
        WebView web = HomeTest.webView(device.top().getWindow().getDecorView());
        String page = shadowOf(web).getLastLoadedUrl();
        String html;
        // Fetches the HTML from the backend over HTTP, since the web view holds only the address.
        try (InputStream in = new URL(page).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Finds an anchor whose href is in double quotes and whose text is exactly linkText;
        // Pattern.quote keeps any symbols in the text literal.
        Matcher link = Pattern.compile("<a href=\"([^\"]+)\">" + Pattern.quote(linkText) + "</a>").matcher(html);
        assertTrue("no link " + linkText, link.find());
        // Resolves a relative href against the page address. For example, an href of files/a.apk
        // on pages/x.html becomes pages/files/a.apk.
        Uri target = Uri.parse(new URL(new URL(page), link.group(1)).toString());
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertNotNull(client);
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return target; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
        // shouldInterceptRequest is called on its own thread, as a real WebView does off the main
        // thread. join waits for it, and settle then runs what it posted to the app.
        Thread webThread = new Thread(() -> client.shouldInterceptRequest(web, request));
        webThread.start();
        webThread.join();
        device.settle(500);
    }
}
