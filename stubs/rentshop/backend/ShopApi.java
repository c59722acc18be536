/*
 * Part of the backend stand-in (see BackendServer): the shop's onboarding steps of /hzsx/busShop
 * (step 1 shop info, step 2 enterprise info, step 3 signing authorisation with the enterprise and
 * legal-person verifications), the shop's share QR and the shop's staff (/hzsx/user members, roles).
 * Each shop's steps are kept in "shopSteps" (shopId -> status, one, two, three, in the shapes the
 * step screens read); saving the last step puts the shop under review (status 3) and takes
 * "商家入驻" out of its session menus, which opens the onboarding gate. Staff are kept in "members"
 * (shopId -> records), roles in "roles", the permission functions in "functions".
 * OCR, the company registry lookup, the three- and four-factor checks, e-signature and face
 * verification are services that are not rebuilt: plain stand-ins that answer from what was sent
 * (OCR finds the registry entry whose credit code or ID number the uploaded file's name or content
 * holds; the factor checks send a code that is kept, shown and logged ("[backend] SMS ..."); the face
 * check passes for a request that names the person). The share QR is a real QR image (zxing) of the
 * shop's link.
 */
package rentshop.backend;

import static rentshop.backend.OrderApi.empty;
import static rentshop.backend.OrderApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

final class ShopApi {

    /** Where a customer opens the shop; the share QR holds this link. */
    static final String SHOP_LINK = "https://www.rentshop.example/shop?shopId=";
    static final String ONBOARDING_MENU = "商家入驻";

    private final BackendServer server;
    private final Random random = new Random();
    /** serialNo of a factor check -> {shopId, "seal" or "legal", code} */
    private final Map<String, String[]> checks = new HashMap<>();
    /** link -> path of its QR image, so each link is drawn once. */
    private final Map<String, String> qrFiles = new HashMap<>();

    private ShopApi(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer s) {
        ShopApi api = new ShopApi(s);
        // step 1
        s.on("/hzsx/busShop/getShopStepOne", c -> api.step(c, "one"));
        s.on("/hzsx/busShop/saveShopStepOne", api::saveStepOne);
        s.on("/hzsx/busShop/getShopCategory", c -> s.list("shopCategories"));
        s.on("/hzsx/examineProduct/getStoresList", api::stores);
        s.on("/hzsx/opeShop/getArbitrationConfig", api::arbitrations);
        // step 2
        s.on("/hzsx/busShop/getShopStepTwo", c -> api.step(c, "two"));
        s.on("/hzsx/busShop/saveShopStepTwo", api::saveStepTwo);
        s.on("/hzsx/busShop/recognizeBusinessLicense", api::ocrLicense);
        s.on("/hzsx/busShop/recognizeIdcard", api::ocrIdCard);
        s.on("/hzsx/busShop/getCompanysByTyc", api::companies);
        s.on("/hzsx/busShop/getCompanyDetailByTyc", api::companyDetail);
        // step 3 and the verifications
        s.on("/hzsx/busShop/getShopStepThreeLlgj", c -> api.step(c, "three"));
        s.on("/hzsx/busShop/saveShopStepThreeLlgj", api::saveStepThree);
        s.on("/hzsx/busShop/getSiginAuthResult", c -> api.authResult(c, "seal"));
        s.on("/hzsx/busShop/getLegalSiginAuthResult", c -> api.authResult(c, "legal"));
        s.on("/hzsx/busShop/mobile3", c -> api.sendCheck(c, "seal", false));
        s.on("/hzsx/busShop/bankCard4", c -> api.sendCheck(c, "seal", true));
        s.on("/hzsx/busShop/personMobile3", c -> api.sendCheck(c, "legal", false));
        s.on("/hzsx/busShop/personBankCard4", c -> api.sendCheck(c, "legal", true));
        s.on("/hzsx/busShop/verify", api::verify);
        s.on("/hzsx/busShop/personVerify", api::verify);
        s.on("/hzsx/busShop/personComVerify", api::verify);
        s.on("/hzsx/busShop/companyFace", c -> api.face(c, "seal"));
        s.on("/hzsx/busShop/personFace", c -> api.face(c, "legal"));
        s.on("/hzsx/busShop/faceResult", c -> api.faceResult(c, "seal"));
        s.on("/hzsx/busShop/faceResultPerson", c -> api.faceResult(c, "legal"));
        s.on("/hzsx/busShop/facePage", api::facePage);
        // the share QR
        s.on("/hzsx/shareQR/appShopDetailsOfXunZu", api::shopQr);
        // staff
        s.on("/hzsx/user/queryMemberPage", api::members);
        s.on("/hzsx/SaaSrole/getRoleAll", api::roles);
        s.on("/hzsx/user/addBackstageUserV2", api::addMember);
        s.on("/hzsx/user/queryBackstageUserFunctionDetail", api::memberDetail);
        s.on("/hzsx/user/modifyBackstageUserNew", api::modifyMember);
    }

