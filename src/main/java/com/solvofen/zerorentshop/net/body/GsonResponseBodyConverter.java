/*
 * Retrofit converter that turns a raw response body into the requested type after screening it for
 * login-expiry and business-error markers. convert reads and closes the body, logs it, and asks
 * MApplication to restart login when a login marker appears. It then parses the text as JSON and
 * throws a RuntimeException when the code or errorCode fields report an error. Text that is not a
 * JSON object passes these checks without error. getResponseBody then chooses JSONObject,
 * JSONArray, raw String or Gson decoding based on the target type.
 */
package com.solvofen.zerorentshop.net.body;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.gson.Gson;
import com.solvofen.zerorentshop.application.MApplication;
import com.solvofen.zerorentshop.untils.LoggerUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Gson gson;
    private final Type type;
    private final Context context;
    private boolean isLoginRestarted = false;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
        this.context = MApplication.mApplication;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() reads the whole body into memory, so every later step works on this copy after
        // the body is closed.
        String response = value.string();
        value.close();

        LoggerUtil.longlog("AlexSample", response);

        // 提前拦截登录失效
        if (isLoginInvalid(response)) {
            // Runs before the JSON checks, so a body carrying LOGIN_INVALID both triggers
            // resartLogin and, below, the thrown exception.
            MApplication.mApplication.resartLogin(response);
        }

        // 尝试解析并检查错误码
        try {
            JSONObject jsonObj = new JSONObject(response);

            // 处理登录失效错误码
            if (jsonObj.has("code")) {
                String code = jsonObj.getString("code");
                if ("LOGIN_INVALID".equals(code)) {
                    throw new RuntimeException("登录失效: " + jsonObj.optString("errorMsg", "请重新登录"));
                }
            }

            // 处理其他业务错误
            if (jsonObj.has("errorCode") && !"null".equals(jsonObj.getString("errorCode"))) {
                throw new RuntimeException(jsonObj.optString("errorMessage", "未知错误"));
            }

        } catch (JSONException e) {
            LoggerUtil.e("JSON解析失败: " + e.getMessage());
        }

        // 根据类型进行响应体转换
        return getResponseBody(response);
    }

    /**
     * 判断是否为登录失效
     */
    private boolean isLoginInvalid(String response) {
        return response.contains("该账号在别处登录") ||
                response.contains("登录失效，请重新登录") ||
                response.contains("登录失效，请重新登陆") ||
                response.contains("LOGIN_INVALID");
    }

    private T getResponseBody(String response) {
        LoggerUtil.d("响应体转换: " + response);

        // 1. 处理 JSONObject 类型
        if (type instanceof Class && JSONObject.class.isAssignableFrom((Class<?>) type)) {
            try {
                return (T) new JSONObject(response);
            } catch (JSONException e) {
                // Text that is not JSON is kept by wrapping it under the key src, so OK becomes
                // {"src":"OK"}.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("src", response);
                    return (T) jsonObject;
                } catch (JSONException e1) {
                    LoggerUtil.e("JSONObject转换失败", e1);
                }
            }
        }

        // 2. 处理 JSONArray 类型
        if (type instanceof Class && JSONArray.class.isAssignableFrom((Class<?>) type)) {
            try {
                return (T) new JSONArray(response);
            } catch (JSONException e) {
                LoggerUtil.e("JSONArray转换失败", e);
            }
        }

        // 3. 处理 String 类型
        if (type instanceof Class && String.class.isAssignableFrom((Class<?>) type)) {
            return (T) response;
        }

        // 4. 默认用Gson解析
        return gson.fromJson(response, type);
    }

    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the app's flags and reports false if reading them
            // throws.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }
}
