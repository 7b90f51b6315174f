package x4;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor ApiClient adds with the application context. Nothing in the app names what it
 * inspects, so it hands every request on unchanged.
 */
public class c implements Interceptor {

    public c(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
