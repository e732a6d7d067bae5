/*
 * Sends a BaseRequest asynchronously with OkHttp, checks the JSON envelope, and converts data with
 * Gson into the given class or a List of it. Each result goes to the listener through post.
 * BASE_URL, set by init, is prefixed to relative URLs. The lazily created singleton reuses one
 * OkHttpClient and one Gson for all calls. Transport failures, a code other than 1, and bodies
 * that cannot be parsed all end in onRequestError.
 */
package com.tellarix.requestlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 发送 BaseRequest，返回 {"code":1,"msg":"...","data":...}，code 为 1 表示成功；回调在主线程
 */
public class RequestManager {

    /**
     * Must be set by init before any relative URL is sent.
     */
    public static String BASE_URL;
    private static RequestManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    public static void init(Context context, String baseUrl) {
        BASE_URL = baseUrl;
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void sendRequest(final BaseRequest request, final Class<?> clazz, final boolean isList, final OnRequestListener listener) {
        request.setListener(listener);
        // GET requests take the URL from getGetTypeUrl, and all others from getUrl.
        String url = request.isGetType() ? request.getGetTypeUrl() : request.getUrl();
        if (!url.startsWith("http")) {
            url = BASE_URL + url;
        }
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, so that failure surfaces
        // to the caller before anything is enqueued.
        HttpUrl httpUrl = HttpUrl.get(url);
        // 系统属性 requestlib.server 把请求指向本机的服务（协议、主机、端口）
        String server = System.getProperty("requestlib.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl target = HttpUrl.get(server);
            httpUrl = httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        // Non-GET requests always POST. A null body becomes an empty form body, because OkHttp
        // rejects POST without a body.
        if (!request.isGetType()) {
            RequestBody body = request.getRequestBody();
            builder.post(body == null ? new FormBody.Builder().build() : body);
        }
        Call call = client.newCall(builder.build());
        request.setCall(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Some IOExceptions carry no message, and toString then gives at least the
                // exception class.
                post(request, listener, false, new BaseResponse(e.getMessage() == null ? e.toString() : e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is used only in the parse-failure message. Success depends on
                // the JSON code alone.
                String text = response.body().string();
                try {
                    JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                    // A missing or JSON-null msg becomes an empty string.
                    String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
                    // Any code other than 1 reports an error with the server msg and no content. A
                    // missing code makes get return null, and the resulting NullPointerException
                    // is caught below.
                    if (json.get("code").getAsInt() != 1) {
                        post(request, listener, false, new BaseResponse(msg, null));
                        return;
                    }
                    post(request, listener, true, new BaseResponse(msg, parse(json.get("data"), clazz, isList)));
                } catch (RuntimeException e) {
                    post(request, listener, false, new BaseResponse("HTTP " + response.code() + ": " + e.getMessage(), null));
                }
            }
        });
    }

    private Object parse(JsonElement data, Class<?> clazz, boolean isList) {
        // A missing or null data gives null content, even on success.
        if (data == null || data.isJsonNull()) {
            return null;
        }
        // For String, a primitive yields its text, and an object or array yields its JSON text.
        // For example, {"a":1} is returned as that string.
        if (clazz == String.class) {
            return data.isJsonPrimitive() ? data.getAsString() : data.toString();
        }
        // A list is built only when isList is set and data is an array. With isList and a single
        // object, the code falls through and parses one clazz.
        if (isList && data.isJsonArray()) {
            return gson.fromJson(data, TypeToken.getParameterized(List.class, clazz).getType());
        }
        return gson.fromJson(data, clazz);
    }

    private void post(final BaseRequest request, final OnRequestListener listener, final boolean ok, final BaseResponse response) {
        // Each delivery posts a Runnable through a new Handler on the main looper, so listeners
        // can update views directly.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onRequestSuccessful(request, response);
                } else {
                    listener.onRequestError(request, response);
                }
            }
        });
    }
}
