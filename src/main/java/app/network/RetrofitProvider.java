/*
 * Creates the single Retrofit instance on first use and shares it through static fields. The base
 * URL comes from AppInfoUtils and the client from ApiClient. Responses pass through
 * NullSafeConverterFactory, which returns null for an empty body and otherwise hands off to Gson.
 * It also builds JSON request bodies.
 */
package app.network;

import app.common.AppInfoUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.Gson;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitProvider {
    public static Retrofit retrofit;
    public static OkHttpClient okHttpClient;

    public static Retrofit getRetrofit() {
        if (null == retrofit) {
            if (null == okHttpClient) {
                ApiClient apiClient = new ApiClient();
                okHttpClient = apiClient.getClient();
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(AppInfoUtils.getApiBaseUrl())
                    .addConverterFactory(new NullSafeConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//RxJava
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }

    public static RequestBody createJsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * The map is serialized with a fresh Gson, for example {"state":1} for a single entry.
     */
    public static RequestBody createJsonBodyFromMap(Map<String, Object> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }

    public static class NullSafeConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(
                Type type, Annotation[] annotations, Retrofit retrofit) {
            Converter<ResponseBody, Object> delegate =
                    retrofit.nextResponseBodyConverter(this, type, annotations);
            return body -> readBodyOrNull(delegate, body);
        }

        // 空响应体返回 null，不交给下一个转换器
        public static Object readBodyOrNull(Converter<ResponseBody, Object> delegate, ResponseBody body) throws IOException {
            // Only a declared length of exactly 0 yields null; an unknown length (-1) is still
            // parsed by the delegate.
            return body.contentLength() == 0 ? null : delegate.convert(body);
        }
    }
}
