/*
 * Drives WebViewActivity through the simulated device: the service page from the Mine tab and its
 * hand-over to a human-service page, the privacy agreement loaded as HTML text, a PDF link the
 * page's WebViewClient intercepts, the two back dialogs on a product page, and a page opened with
 * an empty address. Each test logs in a new user, then taps views by id or by text and checks the
 * top activity, its title, the WebView's recorded load and toasts. The private helpers find the
 * WebView nested in the activity, hand the client a made-up resource request, and find an open
 * dialog by walking up from its buttons.
 */
package com.renvotro.loan.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import app.common.ActivityNavigator;
import com.renvotro.loan.dialog.WebRetain2Dialog;
import com.renvotro.loan.dialog.WebRetainDialog;
import com.renvotro.loan.ui.launch.activity.MainActivity;
import com.renvotro.loan.ui.mine.activity.SettingActivity;
import com.renvotro.loan.ui.mine.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** A web page, an HTML agreement and a PDF in WebViewActivity, and its back / stay dialogs. */
public class WebPagesTest extends JobTest {

    @Test
    public void mineAdOpensItsPageAndTheServicePageHandsOverToAHuman() {
        loginNewUser(newPhone());
        device.tap("ll_mine");
        device.tap("在线客服");
        WebViewActivity page = (WebViewActivity) device.top();
        assertEquals("在线客服", page.title);
        // The WebView is not held by the activity, so the webView helper digs it out of llWeb to
        // read the URL that Robolectric's shadow recorded for the last loadUrl.
        assertEquals(server.baseUrl() + "pages/service.html", shadowOf(webView(page)).getLastLoadedUrl());
        device.tap("转人工");
        WebViewActivity human = (WebViewActivity) device.top();
        assertEquals("人工客服", human.title);
        assertEquals(server.baseUrl() + "pages/service-human.html", shadowOf(webView(human)).getLastLoadedUrl());
        // Only MainActivity and the human-service page remain, which is why a single back lands on
        // MainActivity.
        assertEquals(2, device.activities().size()); // the first page made way for it
        device.back();
        assertScreen(MainActivity.class);
    }

    @Test
    public void privacyAgreementShowsItsHtmlText() {
        loginNewUser(newPhone());
        device.tap("ll_mine");
        device.tap("item_view_setting");
        device.tap("ll_privacy");
        WebViewActivity page = (WebViewActivity) device.top();
        assertEquals("隐私协议", page.title);
        assertEquals(View.VISIBLE, page.binding.webView.getVisibility());
        // The agreement is loaded with loadDataWithBaseURL and not from a URL, so the check reads
        // the HTML text the shadow kept.
        assertTrue(shadowOf(page.binding.webView).getLastLoadDataWithBaseURL().data.contains("我们仅在提供服务所必需的范围内"));
        device.back();
        assertScreen(SettingActivity.class);
    }

    @Test
    public void pdfAPageAsksForOpensInThePdfViewer() throws IOException {
        loginNewUser(newPhone());
        device.tap("ll_mine");
        device.tap("常见问题");
        WebViewActivity page = (WebViewActivity) device.top();
        // Robolectric's WebView loads nothing and never reports sub-resources on its own, so the
        // client's shouldInterceptRequest is called by hand.
        request(page, server.baseUrl() + "files/sample.pdf"); // the page's link to a PDF, as the WebView reports it
        device.settle(1000);
        WebViewActivity pdf = (WebViewActivity) device.top();
        // The PDF opens in a second WebViewActivity with the int extra "type" set to 4, under the
        // title of the page that linked to it.
        assertEquals(4, pdf.getIntent().getIntExtra("type", 0));
        assertEquals("常见问题", pdf.title);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sample.pdf");
        // The file is cached under the name the URL ends with; ISO-8859-1 maps each byte to one
        // char, so the binary content can be compared to the %PDF header.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        assertNotNull(pdf.pdfAdapter);
        // The pager is set as the content view, so it is the first child of android.R.id.content.
        assertSame(pdf.pdfPager, ((ViewGroup) pdf.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(pdf.pdfAdapter, pdf.pdfPager.getAdapter());
        assertEquals(0, pdf.pdfAdapter.getCount()); // no PdfRenderer on this host

        // A link to missing.pdf must end in the 数据加载失败 toast instead of a PDF screen.
        request(page, server.baseUrl() + "files/missing.pdf");
        device.settle(1000);
        assertEquals("数据加载失败", device.lastToast());
    }

    @Test
    public void backOnAnOfferPageAsksTwiceBeforeLeaving() {
        loginNewUser(newPhone());
        // as the Find tab and the home product list open an applied product's page
        ActivityNavigator.openWebViewWithLogo(device.top(), "示例一", server.baseUrl() + "pages/product.html?productId=p1",
                server.baseUrl() + "files/icon/p1.png", true);
        device.settle(500);
        assertScreen(WebViewActivity.class);
        // Back shows WebRetainDialog and 继续 keeps the page. Then the title bar's ll_back shows it
        // again, and its tv_no leads on to WebRetain2Dialog. Only tv_no followed by stv_no leaves
        // for MainActivity.
        device.back();
        assertNotNull(popup(WebRetainDialog.class));
        device.tap("继续");
        assertNull(popup(WebRetainDialog.class));
        assertScreen(WebViewActivity.class);
        device.tap("ll_back");
        device.tap("tv_no");
        assertNotNull(popup(WebRetain2Dialog.class));
        device.tap("继续");
        assertScreen(WebViewActivity.class);
        device.back();
        device.tap("tv_no");
        device.tap("stv_no");
        assertScreen(MainActivity.class);
    }

    @Test
    public void pageWithNoAddressSaysSo() {
        loginNewUser(newPhone());
        ActivityNavigator.openWebView(device.top(), "常见问题", ""); // as an ad without a link opens
        device.settle(500);
        assertEquals("url链接为null", device.lastToast());
    }

    // ---------------------------------------------------------------------------------------------

    private static WebView webView(WebViewActivity page) {
        // Takes the first child at each level, starting from llWeb, until it reaches a WebView.
        // Every view on that path must be a ViewGroup whose first child leads there.
        View view = page.binding.llWeb;
        while (!(view instanceof WebView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (WebView) view;
    }

    /** What the WebView does when the page loads a resource: it asks the page's client first. */
    private static void request(WebViewActivity page, String url) {
        // The response the client returns is dropped, and the test looks only at what the client
        // does afterwards, such as the new screen or a toast.
        page.webViewClient.shouldInterceptRequest(webView(page), new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                // Not for the main frame: the request stands for a resource inside the page, not a
                // navigation of the page itself.
                return false;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        });
    }

    private View popup(Class<? extends View> type) {
        // Both retain dialogs are found through their buttons, tv_no and stv_no. For each id that
        // is on screen, the loop climbs the View parents and returns the first one of the asked
        // type. It returns null when neither id is shown or neither sits inside such a dialog.
        for (String id : new String[]{"tv_no", "stv_no"}) {
            View view = device.find(id);
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (type.isInstance(v)) {
                    return v;
                }
            }
        }
        return null;
    }
}
