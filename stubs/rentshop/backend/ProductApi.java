/*
 * Part of the backend stand-in (see BackendServer): the shop's products and their templates,
 * categories and labels, the return-address book of /hzsx/shopAddress, the rent-price settings of
 * /hzsx/sysconfig that the product form reads, and the uploads of pictures.
 * A product is kept in the shape the edit screen reads (UpdateProductBean's data); the list rows
 * are computed from it. The vehicle (travel) endpoints act on the same products of the shop.
 * The platform's review of a product is a service that is not rebuilt: a stand-in passes every new
 * or copied product at once (auditState 2). The product QR is a real QR image (zxing) of the
 * product's link, kept and served like an upload.
 */
package rentshop.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

final class ProductApi {

    /** Where a customer opens a product; the QR code holds this link. */
    static final String PRODUCT_LINK = "https://www.rentshop.example/goods?itemId=";

    /** The fields of a product that the insert and update requests write. */
    private static final String[] EDITABLE = {"name", "title", "categoryId", "type", "detail", "detailButler",
            "images", "productSkuses", "specs", "speFirstName", "speSecName", "freightType", "province", "city",
            "addIds", "buyOutSupport", "customLeaseTerm", "oldNewDegree", "showPriceRatio", "businessModel",
            "productColorPicture", "productSkusInventoryList", "labels", "parameters", "videoUrl", "videoImages",
            "icon", "iconType", "depositPrice", "detailIntro", "matchBattery", "matchOther", "goodsSort",
            "lockState", "minRentCycle", "maxRentCycle", "makeOrderServicesIds", "shopAdditionals"};

    /** The fields of an address that the add and modify requests write. */
    private static final String[] ADDRESS_FIELDS = {"name", "telephone", "street", "provinceId", "cityId",
            "areaId", "provinceStr", "cityStr", "areaStr", "freightType", "isDefault", "channelGroupCode", "channelGroupName",
            "createTime"};

    private final BackendServer server;
    /** link -> path of its QR image, so each link is drawn once. */
    private final Map<String, String> qrFiles = new HashMap<>();

    private ProductApi(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer s) {
        ProductApi api = new ProductApi(s);
        for (String kind : new String[]{"", "Travel"}) {
            s.on("/hzsx/product/selectBusiness" + kind + "Prdouct", api::list);
            s.on("/hzsx/product/update" + kind + "ProductInfo", api::shelve);
            s.on("/hzsx/product/busUpdate" + kind + "ProductByRecycleDel", api::delete);
            s.on("/hzsx/busShop/get" + kind + "ProductQRCode", api::qrCode);
            s.on("/hzsx/product/select" + kind + "ProductEdit", api::edit);
            s.on("/hzsx/product/busInsert" + kind + "Product", api::insert);
            s.on("/hzsx/product/updateBus" + kind + "Product", api::update);
        }
        s.on("/hzsx/product/busCopyProduct", api::copy);
        s.on("/hzsx/product/showCategoryByShopIdInfo", api::shopCategories);
        s.on("/hzsx/examineProduct/findCategories", api::categories);
        s.on("/hzsx/examineProduct/getCategoryNodeResponses", api::categories);
        s.on("/hzsx/product/selectProductTemplate", api::templates);
        s.on("/hzsx/product/getProductTemplate", api::template);
        s.on("/hzsx/customizeLabel/customizeLabelShopList", api::labels);
        s.on("/hzsx/examineProduct/selectTravelProductMatchOther", c -> s.list("productMatchOthers"));
        s.on("/hzsx/sysconfig/getCalculateRentPrice", api::config);
        s.on("/hzsx/sysconfig/getConfigByCodeAndKey", api::config);
        s.on("/hzsx/busShop/selectShopRuleAndGiveBackByShopId", api::addresses);
        s.on("/hzsx/shopAddress/saveShopGiveBackAddress", api::addAddress);
        s.on("/hzsx/shopAddress/updateShopGiveBackAddressById", api::modifyAddress);
        s.on("/hzsx/shopAddress/delShopGiveBackAddressById", api::deleteAddress);
        s.on("/hzsx/busShop/doUpLoadwebp", api::upload);
    }

    // ---- the product list and its actions ----

