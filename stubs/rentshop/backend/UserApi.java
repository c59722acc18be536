/*
 * Part of the backend stand-in (see BackendServer): the session and account endpoints of /hzsx/user
 * (captcha, SMS code, login, registration with an invite or registration code, shop switch, session
 * refresh, logout) and the app version of /hzsx/sysconfig. The image captcha is a real PNG of the
 * digits it keeps; the SMS code is a service that is not rebuilt: it is kept and logged
 * ("[backend] SMS ...") so a run can read it, and login refuses a wrong or stale one. Sessions are
 * kept in the state ("sessions": token, mobile, peopleId, expiresAt); a refresh (switchLoginVersion)
 * extends its session, and one with an unknown, logged-out or expired token is refused as a lapsed
 * login.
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
    /** A session (its token) is good for seven days. */
    static final long SESSION_TTL_MS = 7L * 24 * 60 * 60 * 1000;
    static final String LOGIN_LAPSED = "登录失效，请重新登录";

    private final BackendServer server;
    private final Random random = new Random();
    private final Map<String, String> captchas = new HashMap<>();
    /** mobile -> {code, timestamp, sentAt} */
    private final Map<String, String[]> smsCodes = new HashMap<>();

    private UserApi(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer s) {
        UserApi api = new UserApi(s);
        s.on("/hzsx/user/getVerificationCodeOfSmsLoginBase64", api::captcha);
        s.on("/hzsx/user/sendVerifyCodeOfSmsLogin", c -> api.sendSms(c, true));
        s.on("/hzsx/user/sendVerifyCodeOfZeroButler", c -> api.sendSms(c, false));
        s.on("/hzsx/user/decryptReturnSaasInfoByRegCode", api::decryptRegCode);
        s.on("/hzsx/user/loginV2OfZeroButler", api::register);
        s.on("/hzsx/user/loginV2", api::login);
        s.on("/hzsx/user/changeLogin", api::changeLogin);
        s.on("/hzsx/user/switchLoginVersion", api::switchLoginVersion);
        s.on("/hzsx/user/logout", api::logout);
        s.on("/hzsx/busShop/selectBusShopInfo", api::shopInfo);
        s.on("/hzsx/sysconfig/appVersionInfo", UserApi::appVersion);
        s.on("/llxz-api-web/hzsx/api/components/newVersionInfo", UserApi::appVersion);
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

    /** Sends a login code (the number must be registered) or a registration code (it must not be). */
    private Object sendSms(BackendServer.Call c, boolean mustExist) throws BackendServer.ApiError {
        String mobile = c.required("mobile");
        String typed = c.param("verifyCode");
        String kept = captchas.get(mobile);
        if (kept == null || typed == null || !kept.equalsIgnoreCase(typed.trim())) {
            throw new BackendServer.ApiError("图形验证码错误");
        }
        captchas.remove(mobile);
        if (mustExist != (server.account(mobile) != null)) {
            throw new BackendServer.ApiError(mustExist ? "该手机号未注册" : "该手机号已注册");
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
        String token = c.param("token");
        if (token == null || token.isEmpty()) {
            // The app may send an empty token; the device's session then stands.
            if (server.session == null) {
                throw new BackendServer.ApiError(LOGIN_LAPSED);
            }
            return server.session;
        }
        JsonObject kept = sessionOf(token);
        if (kept == null || kept.get("expiresAt").getAsLong() < System.currentTimeMillis()) {
            endSession(token);
            throw new BackendServer.ApiError(LOGIN_LAPSED);
        }
        kept.addProperty("expiresAt", System.currentTimeMillis() + SESSION_TTL_MS);
        JsonObject account = server.account(kept.get("mobile").getAsString());
        for (JsonElement e : account.getAsJsonArray("members")) {
            if (e.getAsJsonObject().get("peopleId").getAsInt() == kept.get("peopleId").getAsInt()) {
                return openSession(account, e.getAsJsonObject(), token);
            }
        }
        throw new BackendServer.ApiError(LOGIN_LAPSED);
    }

    /** Ends the device's session: its token is no longer good. True when there was one. */
    private Object logout(BackendServer.Call c) {
        if (server.session == null) {
            return false;
        }
        endSession(server.session.get("token").getAsString());
        return true;
    }

    private JsonObject sessionOf(String token) {
        for (JsonElement e : server.list("sessions")) {
            if (e.getAsJsonObject().get("token").getAsString().equals(token)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private void endSession(String token) {
        JsonObject kept = sessionOf(token);
        if (kept != null) {
            server.list("sessions").remove(kept);
        }
        if (server.session != null && server.session.get("token").getAsString().equals(token)) {
            server.session = null;
        }
    }

    // ---- registration ----

    /** The SaaS group a registration code stands for. */
    private Object decryptRegCode(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject group = find("regCodes", "regCode", c.required("regCode").trim());
        if (group == null) {
            throw new BackendServer.ApiError("注册码无效");
        }
        JsonObject data = new JsonObject();
        data.add("groupCode", group.get("groupCode"));
        data.add("groupName", group.get("groupName"));
        return data;
    }

    /**
     * Registers a shop user: checks the SMS code, then the code given (codeType 0: a registration
     * code, which must be known; 1: an invite code, which may be left empty), and creates the account
     * with a new shop that still has to go through onboarding; the new session is returned.
     */
    private Object register(BackendServer.Call c) throws BackendServer.ApiError {
        String mobile = c.required("mobile");
        String name = c.required("userNameReq");
        checkSms(mobile, c.param("smsLoginVerifyCode"), c.param("loginTimestamp"));
        if (server.account(mobile) != null) {
            throw new BackendServer.ApiError("该手机号已注册");
        }
        String code = c.param("reqInviteCode") == null ? "" : c.param("reqInviteCode").trim();
        String group = c.param("channelGroupCode");
        String inviter = null;
        if (c.intParam("codeType", 1) == 0) {
            JsonObject reg = find("regCodes", "regCode", code);
            if (reg == null) {
                throw new BackendServer.ApiError("注册码无效");
            }
            group = reg.get("groupCode").getAsString();
        } else if (!code.isEmpty()) {
            JsonObject invite = find("inviteCodes", "inviteCode", code);
            if (invite == null) {
                throw new BackendServer.ApiError("邀请码无效");
            }
            inviter = invite.get("shopId").getAsString();
        }
        int shopNo = 1000;
        int peopleId = 0;
        for (JsonElement e : server.list("shops")) {
            shopNo = Math.max(shopNo, Integer.parseInt(e.getAsJsonObject().get("shopId").getAsString().replaceAll("\\D", "")));
        }
        for (JsonElement a : server.list("accounts")) {
            for (JsonElement m : a.getAsJsonObject().getAsJsonArray("members")) {
                peopleId = Math.max(peopleId, m.getAsJsonObject().get("peopleId").getAsInt());
            }
        }
        String shopId = "S" + (shopNo + 1);
        JsonObject info = new JsonObject();
        info.addProperty("name", "");
        info.addProperty("logo", "");
        info.addProperty("shopId", shopId);
        info.addProperty("channelGroupCode", group);
        JsonObject session = new JsonObject();
        session.addProperty("bizType", 0);
        session.addProperty("isOpen", "0");
        session.addProperty("isAuthentication", "0");
        session.addProperty("merchantPromoter", "0");
        session.addProperty("daDangJia", false);
        session.addProperty("accountBalance", 0);
        session.addProperty("shopSplitAccount", "0");
        session.addProperty("consumptionBalanceValue", 0);
        session.addProperty("consumptionBalance", 0);
        session.addProperty("isAdmin", 1);
        session.addProperty("channels", group);
        JsonArray menus = new JsonArray();
        menus.add("商家入驻");
        session.add("menus", menus);
        session.add("permissionTags", new JsonArray());
        JsonObject shop = new JsonObject();
        shop.addProperty("shopId", shopId);
        shop.add("info", info);
        shop.add("session", session);
        if (inviter != null) {
            shop.addProperty("invitedBy", inviter);
        }
        server.list("shops").add(shop);
        JsonObject member = new JsonObject();
        member.addProperty("peopleId", peopleId + 1);
        member.addProperty("shopId", shopId);
        JsonObject account = new JsonObject();
        account.addProperty("mobile", mobile);
        account.addProperty("userName", name);
        account.add("members", new JsonArray());
        account.getAsJsonArray("members").add(member);
        server.list("accounts").add(account);
        return openSession(account, member);
    }

    /** The record of a list in the state whose key holds value, or null. */
    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : server.list(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equalsIgnoreCase(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The app's latest version, its download address made absolute on this server. */
    private static Object appVersion(BackendServer.Call c) {
        JsonObject version = c.state().getAsJsonObject("appVersion").deepCopy();
        String url = version.get("url").getAsString();
        if (url.startsWith("/")) {
            version.addProperty("url", c.baseUrl() + url);
        }
        return version;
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
        if (sessionOf(token) == null) {
            JsonObject kept = new JsonObject();
            kept.addProperty("token", token);
            kept.addProperty("mobile", mobile);
            kept.addProperty("peopleId", member.get("peopleId").getAsInt());
            kept.addProperty("expiresAt", System.currentTimeMillis() + SESSION_TTL_MS);
            server.list("sessions").add(kept);
        }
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
