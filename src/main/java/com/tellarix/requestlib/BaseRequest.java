/*
 * Turns the annotated fields of a request subclass into HTTP parameters for OkHttp. getGetTypeUrl
 * appends them to the URL as query pairs, initFormBody adds them as form entries, and initJsonBody
 * puts them into a JSON object, while getRequestBody uses isPostForm to choose form or JSON. All
 * three builders gather fields the same way, keep only non-static fields marked with FieldName,
 * and read them by reflection. Each builder resets the shared fieldString and refills it with a
 * log summary, which toString prints beside the URL. The listener and Call fields are plain
 * holders with getters and setters.
 */
package com.tellarix.requestlib;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest {

    /**
     * Defaults to false and is read only through hasFile(); nothing in this class sets it to true.
     */
    protected boolean hasFile = false;
    /**
     * Log summary rebuilt by whichever of the three builders ran last; it is null until one of
     * them runs, and toString reads it.
     */
    protected StringBuilder fieldString;
    private OnRequestListener mListener;
    private Call mCall;

    public OnRequestListener getListener() {
        return mListener;
    }

    public void setListener(OnRequestListener listener) {
        mListener = listener;
    }

    public Call getCall() {
        return mCall;
    }

    public void setCall(Call call) {
        mCall = call;
    }

    public boolean hasFile() {
        return hasFile;
    }

    public abstract String getUrl();

    /**
     * The default of true makes getRequestBody send a form; a subclass returns false to send JSON
     * instead.
     */
    public boolean isPostForm() {
        return true;
    }

    public boolean isGetType() {
        return false;
    }

    /**
     * Returns null only when the chosen builder found no fields at all; a class with fields but
     * none annotated still yields an empty form or an empty JSON object.
     */
    protected RequestBody getRequestBody() {
        RequestBody requestBody;
        if (isPostForm()) {
            FormBody.Builder formBody = initFormBody();
            if (formBody == null) {
                return null;
            }
            requestBody = formBody.build();
        } else {
            Object jsonBody = initJsonBody();
            if (jsonBody == null) {
                return null;
            }
            // The JSON payload is the returned object's toString, sent with a UTF-8 JSON media
            // type.
            requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toString());
        }

        return requestBody;
    }

    /**
     * 处理get类型的参数问题
     */
    public String getGetTypeUrl() {

        fieldString = new StringBuilder();

        // getDeclaredFields covers every field of the concrete class, private ones included, but
        // getFields on the superclass adds only public fields, so protected or private fields of
        // an intermediate superclass are never sent.
        Class superclass = getClass().getSuperclass();
        Field[] fields = getClass().getDeclaredFields();
        if (superclass != null) {
            Field[] superFields = superclass.getFields();
            fields = concat(fields, superFields);
        }

        // getDeclaredFields never returns null, so this branch runs only when both arrays are
        // empty, and the plain URL is returned.
        if (fields == null || fields.length == 0) {
            return getUrl();
        }

        for (Field field : fields) {
            FieldName fieldName = field.getAnnotation(FieldName.class);
            if(fieldName == null) {
                continue;
            }

            if(Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                String key = fieldName.value();
                field.setAccessible(true); // 修改访问控制权限
                // A null field becomes the text "null" before encoding, and a value such as "a b"
                // is encoded as "a+b".
                String value = URLEncoder.encode(String.valueOf(field.get(this)), "UTF-8");
                // Every pair starts with '&' and is appended directly after whatever getUrl
                // returns, so a field page=2 gives getUrl() + "&page=2".
                fieldString.append("&").append(key).append("=").append(value);
            } catch (IllegalAccessException | UnsupportedEncodingException e) {
                // A field that cannot be read or encoded is logged and skipped, and the remaining
                // fields are still appended.
                e.printStackTrace();
            }
        }
        return getUrl() + fieldString.toString();
    }

    /**
     * 初始化 FormBody.Builder
     */
    public FormBody.Builder initFormBody() {

        fieldString = new StringBuilder();

        Class superclass = getClass().getSuperclass();
        Field[] fields = getClass().getDeclaredFields();
        if (superclass != null) {
            Field[] superFields = superclass.getFields();
            fields = concat(fields, superFields);
        }

        if (fields == null || fields.length == 0) {
            return null;
        }

        FormBody.Builder builder = new FormBody.Builder();
        for (Field field : fields) {
            FieldName fieldName = field.getAnnotation(FieldName.class);
            if(fieldName == null) {
                continue;
            }

            if(Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                String key = fieldName.value();
                field.setAccessible(true); // 修改访问控制权限
                // Fields holding a File are left out of the form and out of the summary; a null
                // field is not a File, so it is still added.
                if (!(field.get(this) instanceof File)) {
                    String value = String.valueOf(field.get(this));
                    // 仅记录用的文本被截断，提交的值保持完整
                    String logValue = value;
                    if (logValue.length() > 10000) {
                        logValue = logValue.substring(0, 10000);
                    }
                    fieldString.append(key).append("=").append(logValue).append(",");
                    // The full value is posted, and a null field is posted as the text "null".
                    builder.add(key, value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (fieldString.length() > 0) {
            // Drops the trailing comma, so "a=1,b=2," becomes "a=1,b=2".
            fieldString.delete(fieldString.length() - 1, fieldString.length());
        }
        // Returned even when no field was added, which gives an empty form.
        return builder;
    }

    /**
     * 初始化 JSONObject
     */
    public Object initJsonBody() {

        fieldString = new StringBuilder();

        Class superclass = getClass().getSuperclass();
        Field[] fields = getClass().getDeclaredFields();
        if (superclass != null) {
            Field[] superFields = superclass.getFields();
            fields = concat(fields, superFields);
        }

        if (fields == null || fields.length == 0) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        for (Field field : fields) {
            FieldName fieldName = field.getAnnotation(FieldName.class);
            if(fieldName == null) {
                continue;
            }

            if(Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                String key = fieldName.value();
                field.setAccessible(true); // 修改访问控制权限
                // The raw object goes into the JSON, so numbers and booleans keep their types;
                // only the summary uses the truncated string form.
                Object object = field.get(this);
                if (!(object instanceof File)) {
                    String value = String.valueOf(field.get(this));
                    if (value.length() > 10000) {
                        value = value.substring(0, 10000);
                    }
                    // Unlike the form summary, this one records values without their keys.
                    fieldString.append(value).append(",");
                    try {
                        // org.json drops the key when the value is null, and put fails for
                        // non-finite numbers; in that case the error is logged and only that field
                        // is lost.
                        jsonObject.put(key, object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        if (fieldString.length() > 0) {
            fieldString.delete(fieldString.length() - 1, fieldString.length());
        }

    return jsonObject;
    }

    @Override
    public String toString() {
        // A URL that does not start with "http" is shown with RequestManager.BASE_URL in front,
        // and the two parts are separated from the summary by three spaces.
        if(getUrl().startsWith("http")) {
            return getUrl() + "   " + fieldString.toString();
        }
        else {
            return RequestManager.BASE_URL + getUrl() + "   " + fieldString.toString();
        }
    }

    /**
     * 合并两数组
     */
    public <T> T[] concat(T[] a, T[] b) {
        // For example, an a of length 3 and a b of length 2 give a 5-element array with b at
        // indexes 3 and 4; the result keeps a's runtime component type.
        T[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }
}