    // ---- the steps ----

    /** The shop the request names ("shopId" or "shopid"), else the session's shop. */
    private String shopIdOf(BackendServer.Call c) throws BackendServer.ApiError {
        String own = server.shopId();
        String id = c.param("shopId") != null ? c.param("shopId") : c.param("shopid");
        if (empty(id) || id.equals(own)) {
            return own;
        }
        for (JsonElement e : server.list("shops")) {
            if (id.equals(str(e.getAsJsonObject(), "shopId"))) {
                return id;
            }
        }
        throw new BackendServer.ApiError("店铺不存在");
    }

    /** The shop's onboarding record, created empty (status 1, nothing verified) on first use. */
    private JsonObject steps(String shopId) {
        if (!server.state.has("shopSteps")) {
            server.state.add("shopSteps", new JsonObject());
        }
        JsonObject all = server.state.getAsJsonObject("shopSteps");
        if (!all.has(shopId)) {
            JsonObject rec = new JsonObject();
            rec.addProperty("status", 1);
            rec.add("one", new JsonObject());
            rec.add("two", new JsonObject());
            JsonObject three = new JsonObject();
            three.addProperty("sealStatus", 1);
            three.addProperty("legalStatus", 1);
            rec.add("three", three);
            all.add(shopId, rec);
        }
        return all.getAsJsonObject(shopId);
    }

    /** A step as its screen reads it: the saved fields with the shop's onboarding status. */
    private Object step(BackendServer.Call c, String part) throws BackendServer.ApiError {
        String shopId = shopIdOf(c);
        JsonObject rec = steps(shopId);
        JsonObject data = rec.getAsJsonObject(part).deepCopy();
        data.add("status", rec.get("status"));
        data.addProperty("shopId", shopId);
        return data;
    }

    /** The record of a shop whose steps may still change: under review (3) or done (5, 6) refuses. */
    private JsonObject editableSteps(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject rec = steps(shopIdOf(c));
        int status = rec.get("status").getAsInt();
        if (status == 3 || status == 5 || status == 6) {
            throw new BackendServer.ApiError("当前状态不可编辑");
        }
        return rec;
    }

