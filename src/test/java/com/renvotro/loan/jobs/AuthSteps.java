/*
 * Pushes a user through the backend's verification steps over HTTP so a test can start the app at
 * a later stage. The constructor logs the phone in and keeps the session token; each step method
 * sends that token and returns this, so steps chain in the order a test needs, and apply ends the
 * chain with the credit batch id. All requests go through one call method that unwraps the
 * response's data and throws when the body code is not 200. The two static methods read the auth
 * flags and the still-requested extra fields for any token.
 */
package com.renvotro.loan.jobs;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import apphost.DeviceCamera;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.LoanServer;

/**
 * Verification steps of a user done straight through the backend's API, as the app sends them, so
 * that a test can open the app at a later step; and the user's auth state as the backend reports it.
 */
final class AuthSteps {
    /**
     * The charset is part of the content type of every JSON body sent here.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static final OkHttpClient HTTP = new OkHttpClient();

    /**
     * Base URL of the form API, shared by every instance call.
     */
    private final String api;
    /**
     * Session token from the constructor's login, sent as Authorization by all step methods.
     */
    private final String token;

    /** Logs the phone's user in (a new user on first login). */
    AuthSteps(LoanServer server, String phone) {
        // The code must be requested before login-user, since login reads back the code the
        // backend issued for this phone.
        api = server.baseUrl() + "app/form/";
        post(null, "get-code", Map.of("phone", phone));
        token = (String) post(null, "login-user", Map.of("phone", phone, "code", server.lastCode(phone))).get("token");
    }

    AuthSteps identity() {
        // The front (isFront "1") and back (isFront "0") are uploaded separately and their
        // returned URLs then submitted together.
        String front = (String) upload("common/id-card-img-check", "imgFile", "1").get("fileUrl");
        String back = (String) upload("common/id-card-img-check", "imgFile", "0").get("fileUrl");
        post(token, "user-material/id-card-upload", Map.of("idCardFrontUrl", front, "idCardBackUrl", back));
        // The screenshot upload sends no isFront part.
        upload("file/upload/screenshot", "image", null);
        return this;
    }

    AuthSteps basic() {
        post(token, "user-material/save-base-info", Map.of("productId", "0", "education", 4, "maritalStatue", 2,
                "monthlyIncome", 3, "professionType", 1, "industry", 5, "hasHousingFund", 1));
        return this;
    }

    AuthSteps contacts() {
        post(token, "user-material/save-concat-info", Map.of("productId", "0", "directConcatRel", 1,
                "directConcatName", "张三", "directConcatPhone", "13911110001", "otherConcatRel", 6,
                "otherConcatName", "李四", "otherConcatPhone", "13911110002"));
        return this;
    }

    AuthSteps supplement() {
        post(token, "user-material/save-supplemental-info", Map.of("productId", "0", "loanPurpose", 1, "housingType", 2,
                "livingProvince", "浙江省", "livingCity", "杭州市", "livingAddress", "文三路1号", "companyName", "示例科技",
                "companyProvince", "浙江省", "companyCity", "杭州市", "companyAddress", "科技园2号"));
        return this;
    }

    /** The extra supplementary fields (微信号, 信用卡, 车辆情况). */
    AuthSteps extra() {
        call(token, "user-material/save-supplemental-ext-info", RequestBody.create(GSON.toJson(List.of(
                Map.of("fieldName", "wechat", "fieldValue", "wx1"), Map.of("fieldName", "creditCard", "fieldValue", "1"),
                Map.of("fieldName", "carStatus", "fieldValue", "0"))), JSON));
        return this;
    }

    AuthSteps face() {
        post(token, "user-material/auth-person", Map.of("sdkToken", "alive-test"));
        return this;
    }

    /** Applies for credit (applyType 0); returns the batch id. */
    String apply() {
        // An empty body with no media type still forces a POST, since call only posts when a body
        // is given.
        return (String) ((Map<?, ?>) call(token, "product-operate/credit-apply/v3/0", RequestBody.create(new byte[0], null)))
                .get("creditApplyBatchId");
    }

    /** The auth flags (identityAuth, screenshot, basics, contacts, supplement, face: 0 or 1) of the logged-in user. */
    static Map<String, Integer> authFlags(LoanServer server, String token) {
        // Only numeric values are kept, each turned into an int: Gson's 1.0 becomes 1, and
        // non-numeric entries are dropped.
        Map<String, Integer> flags = new HashMap<>();
        ((Map<?, ?>) call(server.baseUrl() + "app/form/", token, "getUserAuth", null)).forEach((key, value) -> {
            if (value instanceof Number) {
                flags.put((String) key, ((Number) value).intValue());
            }
        });
        return flags;
    }

    /** The extra supplementary fields the backend still asks the user for. */
    static List<?> extraFieldsAsked(LoanServer server, String token) {
        // Sent without a body, so this is a GET.
        return (List<?>) call(server.baseUrl() + "app/form/", token, "user-material/get-supplemental-ext-info", null);
    }

    private Map<?, ?> upload(String path, String part, String isFront) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(part, "card.jpg", RequestBody.create(DeviceCamera.picture(), MediaType.get("image/jpeg")));
        if (isFront != null) {
            body.addFormDataPart("isFront", isFront);
        }
        Object data = call(token, path, body.build());
        // A non-map data (such as null) becomes an empty map, so a later get returns null instead
        // of failing the cast.
        return data instanceof Map ? (Map<?, ?>) data : Map.of();
    }

    private Map<?, ?> post(String auth, String path, Map<String, ?> body) {
        Object data = call(auth, path, RequestBody.create(GSON.toJson(body), JSON));
        return data instanceof Map ? (Map<?, ?>) data : Map.of();
    }

    private Object call(String auth, String path, RequestBody body) {
        return call(api, auth, path, body);
    }

    /** One call; a refused one (body code other than 200) fails the test's set-up. */
    private static Object call(String api, String auth, String path, RequestBody body) {
        Request.Builder request = new Request.Builder().url(api + path);
        if (auth != null) {
            request.header("Authorization", auth);
        }
        // Without a body OkHttp's default GET is used; with one, the request is a POST.
        if (body != null) {
            request.post(body);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            Map<String, Object> envelope = GSON.fromJson(response.body().string(), new TypeToken<Map<String, Object>>() {}.getType());
            // A missing code would throw at this cast or unboxing before the check.
            if (((Number) envelope.get("code")).intValue() != 200) {
                throw new IllegalStateException(path + ": " + envelope.get("msg"));
            }
            return envelope.get("data");
        } catch (IOException e) {
            // Wrapped unchecked so the chained step methods need not declare IOException.
            throw new UncheckedIOException(e);
        }
    }
}
