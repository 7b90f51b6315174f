/*
 * Builds and caches the OkHttpClient used for every API call. Requests pass first through
 * TokenInterceptor, which adds the Authorization header (or forces cache use when offline) and
 * checks each JSON reply's code. They then pass through the logging interceptor and x4.c. Cookies
 * are kept per host by CookieJarAdapter in a SharedPrefsCookieStore. RetrofitProvider calls
 * getClient once and keeps the result in its own static field.
 */
package app.network;

import com.renvotro.loan.base.BaseApplication;
import com.renvotro.loan.base.BaseResponse;

import app.common.ActivityNavigator;
import app.common.ActivityTracker;
import app.common.AppInfoUtils;
import utils.NetworkUtils;
import app.common.PreferenceUtils;

import okhttp3.CacheControl;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import toast.ToastUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

public class ApiClient {

    public OkHttpClient client;

    /**
     * Each call makes a new logging interceptor, but only the call that finds client null attaches
     * one, so the level chosen on that first call stays in effect.
     */
    public OkHttpClient getClient() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        //设置该请求头打印开关,并设置打印级别
        if (AppInfoUtils.getDisabledFlag()) {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY); //请求/响应行 + 头 + 体

        } else {
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        // Application interceptors run in the order added, so the logger sees the Authorization
        // header that TokenInterceptor added and the body it left readable.
        if (null == client) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .addInterceptor(loggingInterceptor)
                    .cookieJar(new CookieJarAdapter())
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new x4.c(BaseApplication.getInstance()))
                    .retryOnConnectionFailure(true);
            client = builder.build();
        }
        return client;
    }

    public class CookieJarAdapter implements CookieJar {

        /**
         * Each adapter opens its own store, and the store loads all persisted cookies from
         * SharedPreferences when it is constructed.
         */
        public final SharedPrefsCookieStore cookieStore = new SharedPrefsCookieStore(BaseApplication.getInstance().getApplicationContext());

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            // Cookies are saved one by one under the request's host; an empty or null list writes
            // nothing.
            if (cookies != null && cookies.size() > 0) {
                for (Cookie item : cookies) {
                    cookieStore.saveCookie(url, item);
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            return cookieStore.getCookies(url);
        }
    }

    public class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response;
            // When offline, the request is rewritten to accept only a cached response and is sent
            // without an Authorization header.
            if (!NetworkUtils.isNetworkAvailable()) {
                Request request = chain.request()
                        .newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                response = chain.proceed(request);
            } else {

                Request request = chain.request()
                        .newBuilder()
                        .addHeader("Authorization", PreferenceUtils.getAuthorization())
                        .build();

                response = chain.proceed(request);
            }

            ResponseBody responseBody1 = response.body();
            long contentLength = responseBody1.contentLength();

            BufferedSource bufferedSource = responseBody1.source();
            // Pulls the whole body into the source's buffer; reading a clone below leaves that
            // buffer untouched, so the caller still receives the full body.
            bufferedSource.request(Long.MAX_VALUE);
            Buffer buffer = bufferedSource.getBuffer();
            Charset charset = Charset.forName("utf-8");

            // A length of -1 (unknown, as with chunked replies) still passes this check; only a
            // declared empty body is skipped.
            if (contentLength != 0) {
                String ret = buffer.clone().readString(charset);
                BaseResponse bean;
                try {
                    // Text that is not JSON of this shape raises JsonParseException, which leaves
                    // bean null, so no message is shown.
                    bean = new Gson().fromJson(ret, BaseResponse.class);
                } catch (JsonParseException e) {
                    bean = null;
                }

                // The response is returned unchanged either way, so ResponseObserver also sees
                // this code and passes the same message to ToastUtils.show again.
                if (bean != null && bean.getCode() != 200) {
                    ToastUtils.show(bean.getMsg());
                    // For code 60002, the login data is cleared and the login screen opens over a
                    // cleared task stack, using the top tracked activity as context.
                    if (bean.getCode() == 60002) {
                        // 清除登录数据并跳转登录页
                        PreferenceUtils.clearDefault(ActivityTracker.getInstance().getTopActivity());
                        // clearDefault also erases the agreement flag, so the flag is written back
                        // as true afterwards; saving it before the clear would lose it.
                        PreferenceUtils.saveBooleanToDefault(PreferenceUtils.agreementKey, true);
                        ActivityNavigator.openLoginAndClearTasks(ActivityTracker.getInstance().getTopActivity());
                    }
                }
            }
            return response;
        }
    }
}
