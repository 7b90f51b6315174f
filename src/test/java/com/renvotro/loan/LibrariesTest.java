/*
 * Exercises the loading popup and the API client under Robolectric. The popup is attached to the
 * activity's content view, reused while shown and recreated after dismissal. The client runs
 * against a local HTTP server that records each request's Authorization and Cookie headers, sets a
 * session cookie on its first answer and returns an error code on its third, so one run covers the
 * token header, cookie storage that outlives a client, and the error toast. call runs one request
 * synchronously and checks that the body can still be read.
 */
package com.renvotro.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.sun.net.httpserver.HttpServer;
import com.yongxinhua.charlies.R;

import app.common.LoadingDialogs;
import app.common.PreferenceUtils;
import app.network.ApiClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The served and stand-in packages as the app's own classes use them. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {

    @Test
    public void loadingPopupShowsOverTheActivityAndDismisses() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        LoadingDialogs.showLoading(activity);
        BasePopupView popup = LoadingDialogs.loadingDialog;
        assertTrue(popup.isShow());
        // The popup is added to the activity's content view rather than to a separate window.
        assertSame(content, popup.getParent());
        assertEquals("加载中...", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        LoadingDialogs.showLoadingMessage(activity, "提交中...");
        assertSame("a shown dialog is reused", popup, LoadingDialogs.loadingDialog);

        LoadingDialogs.dismissLoading();
        assertFalse(popup.isShow());
        // Dismissing detaches the view and clears the static field, so the next show builds a new
        // popup that carries the new message.
        assertNull(popup.getParent());
        assertNull(LoadingDialogs.loadingDialog);
        LoadingDialogs.showLoadingMessage(activity, "提交中...");
        assertNotSame(popup, LoadingDialogs.loadingDialog);
        assertEquals("提交中...", ((TextView) LoadingDialogs.loadingDialog.findViewById(R.id.tv_title)).getText().toString());
        LoadingDialogs.dismissLoading();
    }

    @Test
    public void clientSendsTheTokenKeepsTheCookieAndToastsAnError() throws Exception {
        List<String[]> seen = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            seen.add(new String[]{ex.getRequestHeaders().getFirst("Authorization"),
                    ex.getRequestHeaders().getFirst("Cookie")});
            // The first request gets the cookies and a success, the second a success, and the
            // third the error body with code 500.
            boolean first = seen.size() == 1;
            if (first) {
                // a cookie cleared before this host had any: the store makes the host's group
                ex.getResponseHeaders().add("Set-Cookie", "OLD=x; Max-Age=0; Path=/");
                ex.getResponseHeaders().add("Set-Cookie", "SESSION=s1; Path=/");
            }
            byte[] body = (first || seen.size() == 2 ? "{\"code\":200,\"msg\":\"ok\"}"
                    : "{\"code\":500,\"msg\":\"服务繁忙\"}").getBytes(StandardCharsets.UTF_8);
            // The HTTP status is always 200; the error is carried only in the JSON code field.
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/form/getLoginUser";
            // The token is saved before the client is built and is expected as the Authorization
            // header on each request.
            PreferenceUtils.saveAuthorization("token-1");
            OkHttpClient client = new ApiClient().getClient();
            call(client, url);
            call(client, url);
            // A new client (the next app start) still has the cookie: it is kept in preferences.
            call(new ApiClient().getClient(), url);

            assertEquals("token-1", seen.get(0)[0]);
            // The first request carries no cookie; later ones carry only SESSION, so OLD, expired
            // on arrival, was not stored.
            assertNull(seen.get(0)[1]);
            assertEquals("token-1", seen.get(1)[0]);
            assertEquals("SESSION=s1", seen.get(1)[1]);
            assertEquals("SESSION=s1", seen.get(2)[1]);
            // The error answer's message is toasted from OkHttp's thread, on the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        } finally {
            // stop(0) closes the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    private static void call(OkHttpClient client, String url) throws Exception {
        // try-with-resources closes the response and frees its connection for the next call.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            // The interceptor read a copy: the body is still there for the converter.
            assertTrue(response.body().string().startsWith("{\"code\""));
        }
    }
}