    /** The shop's products filtered by the fields the list sends, newest first, a page of rows. */
    private Object list(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = server.shopId();
        List<JsonObject> rows = new ArrayList<>();
        for (int i = server.list("products").size() - 1; i >= 0; i--) {
            JsonObject p = server.list("products").get(i).getAsJsonObject();
            if (p.get("shopId").getAsString().equals(shopId)
                    && matches(p, "isDelete", c.param("isDelete"), "false")
                    && matches(p, "auditState", c.param("auditState"), null)
                    && matches(p, "type", c.param("type"), null)
                    && matches(p, "channelGroupCode", c.param("channelGroupCode"), null)
                    && inCategory(p, c.param("categoryIds"))) {
                rows.add(row(p));
            }
        }
        return OrderApi.page(rows, c.intParam("pageNumber", 1), c.intParam("pageSize", 10));
    }

    /** Whether p's field equals the wanted value; an absent or "null" wish matches every product. */
    private static boolean matches(JsonObject p, String field, String wanted, String fallback) {
        if (wanted == null || wanted.isEmpty() || "null".equals(wanted)) {
            return true;
        }
        String value = p.has(field) && !p.get(field).isJsonNull() ? p.get(field).getAsString() : fallback;
        return wanted.equals(value) || isNumber(wanted) && isNumber(value)
                && Double.parseDouble(wanted) == Double.parseDouble(value);
    }

    private static boolean isNumber(String s) {
        return s != null && s.matches("-?\\d+(\\.\\d+)?");
    }

    private boolean inCategory(JsonObject p, String categoryId) {
        if (categoryId == null || categoryId.isEmpty()) {
            return true;
        }
        int wanted = (int) Double.parseDouble(categoryId);
        int own = intOf(p, "categoryId");
        JsonObject parent = parentCategory(own);
        return own == wanted || parent != null && parent.get("id").getAsInt() == wanted;
    }

