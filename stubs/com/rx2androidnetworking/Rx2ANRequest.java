// Stand-in for com.amitshekhar.android:rx2-android-networking (Fast Android Networking), because it is not served.
package com.rx2androidnetworking;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A built request. The HTTP call runs on the subscribing thread each time a returned Single is
 * subscribed; a non-2xx status is an error, and the body is parsed with Gson.
 */
public class Rx2ANRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final String method;
    private final String url;
    private final Map<String, String> pathParameters;
    private final Map<String, String> headers;
    private final RequestBody body;

    private Rx2ANRequest(RequestBuilder builder) {
        method = builder.method;
        url = builder.url;
        pathParameters = builder.pathParameters;
        headers = builder.headers;
        body = builder.body;
    }

    /** The URL with every {key} replaced by its path parameter. */
    public String getUrl() {
        String result = url;
        for (Map.Entry<String, String> entry : pathParameters.entrySet()) {
            result = result.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return result;
    }

    public <T> Single<T> getParseSingle(TypeToken<T> typeToken) {
        return parsed(typeToken.getType());
    }

    public <T> Single<T> getObjectSingle(Class<T> objectClass) {
        return parsed(objectClass);
    }

    private <T> Single<T> parsed(Type type) {
        // Disposing the Single cancels its call, and a failure that comes after that reaches no one.
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(GSON.<T>fromJson(execute(emitter), type));
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }

    /**
     * The URL sent: with the system property "agrolite.api" set (e.g. http://127.0.0.1:8080), the scheme and host
     * of the app's REST hosts (*.example) are replaced by it, keeping path and query.
     */
    private String target() {
        String base = System.getProperty("agrolite.api");
        return base == null ? getUrl() : getUrl().replaceFirst("^https?://[^/?#]+\\.example(?=[/?#]|$)", base);
    }

    private String execute(SingleEmitter<?> emitter) throws IOException {
        Request.Builder request = new Request.Builder().url(target());
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue());
        }
        if (!"GET".equals(method)) {
            request.method(method, body != null ? body : new FormBody.Builder().build());
        }
        Call call = CLIENT.newCall(request.build());
        emitter.setCancellable(call::cancel);
        try (Response response = call.execute()) {
            String text = response.body() != null ? response.body().string() : "";
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + getUrl() + ": " + text);
            }
            return text;
        }
    }

    /** Collects the URL, path parameters, headers and body of one request. */
    public static class RequestBuilder {
        private final String method;
        private final String url;
        private final Map<String, String> pathParameters = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private RequestBody body;

        RequestBuilder(String method, String url) {
            this.method = method;
            this.url = url;
        }

        public RequestBuilder addPathParameter(String key, String value) {
            pathParameters.put(key, value);
            return this;
        }

        public RequestBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public RequestBuilder addJSONObjectBody(org.json.JSONObject jsonObject) {
            body = RequestBody.create(JSON, jsonObject.toString());
            return this;
        }

        public RequestBuilder addJSONArrayBody(org.json.JSONArray jsonArray) {
            body = RequestBody.create(JSON, jsonArray.toString());
            return this;
        }

        /** Sends the object's fields, turned into strings through Gson, as a form body. */
        public RequestBuilder addBodyParameter(Object object) {
            Map<String, String> fields = GSON.fromJson(GSON.toJson(object),
                    new TypeToken<Map<String, String>>() {}.getType());
            FormBody.Builder form = new FormBody.Builder();
            if (fields != null) {
                for (Map.Entry<String, String> entry : fields.entrySet()) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            body = form.build();
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(this);
        }
    }
}
