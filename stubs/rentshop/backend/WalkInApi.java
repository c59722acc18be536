/*
 * Part of the backend stand-in (see BackendServer): the walk-in order (a product of the shop's
 * "products", its spec and lease term priced into an order kept in "walkInOrders", and a real QR
 * image (zxing) of the order's link that the customer scans) and the travel shop's vehicles
 * ("vehicles", in the shape of the vehicle list, joined to travel orders by orderId). The vehicles'
 * lock devices are not rebuilt: a stand-in carries out a lock or unlock command at once, so the next
 * read of the list or of the vehicle shows the new state.
 */
package rentshop.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class WalkInApi {

    /** Where the customer confirms a walk-in order; the order's QR code holds this link. */
    static final String ORDER_LINK = "https://www.rentshop.example/order/confirm?orderId=";

    private final BackendServer server;
    /** uuid of a lock command -> {imei, the vehicle status it sets} */
    private final Map<String, String[]> commands = new HashMap<>();

    private WalkInApi(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer s) {
        WalkInApi api = new WalkInApi(s);
        // walk-in order; the category tree is ProductApi's showCategoryByShopIdInfo
        s.on("/hzsx/product/selectProductByShopId", api::products);
        s.on("/hzsx/product/selectProductDetailInfo", api::productDetail);
        s.on("/hzsx/ope/order/confirmPromotionQrCode", api::confirm);
        s.on("/hzsx/ope/order/generateQrCodeV2", api::orderQr);
        // vehicles
        s.on("/hzsx/travel/order/getDeviceInfoList", api::vehicles);
        s.on("/hzsx/business/order/selectTravelVehicleInfo", api::vehicleInfo);
        s.on("/hzsx/business/order/setTravelVehicleDeviceStatus", api::command);
        s.on("/hzsx/business/order/getTravelVehicleDeviceStatus", api::commandDone);
    }

    // ---- the walk-in order ----

    /** The shop's products of a category on the shelf (type 1), as name and productId. */
    private Object products(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = OrderApi.empty(c.param("shopId")) ? server.shopId() : c.param("shopId");
        int categoryId = c.intParam("categoryId", -1);
        JsonArray found = new JsonArray();
        for (JsonElement e : server.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (shopId.equals(OrderApi.str(p, "shopId")) && p.get("categoryId").getAsInt() == categoryId
                    && OrderApi.num(p, "type") == 1 && !(p.has("isDelete") && p.get("isDelete").getAsBoolean())) {
                JsonObject row = new JsonObject();
                row.add("name", p.get("name"));
                row.add("productId", p.get("productId"));
                found.add(row);
            }
        }
        return found;
    }

    private JsonObject product(String productId) throws BackendServer.ApiError {
        for (JsonElement e : server.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (String.valueOf(productId).equals(OrderApi.str(p, "productId"))
                    && !(p.has("isDelete") && p.get("isDelete").getAsBoolean())) {
                return p;
            }
        }
        throw new BackendServer.ApiError("商品不存在");
    }

    /**
     * A product's skus with each lease term's daily rent, its sku and product ids and the price to
     * buy the item out at the end (the sale price less the term's rent, for a product that may be
     * bought out).
     */
    private Object productDetail(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject p = product(c.required("itemId"));
        boolean buyOut = p.has("buyOutSupport") && p.get("buyOutSupport").getAsInt() == 1;
        JsonArray skus = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("productSkuses")) {
            JsonObject sku = e.getAsJsonObject();
            JsonArray cycs = new JsonArray();
            for (JsonElement ce : sku.getAsJsonArray("cycs")) {
                JsonObject cyc = ce.getAsJsonObject();
                double sale = cyc.has("salePrice") && cyc.get("salePrice").getAsDouble() > 0
                        ? cyc.get("salePrice").getAsDouble() : sku.get("salePrice").getAsDouble();
                double rent = cyc.get("price").getAsDouble() * cyc.get("days").getAsInt();
                JsonObject row = new JsonObject();
                row.add("days", cyc.get("days"));
                row.add("price", cyc.get("price"));
                row.addProperty("expireBuyOutPrice", buyOut ? OrderApi.round2(Math.max(0, sale - rent)) : 0);
                row.addProperty("skuId", sku.get("skuId").getAsString());
                row.add("itemId", p.get("productId"));
                cycs.add(row);
            }
            JsonObject row = new JsonObject();
            row.add("marketPrice", sku.get("marketPrice"));
            row.add("specAll", sku.get("specAll"));
            row.add("cycs", cycs);
            skus.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("buyOutSupport", buyOut ? 1 : 0);
        data.add("freightType", p.get("freightType"));
        data.add("productSkuses", skus);
        data.add("repairOrderCofigs", p.has("repairOrderCofigs") ? p.get("repairOrderCofigs") : new JsonArray());
        return data;
    }

    /**
     * Prices the chosen sku and lease term into a walk-in order of the session's shop: the rent is
     * the term's daily rent times its days times the number, plus the chosen services, less the
     * platform's coupon on the product (platformCouponPrice, at most the rent); it is split
     * into monthly periods, the first one at the custom first price when one is sent. Refused
     * without a spec or a term, or with a term the sku does not offer.
     */
    private Object confirm(BackendServer.Call c) throws BackendServer.ApiError {
        String skuId = c.param("skuId");
        int days = c.intParam("duration", 0);
        if (OrderApi.empty(skuId) || days <= 0) {
            throw new BackendServer.ApiError("请选择规格和租期");
        }
        JsonObject p = product(c.param("productId"));
        if (!server.shopId().equals(OrderApi.str(p, "shopId"))) {
            throw new BackendServer.ApiError("商品不存在");
        }
        JsonObject sku = null;
        JsonObject cyc = null;
        for (JsonElement e : p.getAsJsonArray("productSkuses")) {
            if (skuId.equals(e.getAsJsonObject().get("skuId").getAsString())) {
                sku = e.getAsJsonObject();
                for (JsonElement ce : sku.getAsJsonArray("cycs")) {
                    if (ce.getAsJsonObject().get("days").getAsInt() == days) {
                        cyc = ce.getAsJsonObject();
                    }
                }
            }
        }
        if (cyc == null) {
            throw new BackendServer.ApiError("所选规格不支持该租期");
        }
        BigDecimal total = BigDecimal.valueOf(cyc.get("price").getAsDouble())
                .multiply(BigDecimal.valueOf((long) days * Math.max(1, c.intParam("num", 1))));
        JsonArray serviceIds = new JsonArray();
        JsonArray services = p.has("repairOrderCofigs") ? p.getAsJsonArray("repairOrderCofigs") : new JsonArray();
        if (c.body != null && c.body.has("repairOrderCofigsIds") && c.body.get("repairOrderCofigsIds").isJsonArray()) {
            for (JsonElement id : c.body.getAsJsonArray("repairOrderCofigsIds")) {
                for (JsonElement s : services) {
                    if (s.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                        total = total.add(new BigDecimal(s.getAsJsonObject().get("price").getAsString()));
                        serviceIds.add(id.getAsInt());
                    }
                }
            }
        }
        total = total.setScale(2, RoundingMode.HALF_UP);
        BigDecimal coupon = BigDecimal.valueOf(OrderApi.num(p, "platformCouponPrice"))
                .setScale(2, RoundingMode.HALF_UP).min(total);
        total = total.subtract(coupon);
        int periods = (int) Math.max(1, Math.round(days / 30.0));
        BigDecimal first = total.divide(BigDecimal.valueOf(periods), 2, RoundingMode.HALF_UP);
        String custom = c.param("customFirstPrice");
        if (periods > 1 && !OrderApi.empty(custom)) {
            first = new BigDecimal(custom.trim()).setScale(2, RoundingMode.HALF_UP);
            if (first.signum() <= 0 || first.compareTo(total) >= 0) {
                throw new BackendServer.ApiError("首期租金须大于0且小于总租金");
            }
        }
        BigDecimal rest = periods == 1 ? BigDecimal.ZERO
                : total.subtract(first).divide(BigDecimal.valueOf(periods - 1), 2, RoundingMode.DOWN);
        JsonArray stages = new JsonArray();
        for (int i = 1; i <= periods; i++) {
            BigDecimal rent = i == 1 ? first : i < periods ? rest
                    : total.subtract(first).subtract(rest.multiply(BigDecimal.valueOf(periods - 2)));
            JsonObject stage = new JsonObject();
            stage.addProperty("currentPeriods", i);
            stage.addProperty("currentPeriodsRent", rent.doubleValue());
            stages.add(stage);
        }
        JsonObject prices = new JsonObject();
        prices.addProperty("platformCouponPrice", coupon.doubleValue());
        prices.addProperty("totalRent", total.doubleValue());
        prices.addProperty("firstPeriodsPrice", first.toPlainString());
        prices.add("orderByStagesDtoList", stages);

        JsonArray specs = new JsonArray();
        for (JsonElement e : sku.getAsJsonArray("specAll")) {
            JsonObject value = new JsonObject();
            value.add("name", e.getAsJsonObject().get("platformSpecValue"));
            JsonObject spec = new JsonObject();
            spec.add("name", e.getAsJsonObject().get("platformSpecName"));
            spec.add("values", new JsonArray());
            spec.getAsJsonArray("values").add(value);
            specs.add(spec);
        }
        JsonObject product = new JsonObject();
        product.add("name", p.get("name"));
        product.add("images", p.get("images"));
        product.add("repairOrderCofigs", services);
        product.add("specs", specs);

        JsonArray orders = server.list("walkInOrders");
        LocalDate today = LocalDate.now();
        JsonObject data = new JsonObject();
        data.addProperty("orderId", "WI" + today.format(DateTimeFormatter.BASIC_ISO_DATE)
                + String.format("%04d", orders.size() + 1));
        data.addProperty("estimateStart", today.toString());
        data.addProperty("estimateEnd", today.plusDays(days - 1).toString());
        data.add("repairOrderCofigsIds", serviceIds);
        data.add("orderPricesDto", prices);
        data.add("product", product);
        JsonObject order = data.deepCopy();
        order.addProperty("shopId", server.shopId());
        order.addProperty("skuId", skuId);
        order.addProperty("duration", days);
        orders.add(order);
        return data;
    }

    /** The URL of a PNG of the QR code of the walk-in order's link. */
    private Object orderQr(BackendServer.Call c) throws BackendServer.ApiError {
        String orderId = c.required("orderId");
        for (JsonElement e : server.list("walkInOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (orderId.equals(OrderApi.str(o, "orderId")) && server.shopId().equals(OrderApi.str(o, "shopId"))) {
                String link = ORDER_LINK + orderId;
                if (!link.equals(OrderApi.str(o, "link"))) {
                    o.addProperty("link", link);
                    o.addProperty("qrPath", server.store("qr-order-" + orderId + ".png", ProductApi.qrPng(link)));
                }
                return c.baseUrl() + o.get("qrPath").getAsString();
            }
        }
        throw new BackendServer.ApiError("订单不存在");
    }

    // ---- vehicles ----

    private Object vehicles(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = OrderApi.empty(c.param("shopId")) ? server.shopId() : c.param("shopId");
        JsonArray found = new JsonArray();
        for (JsonElement e : server.list("vehicles")) {
            if (shopId.equals(OrderApi.str(e.getAsJsonObject(), "shopId"))) {
                found.add(e);
            }
        }
        return OrderApi.page(found, c.intParam("pageNumber", 1), c.intParam("pageSize", 10));
    }

    /** The session shop's vehicle whose field holds the value. */
    private JsonObject vehicle(String field, String value) throws BackendServer.ApiError {
        String shopId = server.shopId();
        for (JsonElement e : server.list("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (shopId.equals(OrderApi.str(v, "shopId")) && value != null && value.equals(OrderApi.str(v, field))) {
                return v;
            }
        }
        throw new BackendServer.ApiError("orderId".equals(field) ? "该订单未绑定车辆" : "设备不存在");
    }

    /** The vehicle of an order: its device (imei) and lock state. */
    private Object vehicleInfo(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject v = vehicle("orderId", c.param("orderId"));
        JsonObject data = new JsonObject();
        data.add("status", v.get("status"));
        data.add("imei", v.get("imei"));
        data.add("orderId", v.get("orderId"));
        data.addProperty("code", 0);
        return data;
    }

    /**
     * A lock (status 1) or unlock (status 2) command to a vehicle's device; the stand-in device
     * carries it out at once: the vehicle shows "0" (locked) or "1" (unlocked). Code 0 and the
     * command's uuid are answered.
     */
    private Object command(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject v = vehicle("imei", c.param("imei"));
        int status = c.intParam("status", 0);
        if (status != 1 && status != 2) {
            throw new BackendServer.ApiError("指令错误");
        }
        v.addProperty("status", status == 1 ? "0" : "1");
        String uuid = UUID.randomUUID().toString();
        commands.put(uuid, new String[]{v.get("imei").getAsString(), v.get("status").getAsString()});
        JsonObject data = new JsonObject();
        data.add("status", v.get("status"));
        data.add("imei", v.get("imei"));
        data.add("orderId", v.get("orderId"));
        data.addProperty("uuid", uuid);
        data.addProperty("code", 0);
        return data;
    }

    /** Whether the command's state is the vehicle's state now (no later command undid it). */
    private Object commandDone(BackendServer.Call c) throws BackendServer.ApiError {
        String[] cmd = commands.get(String.valueOf(c.param("uuid")));
        if (cmd == null) {
            throw new BackendServer.ApiError("指令不存在");
        }
        return cmd[1].equals(OrderApi.str(vehicle("imei", cmd[0]), "status"));
    }
}
