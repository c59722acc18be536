/*
 * Part of the backend stand-in (see BackendServer): the session and account endpoints of /hzsx/user
 * and the app version of /hzsx/sysconfig. The image captcha is a real PNG of the digits it keeps;
 * the SMS code is a service that is not rebuilt: it is kept and logged ("[backend] SMS ...") so a run
 * can read it, and login refuses a wrong or stale one.
 */
package rentshop.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

final class UserApi {

    /** An SMS code is good for five minutes. */
    static final long SMS_TTL_MS = 5 * 60 * 1000;

    private final BackendServer server;
    private final Random random = new Random();
    private final Map<String, String> captchas = new HashMap<>();
    /** mobile -> {code, timestamp, sentAt} */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    /** token -> {mobile, peopleId} */
    private final Map<String, String[]> tokens = new HashMap<>();

    private UserApi(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer s) {
        UserApi api = new UserApi(s);
        s.on("/hzsx/user/getVerificationCodeOfSmsLoginBase64", api::captcha);
        s.on("/hzsx/user/sendVerifyCodeOfSmsLogin", c -> api.sendSms(c, true));
        s.on("/hzsx/user/loginV2", api::login);
        s.on("/hzsx/user/changeLogin", api::changeLogin);
        s.on("/hzsx/user/switchLoginVersion", api::switchLoginVersion);
        s.on("/hzsx/busShop/selectBusShopInfo", api::shopInfo);
        s.on("/hzsx/sysconfig/appVersionInfo", c -> c.state().get("appVersion"));
    }

    // ---- captcha and SMS ----

    private Object captcha(BackendServer.Call c) throws BackendServer.ApiError {
        String mobile = c.required("mobile");
        String digits = String.format("%04d", random.nextInt(10000));
        captchas.put(mobile, digits);
        server.shown.put("captcha:" + mobile, digits);
        System.out.println("[backend] captcha for " + mobile + ": " + digits);
        JsonObject data = new JsonObject();
        data.addProperty("imageBase64", Base64.getEncoder().encodeToString(png(digits)));
        return data;
    }

    static byte[] png(String text) {
        BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 44);
        g.setColor(new Color(0x1A237E));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 30));
        g.drawString(text, 12, 33);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private Object sendSms(BackendServer.Call c, boolean mustExist) throws BackendServer.ApiError {
        String mobile = c.required("mobile");
        String typed = c.param("verifyCode");
        String kept = captchas.get(mobile);
        if (kept == null || typed == null || !kept.equalsIgnoreCase(typed.trim())) {
            throw new BackendServer.ApiError("图形验证码错误");
        }
        captchas.remove(mobile);
        if (mustExist && server.account(mobile) == null) {
            throw new BackendServer.ApiError("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, new String[]{code, String.valueOf(c.param("timestamp")),
                String.valueOf(System.currentTimeMillis())});
        server.shown.put("sms:" + mobile, code);
        System.out.println("[backend] SMS code for " + mobile + ": " + code);
        return true;
    }

    /** Checks and uses up the SMS code sent to mobile with that timestamp. */
    void checkSms(String mobile, String code, String timestamp) throws BackendServer.ApiError {
        String[] kept = smsCodes.get(mobile);
        if (kept == null || code == null || !kept[0].equals(code.trim())) {
            throw new BackendServer.ApiError("短信验证码错误");
        }
        if (!kept[1].equals(String.valueOf(timestamp))
                || System.currentTimeMillis() - Long.parseLong(kept[2]) > SMS_TTL_MS) {
            throw new BackendServer.ApiError("短信验证码已过期");
        }
        smsCodes.remove(mobile);
    }

    // ---- session ----

    private Object login(BackendServer.Call c) throws BackendServer.ApiError {
        String mobile = c.required("mobile");
        checkSms(mobile, c.param("smsLoginVerifyCode"), c.param("loginTimestamp"));
        JsonObject account = server.account(mobile);
        JsonObject first = account.getAsJsonArray("members").get(0).getAsJsonObject();
        return openSession(account, first);
    }

    private Object changeLogin(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject account = server.currentAccount();
        String shopId = c.required("shopId");
        int peopleId = c.intParam("id", -1);
        for (JsonElement e : account.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("peopleId").getAsInt() == peopleId && m.get("shopId").getAsString().equals(shopId)) {
                return openSession(account, m);
            }
        }
        throw new BackendServer.ApiError("无该店铺的权限");
    }

    private Object switchLoginVersion(BackendServer.Call c) throws BackendServer.ApiError {
        String[] owner = tokens.get(c.param("token"));
        if (owner == null) {
            // The app may send an empty token; the device's session then stands.
            if (server.session == null) {
                throw new BackendServer.ApiError("登录失效，请重新登录");
            }
            return server.session;
        }
        JsonObject account = server.account(owner[0]);
        for (JsonElement e : account.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("peopleId").getAsString().equals(owner[1])) {
                return openSession(account, e.getAsJsonObject(), c.param("token"));
            }
        }
        throw new BackendServer.ApiError("登录失效，请重新登录");
    }

    private Object shopInfo(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject shop = server.currentShop();
        JsonObject data = new JsonObject();
        data.add("shop", shop.getAsJsonObject("info"));
        return data;
    }

    private JsonObject openSession(JsonObject account, JsonObject member) {
        return openSession(account, member, "tk-" + UUID.randomUUID());
    }

    /** The session data that loginV2, changeLogin and switchLoginVersion return, made current. */
    private JsonObject openSession(JsonObject account, JsonObject member, String token) {
        String mobile = account.get("mobile").getAsString();
        tokens.put(token, new String[]{mobile, member.get("peopleId").getAsString()});
        JsonObject shop = server.shop(member.get("shopId").getAsString());
        JsonObject s = shop.getAsJsonObject("session").deepCopy();
        s.addProperty("token", token);
        s.addProperty("shopId", shop.get("shopId").getAsString());
        s.addProperty("useVersion", 2);
        JsonObject watermark = new JsonObject();
        watermark.addProperty("userName", account.get("userName").getAsString());
        watermark.addProperty("shopName", shop.getAsJsonObject("info").get("name").getAsString());
        watermark.addProperty("mobile", mobile);
        s.add("watermark", watermark);
        JsonArray shopList = new JsonArray();
        for (JsonElement e : account.getAsJsonArray("members")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject info = server.shop(m.get("shopId").getAsString()).getAsJsonObject("info");
            JsonObject item = new JsonObject();
            item.addProperty("shopId", m.get("shopId").getAsString());
            item.addProperty("peopleId", m.get("peopleId").getAsInt());
            item.addProperty("shopName", info.get("name").getAsString());
            item.add("shopImage", info.get("logo"));
            shopList.add(item);
        }
        s.add("shopList", shopList);
        server.session = s;
        return s;
    }

}