    /** A list row (ProductManagerBean's record) computed from the product. */
    private JsonObject row(JsonObject p) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"id", "productId", "shopId", "categoryId", "channelGroupCode", "name",
                "title", "type", "auditState", "freightType"}) {
            r.add(f, p.get(f));
        }
        JsonArray images = arrayOf(p, "images");
        r.addProperty("src", images.size() > 0 ? images.get(0).getAsJsonObject().get("src").getAsString() : "");
        r.addProperty("opeCategoryStr", categoryPath(intOf(p, "categoryId")));
        int inventory = 0;
        double min = Double.MAX_VALUE;
        double max = 0;
        String dayOrMonth = null;
        for (JsonElement e : arrayOf(p, "productSkuses")) {
            JsonObject sku = e.getAsJsonObject();
            inventory += intOf(sku, "inventory");
            for (JsonElement ce : arrayOf(sku, "cycs")) {
                JsonObject cyc = ce.getAsJsonObject();
                double price = cyc.has("price") ? cyc.get("price").getAsDouble() : 0;
                min = Math.min(min, price);
                max = Math.max(max, price);
                if (dayOrMonth == null && cyc.has("dayOrMonth")) {
                    dayOrMonth = cyc.get("dayOrMonth").getAsString();
                }
            }
        }
        JsonArray prices = new JsonArray();
        prices.add(String.format("%.2f", min == Double.MAX_VALUE ? 0 : min));
        if (max > min) {
            prices.add(String.format("%.2f", max));
        }
        r.add("prices", prices);
        r.addProperty("inventory", String.valueOf(inventory));
        r.addProperty("dayOrMonth", dayOrMonth);
        r.addProperty("leaseNum", String.valueOf(leaseCount(p.get("productId").getAsString())));
        return r;
    }

    /** How many of the orders in the data rent this product. */
    private int leaseCount(String productId) {
        int n = 0;
        for (JsonElement e : server.list("orders")) {
            JsonElement id = e.getAsJsonObject().get("productId");
            if (id != null && !id.isJsonNull() && id.getAsString().equals(productId)) {
                n++;
            }
        }
        return n;
    }

    /** Puts a product on the shelf (type 1) or takes it off (type 2). */
    private Object shelve(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject p = byProductId(c.required("productId"));
        p.addProperty("type", (int) Double.parseDouble(c.required("type")));
        return true;
    }

    /** Moves a product to the recycle bin: the lists, which ask for isDelete false, leave it out. */
    private Object delete(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject p = byId(c.intParam("id", -1));
        p.addProperty("isDelete", true);
        return true;
    }

    /** A new product with the fields of the given one, under a new id. */
    private Object copy(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject copy = byProductId(c.required("productId")).deepCopy();
        server.list("products").add(admit(copy));
        return true;
    }

    /** A URL of the PNG of the QR code of the product's link. */
    private Object qrCode(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject p = byProductId(c.required("itemId"));
        StringBuilder link = new StringBuilder(PRODUCT_LINK).append(p.get("productId").getAsString())
                .append("&shopId=").append(p.get("shopId").getAsString());
        for (String f : new String[]{"dayOrMonth", "freightType"}) {
            if (c.param(f) != null) {
                link.append('&').append(f).append('=').append(c.param(f));
            }
        }
        String path = qrFiles.get(link.toString());
        if (path == null) {
            path = server.store("qr-" + p.get("productId").getAsString() + ".png", qrPng(link.toString()));
            qrFiles.put(link.toString(), path);
        }
        return c.baseUrl() + path;
    }

    static byte[] qrPng(String text) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 2);
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- create and edit ----

    private Object edit(BackendServer.Call c) throws BackendServer.ApiError {
        return byId(c.intParam("id", -1));
    }

    /** A new product of the shop from the form; refused without a name or a rent price. */
    private Object insert(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject p = new JsonObject();
        p.addProperty("shopId", server.shopId());
        String group = c.param("channelGroupCode");
        p.addProperty("channelGroupCode", group == null ? "001" : group);
        // A product counts as new (全新) unless the form says otherwise.
        p.addProperty("oldNewDegree", 1);
        write(p, c);
        check(p);
        server.list("products").add(admit(p));
        return true;
    }

    /** Writes the form over the product with the request's id (or productId); refused like insert. */
    private Object update(BackendServer.Call c) throws BackendServer.ApiError {
        int id = c.intParam("id", 0);
        JsonObject p = id > 0 ? byId(id) : byProductId(c.required("productId"));
        JsonObject changed = p.deepCopy();
        write(changed, c);
        check(changed);
        for (Map.Entry<String, JsonElement> e : changed.entrySet()) {
            p.add(e.getKey(), e.getValue());
        }
        return true;
    }

    /** Copies the editable fields the request holds; detail and detailButler carry the same pictures. */
    private static void write(JsonObject p, BackendServer.Call c) {
        JsonObject body = c.body == null ? new JsonObject() : c.body;
        for (String f : EDITABLE) {
            if (body.has(f) && !body.get(f).isJsonNull()) {
                p.add(f, body.get(f));
            }
        }
        // A categoryId of 0 names no category: the product keeps its own.
        if (body.has("categoryId") && intOf(body, "categoryId") <= 0) {
            p.remove("categoryId");
        }
        if (!body.has("detail") && body.has("detailButler")) {
            p.add("detail", body.get("detailButler"));
        } else if (body.has("detail") && !body.has("detailButler")) {
            p.add("detailButler", body.get("detail"));
        }
    }

    private static void check(JsonObject p) throws BackendServer.ApiError {
        if (!p.has("name") || p.get("name").getAsString().trim().isEmpty()) {
            throw new BackendServer.ApiError("请输入商品名称");
        }
        for (JsonElement sku : arrayOf(p, "productSkuses")) {
            for (JsonElement cyc : arrayOf(sku.getAsJsonObject(), "cycs")) {
                JsonElement price = cyc.getAsJsonObject().get("price");
                if (price != null && !price.isJsonNull() && price.getAsDouble() > 0) {
                    return;
                }
            }
        }
        throw new BackendServer.ApiError("请设置商品租金");
    }

    /** Gives the product the next id and productId, the review's pass and the time it was made. */
    private JsonObject admit(JsonObject p) {
        int id = 0;
        for (JsonElement e : server.list("products")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        p.addProperty("id", id + 1);
        p.addProperty("productId", "P" + (id + 1));
        p.addProperty("auditState", 2);
        p.addProperty("isDelete", false);
        p.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return p;
    }

    private JsonObject byId(int id) throws BackendServer.ApiError {
        return find("id", String.valueOf(id));
    }

    private JsonObject byProductId(String productId) throws BackendServer.ApiError {
        return find("productId", productId);
    }

    /** The shop's product (not in the recycle bin) whose field has the value. */
    private JsonObject find(String field, String value) throws BackendServer.ApiError {
        String shopId = server.shopId();
        for (JsonElement e : server.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get(field).getAsString().equals(value) && p.get("shopId").getAsString().equals(shopId)
                    && !(p.has("isDelete") && p.get("isDelete").getAsBoolean())) {
                return p;
            }
        }
        throw new BackendServer.ApiError("商品不存在");
    }

    // ---- templates ----

    /** The templates whose name holds productName, a page of rows. */
    private Object templates(BackendServer.Call c) {
        String name = c.param("productName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : server.list("productTemplates")) {
            JsonObject t = e.getAsJsonObject();
            if ((name == null || t.get("name").getAsString().toLowerCase().contains(name.trim().toLowerCase()))
                    && matches(t, "channelGroupCode", c.param("channelGroupCode"), null)) {
                JsonObject r = new JsonObject();
                for (String f : new String[]{"id", "categoryId", "name", "title", "createTime", "oldNewDegree"}) {
                    r.add(f, t.get(f));
                }
                JsonArray images = arrayOf(t, "images");
                r.addProperty("src", images.size() > 0 ? images.get(0).getAsJsonObject().get("src").getAsString() : "");
                r.addProperty("opeCategoryStr", categoryPath(intOf(t, "categoryId")));
                rows.add(r);
            }
        }
        return OrderApi.page(rows, c.intParam("pageNumber", 1), c.intParam("pageSize", 10));
    }

    private Object template(BackendServer.Call c) throws BackendServer.ApiError {
        int id = c.intParam("id", -1);
        for (JsonElement e : server.list("productTemplates")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e;
            }
        }
        throw new BackendServer.ApiError("模板不存在");
    }

    // ---- categories, labels and settings ----

    /** The category tree (value, label, children) of the channel the request names, if any. */
    private Object categories(BackendServer.Call c) {
        String provenance = c.param("channelProvenance");
        JsonArray tree = new JsonArray();
        for (JsonElement e : server.list("categories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonElement own = cat.get("channelProvenance");
            if (provenance == null ? own == null : own != null && own.getAsString().equals(provenance)) {
                JsonObject node = node(cat, "value", "label");
                JsonArray children = new JsonArray();
                for (JsonElement ch : arrayOf(cat, "children")) {
                    children.add(node(ch.getAsJsonObject(), "value", "label"));
                }
                node.add("children", children);
                tree.add(node);
            }
        }
        return tree;
    }

    /** The categories (id, name, child) that hold the shop's products. */
    private Object shopCategories(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = c.param("shopId") == null ? server.shopId() : c.param("shopId");
        JsonArray tree = new JsonArray();
        for (JsonElement e : server.list("categories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonArray child = new JsonArray();
            for (JsonElement ch : arrayOf(cat, "children")) {
                int id = ch.getAsJsonObject().get("id").getAsInt();
                for (JsonElement pe : server.list("products")) {
                    JsonObject p = pe.getAsJsonObject();
                    if (intOf(p, "categoryId") == id && p.get("shopId").getAsString().equals(shopId)
                            && !(p.has("isDelete") && p.get("isDelete").getAsBoolean())) {
                        child.add(node(ch.getAsJsonObject(), "id", "name"));
                        break;
                    }
                }
            }
            if (child.size() > 0) {
                JsonObject node = node(cat, "id", "name");
                node.add("child", child);
                tree.add(node);
            }
        }
        return tree;
    }

    private static JsonObject node(JsonObject cat, String idName, String labelName) {
        JsonObject node = new JsonObject();
        node.add(idName, cat.get("id"));
        node.add(labelName, cat.get("name"));
        return node;
    }

    private JsonObject parentCategory(int childId) {
        for (JsonElement e : server.list("categories")) {
            for (JsonElement ch : arrayOf(e.getAsJsonObject(), "children")) {
                if (ch.getAsJsonObject().get("id").getAsInt() == childId) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** "parent/child" of a category id, as the list shows it; empty when the id is unknown. */
    private String categoryPath(int childId) {
        JsonObject parent = parentCategory(childId);
        if (parent == null) {
            return "";
        }
        for (JsonElement ch : arrayOf(parent, "children")) {
            if (ch.getAsJsonObject().get("id").getAsInt() == childId) {
                return parent.get("name").getAsString() + "/" + ch.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** The labels of the types in typeCodeList, the shop's own and the common ones. */
    private Object labels(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = server.shopId();
        JsonArray types = c.body != null && c.body.has("typeCodeList") ? c.body.getAsJsonArray("typeCodeList")
                : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("labels")) {
            JsonObject l = e.getAsJsonObject();
            boolean own = !l.has("shopId") || l.get("shopId").getAsString().equals(shopId);
            if (own && (types.size() == 0 || types.contains(l.get("typeCode")))) {
                out.add(l);
            }
        }
        return out;
    }

    /** The setting of the request's code and sysKey. */
    private Object config(BackendServer.Call c) throws BackendServer.ApiError {
        String code = c.required("code");
        String key = c.required("sysKey");
        for (JsonElement e : server.list("sysConfigs")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("code").getAsString().equals(code) && s.get("sysKey").getAsString().equals(key)) {
                return s.get("value");
            }
        }
        throw new BackendServer.ApiError("未找到配置: " + code);
    }

    // ---- the return-address book ----

    private Object addresses(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = server.shopId();
        JsonArray out = new JsonArray();
        for (JsonElement e : server.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("shopId").getAsString().equals(shopId)
                    && matches(a, "channelGroupCode", c.param("channelGroupCode"), null)) {
                out.add(a);
            }
        }
        return out;
    }

    /** A new address of the shop; the shop's first becomes its default (type "1"). */
    private Object addAddress(BackendServer.Call c) throws BackendServer.ApiError {
        c.required("name");
        c.required("telephone");
        c.required("street");
        String shopId = server.shopId();
        int id = 0;
        boolean first = true;
        for (JsonElement e : server.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            id = Math.max(id, a.get("id").getAsInt());
            first &= !a.get("shopId").getAsString().equals(shopId);
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", id + 1);
        a.addProperty("shopId", shopId);
        a.addProperty("type", first ? "1" : "0");
        writeAddress(a, c);
        server.list("addresses").add(a);
        return true;
    }

    /** Writes the sent fields; a phone sent in the list's masked form (136****0007) keeps the stored number. */
    private Object modifyAddress(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject a = address(c.intParam("id", -1));
        String phone = a.get("telephone").getAsString();
        writeAddress(a, c);
        if (phone.length() >= 11 && (phone.substring(0, 3) + "****" + phone.substring(7)).equals(c.param("telephone"))) {
            a.addProperty("telephone", phone);
        }
        return true;
    }

    private Object deleteAddress(BackendServer.Call c) throws BackendServer.ApiError {
        server.list("addresses").remove(address(c.intParam("id", -1)));
        return true;
    }

    private JsonObject address(int id) throws BackendServer.ApiError {
        String shopId = server.shopId();
        for (JsonElement e : server.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("id").getAsInt() == id && a.get("shopId").getAsString().equals(shopId)) {
                return a;
            }
        }
        throw new BackendServer.ApiError("地址不存在");
    }

    private static void writeAddress(JsonObject a, BackendServer.Call c) {
        for (String f : ADDRESS_FIELDS) {
            if (c.body != null && c.body.has(f) && !c.body.get(f).isJsonNull()) {
                a.add(f, c.body.get(f));
            }
        }
    }

    // ---- uploads ----

    /** Keeps the uploaded part "file" and answers the URL the server serves it at. */
    private Object upload(BackendServer.Call c) throws BackendServer.ApiError {
        if (c.file == null) {
            throw new BackendServer.ApiError("未收到文件");
        }
        return c.baseUrl() + server.store(c.fileName == null || c.fileName.isEmpty() ? "upload" : c.fileName, c.file);
    }

    // ---- helpers ----

    private static JsonArray arrayOf(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static int intOf(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? (int) o.get(name).getAsDouble() : 0;
    }
}