    /** Copies the sent fields into a step, leaving out the control keys, the given ones and blanks. */
    private static void merge(JsonObject body, JsonObject into, String... skip) {
        outer:
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            for (String k : skip) {
                if (k.equals(e.getKey())) {
                    continue outer;
                }
            }
            JsonElement v = e.getValue();
            if (v.isJsonNull() || v.isJsonPrimitive() && v.getAsString().trim().isEmpty()) {
                continue;
            }
            into.add(e.getKey(), v);
        }
    }

    /**
     * Step 1: a draft (saveAll 0 or absent) keeps what was sent; the full save (saveAll 1) is refused
     * without a shop name, a service phone and a contact phone, and marks the step done. The
     * litigation choice and the return address are kept as the lists the step's read gives back.
     */
    private Object saveStepOne(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject rec = editableSteps(c);
        JsonObject body = c.body == null ? new JsonObject() : c.body;
        boolean all = c.intParam("saveAll", 0) == 1;
        if (all && empty(c.param("name"))) {
            throw new BackendServer.ApiError("请输入店铺名称");
        }
        if (all && (empty(c.param("serviceTel")) || empty(c.param("userTel")))) {
            throw new BackendServer.ApiError("请输入客服电话和联系人电话");
        }
        JsonObject one = rec.getAsJsonObject("one");
        merge(body, one, "shopId", "saveAll", "shopLitigationArbitrationDto", "shopGiveBackAddressesDto");
        if (body.has("shopLitigationArbitrationDto") && body.get("shopLitigationArbitrationDto").isJsonObject()) {
            JsonObject dto = body.getAsJsonObject("shopLitigationArbitrationDto");
            JsonObject vo = new JsonObject();
            for (String k : new String[]{"disputeResolutionType", "changeContractType", "changeContractName"}) {
                if (dto.has(k)) {
                    vo.add(k, dto.get(k));
                }
            }
            JsonArray vos = new JsonArray();
            vos.add(vo);
            one.add("shopLitigationArbitrationVos", vos);
        }
        if (body.has("shopGiveBackAddressesDto") && body.get("shopGiveBackAddressesDto").isJsonObject()) {
            JsonArray addresses = new JsonArray();
            addresses.add(body.get("shopGiveBackAddressesDto"));
            one.add("shopGiveBackAddressesDtos", addresses);
        }
        if (all) {
            rec.addProperty("oneSaved", true);
            JsonObject info = server.shop(shopIdOf(c)).getAsJsonObject("info");
            info.addProperty("name", c.param("name").trim());
            if (one.has("logo")) {
                info.add("logo", one.get("logo"));
            }
        }
        return true;
    }

    /** Step 2: as step 1; the registered capital is kept whole, as the step's read gives it. */
    private Object saveStepTwo(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject rec = editableSteps(c);
        JsonObject two = rec.getAsJsonObject("two");
        merge(c.body == null ? new JsonObject() : c.body, two, "shopId", "saveAll");
        if (two.has("registrationCapital")) {
            two.addProperty("registrationCapital", (int) two.get("registrationCapital").getAsDouble());
        }
        if (c.intParam("saveAll", 0) == 1) {
            rec.addProperty("twoSaved", true);
        }
        return true;
    }

    /**
     * Step 3, the last: refused until steps 1 and 2 are saved and the enterprise and the legal person
     * are verified; then the shop goes under review and its onboarding gate opens.
     */
    private Object saveStepThree(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject rec = editableSteps(c);
        if (!rec.has("oneSaved") || !rec.has("twoSaved")) {
            throw new BackendServer.ApiError("请先完成店铺信息和企业信息");
        }
        JsonObject three = rec.getAsJsonObject("three");
        if (three.get("sealStatus").getAsInt() != 3 || three.get("legalStatus").getAsInt() != 3) {
            throw new BackendServer.ApiError("请先完成企业和法人认证");
        }
        three.addProperty("contractType", c.intParam("contractType", 2));
        three.addProperty("contractStatus", 1);
        rec.addProperty("status", 3);
        String shopId = shopIdOf(c);
        JsonPrimitive gate = new JsonPrimitive(ONBOARDING_MENU);
        server.shop(shopId).getAsJsonObject("session").getAsJsonArray("menus").remove(gate);
        if (server.session != null && shopId.equals(str(server.session, "shopId")) && server.session.has("menus")) {
            server.session.getAsJsonArray("menus").remove(gate);
        }
        return true;
    }

    /**
     * Stores whose name holds the typed text; each sends its values in (longitude, latitude) order,
     * as the app's store list reads them.
     */
    private Object stores(BackendServer.Call c) {
        String name = c.param("name");
        JsonArray found = new JsonArray();
        for (JsonElement e : server.list("stores")) {
            JsonObject st = e.getAsJsonObject();
            if (!empty(name) && str(st, "name").toLowerCase().contains(name.trim().toLowerCase())) {
                JsonObject row = new JsonObject();
                row.add("name", st.get("name"));
                row.add("address", st.get("address"));
                row.addProperty("latitude", st.get("lng").getAsString());
                row.addProperty("longitude", st.get("lat").getAsString());
                row.add("telPhone", st.get("telPhone"));
                row.add("photos", st.get("photos"));
                row.add("opentimeToday", st.get("opentimeToday"));
                found.add(row);
            }
        }
        return found;
    }

    /** The arbitration commissions, those whose name holds changeContractName when it is sent. */
    private Object arbitrations(BackendServer.Call c) {
        String name = c.param("changeContractName");
        JsonArray found = new JsonArray();
        for (JsonElement e : server.list("arbitrations")) {
            if (empty(name) || str(e.getAsJsonObject(), "arbitrationName").contains(name.trim())) {
                found.add(e);
            }
        }
        return found;
    }

    // ---- OCR and the company registry (stand-ins) ----

    /**
     * The registry entry whose field value the uploaded file's URL or the file itself (the text it
     * carries) holds, or null.
     */
    private JsonObject companyIn(String url, String field) {
        byte[] file = url.contains("/files/") ? server.file(url.substring(url.indexOf("/files/"))) : null;
        String text = file == null ? url : url + new String(file, StandardCharsets.ISO_8859_1);
        for (JsonElement e : server.list("companies")) {
            String v = str(e.getAsJsonObject(), field);
            if (!empty(v) && text.toUpperCase().contains(v.toUpperCase())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Licence OCR stand-in: the registry entry whose credit code the image carries. */
    private Object ocrLicense(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject co = companyIn(c.required("url"), "creditCode");
        if (co == null) {
            throw new BackendServer.ApiError("营业执照识别失败，请上传清晰的营业执照");
        }
        JsonObject data = new JsonObject();
        data.add("companyName", co.get("name"));
        data.add("companyType", co.get("companyOrgType"));
        data.add("creditCode", co.get("creditCode"));
        data.add("businessAddress", co.get("regLocation"));
        data.add("businessScope", co.get("businessScope"));
        data.add("registeredCapital", co.get("regCapital"));
        data.add("validFromDate", co.get("fromTime"));
        data.add("validToDate", co.get("toTime"));
        return data;
    }

    /** ID card OCR stand-in: the legal person whose ID number the image carries. */
    private Object ocrIdCard(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject co = companyIn(c.required("url"), "legalPersonIdentity");
        if (co == null) {
            throw new BackendServer.ApiError("身份证识别失败，请上传清晰的身份证人像面");
        }
        JsonObject data = new JsonObject();
        data.add("name", co.get("legalPersonName"));
        data.add("idNumber", co.get("legalPersonIdentity"));
        return data;
    }

    /** Registry lookup stand-in: the companies whose name holds the typed text. */
    private Object companies(BackendServer.Call c) {
        String name = c.param("name");
        JsonArray found = new JsonArray();
        for (JsonElement e : server.list("companies")) {
            JsonObject co = e.getAsJsonObject();
            if (!empty(name) && str(co, "name").contains(name.trim())) {
                JsonObject row = new JsonObject();
                row.add("name", co.get("name"));
                row.add("creditCode", co.get("creditCode"));
                found.add(row);
            }
        }
        return found;
    }

    private Object companyDetail(BackendServer.Call c) throws BackendServer.ApiError {
        String code = c.required("creditCode").trim();
        for (JsonElement e : server.list("companies")) {
            if (code.equalsIgnoreCase(str(e.getAsJsonObject(), "creditCode"))) {
                return e;
            }
        }
        throw new BackendServer.ApiError("未查询到该企业");
    }

    // ---- verification of the enterprise ("seal") and the legal person ("legal") (stand-ins) ----

    /** The result of the enterprise's or the legal person's authorisation for the step 3 screen. */
    private Object authResult(BackendServer.Call c, String kind) throws BackendServer.ApiError {
        String shopId = shopIdOf(c);
        JsonObject rec = steps(shopId);
        JsonObject data = new JsonObject();
        data.addProperty("shopId", shopId);
        data.add("sealStatus", rec.getAsJsonObject("three").get("sealStatus"));
        data.add("legalStatus", rec.getAsJsonObject("three").get("legalStatus"));
        data.add("createTime", rec.get(kind + "Time"));
        data.add("enterpriseName", rec.getAsJsonObject("two").get("enterpriseName"));
        return data;
    }

    /** Marks the enterprise or the legal person of the shop verified. */
    private void verified(String shopId, String kind) {
        JsonObject rec = steps(shopId);
        rec.getAsJsonObject("three").addProperty(kind + "Status", 3);
        rec.addProperty(kind + "Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    /** Stand-in of the identity that a check is asked for: the person must be named in full. */
    private static void requirePerson(BackendServer.Call c) throws BackendServer.ApiError {
        if (empty(c.param("realName")) || empty(c.param("idCardNo"))) {
            throw new BackendServer.ApiError("请先完善企业信息中的法人姓名和身份证号");
        }
        if (c.param("mobile") == null || !c.param("mobile").trim().matches("1\\d{10}")) {
            throw new BackendServer.ApiError("请输入正确的手机号");
        }
    }

    /**
     * Three-factor (name, ID, phone) or four-factor (and bank card) check stand-in: sends a code to
     * the phone (kept and logged) and answers the serial number that the code is checked against.
     */
    private Object sendCheck(BackendServer.Call c, String kind, boolean bankCard) throws BackendServer.ApiError {
        requirePerson(c);
        if (bankCard && empty(c.param("bankCard"))) {
            throw new BackendServer.ApiError("请输入银行卡号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String serialNo = "SN" + System.currentTimeMillis() + checks.size();
        checks.put(serialNo, new String[]{server.shopId(), kind, code});
        server.shown.put("sms:" + c.param("mobile").trim(), code);
        System.out.println("[backend] SMS code for " + c.param("mobile").trim() + ": " + code);
        JsonObject data = new JsonObject();
        data.addProperty("serialNo", serialNo);
        return data;
    }

    /** Checks the code sent for a serial number; a match verifies what that check was for. */
    private Object verify(BackendServer.Call c) throws BackendServer.ApiError {
        String[] check = checks.get(String.valueOf(c.param("serialNo")));
        if (check == null) {
            throw new BackendServer.ApiError("请先获取验证码");
        }
        if (c.param("captcha") == null || !check[2].equals(c.param("captcha").trim())) {
            throw new BackendServer.ApiError("验证码错误");
        }
        checks.remove(c.param("serialNo"));
        verified(check[0], check[1]);
        return true;
    }

    /**
     * Face verification stand-in: no camera is checked, a request that names the person passes; the
     * answer is the address of the face page that the app opens.
     */
    private Object face(BackendServer.Call c, String kind) throws BackendServer.ApiError {
        requirePerson(c);
        String shopId = server.shopId();
        steps(shopId).addProperty(kind + "Face", true);
        verified(shopId, kind);
        JsonObject data = new JsonObject();
        data.addProperty("faceUrl", c.baseUrl() + "/hzsx/busShop/facePage?shopId=" + shopId + "&kind=" + kind);
        return data;
    }

    /** The face page's answer: whether the shop's face check of that kind passed. */
    private Object facePage(BackendServer.Call c) throws BackendServer.ApiError {
        return steps(shopIdOf(c)).has(c.required("kind") + "Face");
    }

    /** result 1 and status 2 once the face check passed, else 0 and 0. */
    private Object faceResult(BackendServer.Call c, String kind) throws BackendServer.ApiError {
        boolean passed = steps(shopIdOf(c)).has(kind + "Face");
        JsonObject data = new JsonObject();
        data.addProperty("result", passed ? 1 : 0);
        data.addProperty("status", passed ? 2 : 0);
        return data;
    }

    // ---- the share QR ----

    /** The session shop's link and the URL of a PNG of its QR code. */
    private Object shopQr(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = server.shopId();
        String link = SHOP_LINK + shopId;
        String path = qrFiles.get(link);
        if (path == null) {
            path = server.store("qr-shop-" + shopId + ".png", ProductApi.qrPng(link));
            qrFiles.put(link, path);
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", link);
        data.addProperty("code", c.baseUrl() + path);
        return data;
    }

    // ---- staff ----

    private JsonArray membersOf(String shopId) {
        if (!server.state.has("members")) {
            server.state.add("members", new JsonObject());
        }
        JsonObject all = server.state.getAsJsonObject("members");
        if (!all.has(shopId)) {
            all.add(shopId, new JsonArray());
        }
        return all.getAsJsonArray(shopId);
    }

    private Object members(BackendServer.Call c) throws BackendServer.ApiError {
        return OrderApi.page(membersOf(shopIdOf(c)), c.intParam("pageNumber", 1), c.intParam("pageSize", 10));
    }

    /** The platform's roles and the shop's own. */
    private Object roles(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = shopIdOf(c);
        JsonArray found = new JsonArray();
        for (JsonElement e : server.list("roles")) {
            String owner = str(e.getAsJsonObject(), "shopId");
            if (owner == null || owner.equals(shopId)) {
                found.add(e);
            }
        }
        return found;
    }

    private JsonObject role(int roleId) throws BackendServer.ApiError {
        for (JsonElement e : server.list("roles")) {
            if (e.getAsJsonObject().get("roleId").getAsInt() == roleId) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError("岗位不存在");
    }

    private JsonObject member(BackendServer.Call c) throws BackendServer.ApiError {
        int id = c.intParam("id", -1);
        for (JsonElement e : membersOf(server.shopId())) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError("该成员不存在");
    }

    /** Sets a member's role and its name as the list shows it. */
    private void setRole(JsonObject m, int roleId) throws BackendServer.ApiError {
        JsonObject role = role(roleId);
        m.addProperty("refactNewRoleId", roleId);
        m.add("refactNewRoleName", role.get("roleName"));
    }

    /** Adds a member to the session's shop; refused without a name, with a bad or known phone. */
    private Object addMember(BackendServer.Call c) throws BackendServer.ApiError {
        String name = c.required("name").trim();
        String mobile = c.required("mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new BackendServer.ApiError("请输入正确的手机号");
        }
        if (!String.valueOf(c.param("password")).equals(String.valueOf(c.param("confirmPassword")))) {
            throw new BackendServer.ApiError("两次输入的密码不一致");
        }
        JsonArray list = membersOf(server.shopId());
        for (JsonElement e : list) {
            if (mobile.equals(str(e.getAsJsonObject(), "mobile"))) {
                throw new BackendServer.ApiError("该手机号已是店铺成员");
            }
        }
        int id = 0;
        for (Map.Entry<String, JsonElement> shop : server.state.getAsJsonObject("members").entrySet()) {
            for (JsonElement e : shop.getValue().getAsJsonArray()) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            }
        }
        for (JsonElement e : server.list("staff")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", id + 1);
        m.addProperty("name", name);
        m.addProperty("mobile", mobile);
        m.addProperty("email", c.param("email"));
        m.addProperty("status", "VALID");
        setRole(m, c.intParam("refactNewRoleId", -1));
        list.add(m);
        // The order screens assign orders to the shop's "staff": a new member is one of them.
        JsonObject person = new JsonObject();
        person.addProperty("id", id + 1);
        person.addProperty("shopId", server.shopId());
        person.addProperty("name", name);
        server.list("staff").add(person);
        return id + 1;
    }

    /** A member ("id") and the functions, each marked chosen when the member's role holds it. */
    private Object memberDetail(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject m = member(c);
        JsonObject user = new JsonObject();
        for (String k : new String[]{"name", "mobile", "email", "status"}) {
            user.add(k, m.get(k));
        }
        JsonArray held = role(m.get("refactNewRoleId").getAsInt()).getAsJsonArray("functionIds");
        JsonArray functions = new JsonArray();
        for (JsonElement e : server.list("functions")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("choose", held != null && held.contains(f.get("id")));
            functions.add(f);
        }
        JsonObject data = new JsonObject();
        data.add("backstageUserDto", user);
        data.add("backstageFunctionChooseDtoList", functions);
        return data;
    }

    /** Changes a member ("id"): the name, phone, email, status and role that are sent. */
    private Object modifyMember(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject m = member(c);
        if (c.param("mobile") != null && !c.param("mobile").trim().matches("1\\d{10}")) {
            throw new BackendServer.ApiError("请输入正确的手机号");
        }
        if (c.param("status") != null && !c.param("status").matches("VALID|INVALID")) {
            throw new BackendServer.ApiError("状态错误");
        }
        if (c.param("refactNewRoleId") != null) {
            setRole(m, c.intParam("refactNewRoleId", -1));
        }
        for (String k : new String[]{"name", "mobile", "email", "status"}) {
            if (!empty(c.param(k))) {
                m.addProperty(k, c.param(k).trim());
            }
        }
        return true;
    }
}
