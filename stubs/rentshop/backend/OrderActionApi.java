/*
 * Part of the backend stand-in (see BackendServer): what the shop does to one order of OrderApi's
 * "orders" from the order's detail. Each action writes the fields of the order record
 * that the order list and the detail read, and a line in the order's action log. Records kept beside
 * the orders: "regions" (area code -> name, for an address typed as codes), "addressUpdates" (the
 * user's requests to change the delivery address), "periodModifies" (the user's requests to move the
 * rent period), "completeApplies" (the shop's applications to complete an order), "aftersalesXz" (the
 * user's after-sales requests on a relet), "depositOrders" (extra deposits asked of the user),
 * "riskReports", "notarizations", "emergenceContracts" and the shop's value-added services
 * "repairServices".
 * The credit and risk bureaus, the e-signature service and the notary behind the backend are not
 * rebuilt: plain stand-ins, marked below, that answer from the order's and its user's data.
 */
package rentshop.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class OrderActionApi {

    /** Paid orders not yet shipped: the shop may still close them or change their terms. */
    private static final List<String> BEFORE_SHIPMENT = Arrays.asList("11", "13", "14", "04");
    /** Ended orders: completed, closed, cancelled. */
    private static final List<String> ENDED = Arrays.asList("09", "10", "15");

    private final BackendServer server;

    private OrderActionApi(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer s) {
        OrderActionApi api = new OrderActionApi(s);
        // addresses
        s.on("/hzsx/business/order/opeOrderAddressModifyOfPc", api::modifyAddress);
        s.on("/hzsx/business/order/opeOrderAddressModify", api::modifyAddress);
        s.on("/hzsx/business/order/auditOrderDeliveryAddressUpdate", api::auditAddressUpdate);
        // remark and terms
        s.on("/hzsx/business/order/orderRemark", api::remark);
        s.on("/hzsx/product/getProductParameters", api::productParameters);
        s.on("/hzsx/ope/order/updateOrderStagesV2", api::updateTerms);
        s.on("/hzsx/ope/order/updateOpeMakeOrder", api::cancelService);
        // rent plan and period change
        s.on("/hzsx/ope/order/rentOrderModifyRentPlanTime", api::rentPlan);
        s.on("/hzsx/ope/order/orderPeriodModifyGetByOrderId", api::periodModify);
        s.on("/hzsx/ope/order/orderPeriodModifyApproval", api::periodApproval);
        // close, return, settle, complete
        s.on("/hzsx/business/order/businessClosePayedOrder", api::close);
        s.on("/hzsx/business/xianyu/order/businessClosePayedOrder", api::close);
        s.on("/hzsx/business/order/businessClosePayedTravelOrder", api::close);
        s.on("/hzsx/ope/order/userConfirmGiveBack", api::confirmGiveBack);
        s.on("/hzsx/business/order/businessRejectGivebackOrder", api::rejectGiveBack);
        s.on("/hzsx/business/order/businessRejectGivebackTravelOrder", api::rejectGiveBack);
        s.on("/hzsx/business/order/merchantsIssuedStatements", api::statement);
        s.on("/hzsx/business/order/merchantsIssuedTravelStatements", api::statement);
        s.on("/hzsx/order/completeApply/getOrderCompleteApplyLogDetail", api::completeApplyDetail);
        s.on("/hzsx/business/xianyu/order/shopOrderCompleteDetail", api::completeApplyDetail);
        s.on("/hzsx/order/completeApply/shopOrderCompleteApplyConfirm", api::unpaidPeriodsRemain);
        s.on("/hzsx/order/completeApply/shopOrderCompleteApply", api::completeApply);
        s.on("/hzsx/business/xianyu/order/shopOrderCompleteApply", api::completeApply);
        s.on("/hzsx/order/completeApply/shopTravelOrderCompleteApply", api::completeApply);
        // after-sales of a relet
        s.on("/hzsx/business/order/getUserOrdersAftersalesXz", api::aftersales);
        s.on("/hzsx/business/order/handleUserOrdersAftersalesXz", api::handleAftersales);
        // deposits
        s.on("/hzsx/business/order/addDepositOrder", api::addDeposit);
        s.on("/hzsx/business/order/addTravelDepositOrder", api::addDeposit);
        s.on("/hzsx/business/order/cancelDepositOrder", api::cancelDeposit);
        s.on("/hzsx/business/order/depositBackRequest", api::refundDeposit);
        // risk and credit, contracts and notarisation, copy
        s.on("/hzsx/ope/order/queryApply", api::riskScore);
        s.on("/hzsx/business/order/getInteractiveRiskInfo", api::interactiveRisk);
        s.on("/hzsx/ope/order/creditRiskInfo", api::creditRisk);
        s.on("/hzsx/business/order/isFirstReportForRiskOne", api::firstRiskReport);
        s.on("/hzsx/business/order/querySiriusReportByUid", api::riskReport);
        s.on("/hzsx/ope/order/querySignedPdf", api::signedPdf);
        s.on("/hzsx/opeShop/getFuHongNotarionCount", api::notarizationCount);
        s.on("/hzsx/business/order/fuHongCreate", api::notarize);
        s.on("/hzsx/opeShop/copyOrderInfo", api::copyInfo);
        // emergency contacts, value-added service orders
        s.on("/hzsx/user/saveEmergenceContract", api::saveContacts);
        s.on("/hzsx/user/deleteEmergenceContract", api::deleteContact);
        s.on("/hzsx/business/order/shopMakeOrder", api::makeServiceOrder);
        s.on("/hzsx/business/order/shopMakeTravelOrder", api::makeServiceOrder);
    }

    private JsonObject order(BackendServer.Call c) throws BackendServer.ApiError {
        return OrderApi.order(server, c.required("orderId"));
    }

    private static String id(JsonObject o) {
        return o.get("orderId").getAsString();
    }

    private static String status(JsonObject o) {
        return OrderApi.str(o, "status");
    }

    private static String now() {
        return LocalDateTime.now().format(OrderApi.TIME);
    }

    /** The record of that list whose field holds the value, or null. */
    private JsonObject find(String list, String field, String value) {
        return find(server, list, field, value);
    }

    static JsonObject find(BackendServer server, String list, String field, String value) {
        for (JsonElement e : server.list(list)) {
            if (value != null && value.equals(OrderApi.str(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int nextId(String list) {
        int max = 0;
        for (JsonElement e : server.list(list)) {
            max = Math.max(max, (int) OrderApi.num(e.getAsJsonObject(), "id"));
        }
        return max + 1;
    }

    /** Keeps a phone number in the phone book and answers the "<masked>|<key>" form the orders hold. */
    private String keepPhone(String phone) {
        String key = "PK" + (server.list("phoneBook").size() + 1) + "-" + phone.substring(7);
        JsonObject entry = new JsonObject();
        entry.addProperty("key", key);
        entry.addProperty("phone", phone);
        server.list("phoneBook").add(entry);
        return phone.substring(0, 3) + "****" + phone.substring(7) + "|" + key;
    }

    private static boolean isPhone(String s) {
        return s != null && s.trim().matches("1\\d{10}");
    }

    private static List<JsonObject> stages(JsonObject o) {
        List<JsonObject> list = new ArrayList<>();
        if (o.has("orderByStagesDtoList") && o.get("orderByStagesDtoList").isJsonArray()) {
            o.getAsJsonArray("orderByStagesDtoList").forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    private static boolean due(JsonObject stage) {
        return "1".equals(OrderApi.str(stage, "status")) || "4".equals(OrderApi.str(stage, "status"));
    }

    /** The orders of the same user (by ID card) in every shop, this one included. */
    private List<JsonObject> userOrders(JsonObject o) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.list("orders")) {
            JsonObject other = e.getAsJsonObject();
            if (other == o || OrderApi.str(o, "idCard") != null && OrderApi.str(o, "idCard").equals(OrderApi.str(other, "idCard"))) {
                list.add(other);
            }
        }
        return list;
    }

    // ---- addresses ----

    private String region(String code) throws BackendServer.ApiError {
        JsonObject regions = server.state().has("regions") ? server.state().getAsJsonObject("regions") : new JsonObject();
        if (code == null || !regions.has(code)) {
            throw new BackendServer.ApiError("请选择正确的省市区");
        }
        return regions.get(code).getAsString();
    }

    /** The shop changes the order's delivery address: area codes, street, receiver and phone. */
    private Object modifyAddress(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        if (ENDED.contains(status(o))) {
            throw new BackendServer.ApiError("订单已结束，不能修改地址");
        }
        String street = c.param("street");
        String name = c.param("realName");
        String tel = c.param("telephone");
        if (OrderApi.empty(street) || OrderApi.empty(name)) {
            throw new BackendServer.ApiError("请填写收货人和详细地址");
        }
        if (!OrderApi.empty(tel) && !isPhone(tel)) {
            throw new BackendServer.ApiError("请输入正确的手机号");
        }
        String text = region(c.param("province")) + region(c.param("city")) + region(c.param("area")) + street.trim();
        JsonObject dto = new JsonObject();
        dto.addProperty("province", c.intParam("province", 0));
        dto.addProperty("city", c.intParam("city", 0));
        dto.addProperty("area", c.intParam("area", 0));
        dto.addProperty("street", street.trim());
        o.add("orderAddressDto", dto);
        o.addProperty("address", text);
        o.addProperty("receiverName", name.trim());
        if (!OrderApi.empty(tel)) {
            o.addProperty("addressUserPhone", keepPhone(tel.trim()));
        }
        OrderApi.note(server, id(o), "商家修改收货地址：" + name.trim() + " " + text);
        return 1;
    }

    /**
     * The shop's decision on the user's request to change the delivery address: 0 takes the new
     * address (and the contact given) onto the order, 1 refuses it with a reason.
     */
    private Object auditAddressUpdate(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject request = find("addressUpdates", "id", c.required("id"));
        if (request == null) {
            throw new BackendServer.ApiError("修改申请不存在");
        }
        JsonObject o = OrderApi.order(server, OrderApi.str(request, "orderId"));
        if (request.get("status").getAsInt() != 1) {
            throw new BackendServer.ApiError("该申请已处理");
        }
        int decision = c.intParam("auditStatus", -1);
        String linkMan = c.param("linkMan");
        String linkPhone = c.param("linkPhone");
        if (decision == 0) {
            JsonObject next = request.getAsJsonObject("newUserAddressDto");
            o.addProperty("address", OrderApi.str(next, "address"));
            o.addProperty("receiverName", OrderApi.empty(linkMan) ? OrderApi.str(next, "name") : linkMan);
            if (isPhone(linkPhone)) {
                o.addProperty("addressUserPhone", keepPhone(linkPhone.trim()));
            }
            request.addProperty("status", 2);
            OrderApi.note(server, id(o), "商家同意修改收货地址：" + OrderApi.str(next, "address"));
        } else if (decision == 1) {
            if (OrderApi.empty(c.param("refuseReason"))) {
                throw new BackendServer.ApiError("拒绝原因不能为空");
            }
            request.addProperty("status", 3);
            request.addProperty("refuseReason", c.param("refuseReason"));
            OrderApi.note(server, id(o), "商家拒绝修改收货地址：" + c.param("refuseReason"));
        } else {
            throw new BackendServer.ApiError("审核结果无效");
        }
        return true;
    }

    // ---- remark and terms ----

    private Object remark(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        String remark = c.param("remark") == null ? "" : c.param("remark").trim();
        o.addProperty("remarkNew", remark);
        OrderApi.note(server, id(o), "商家备注：" + (remark.isEmpty() ? "（清空）" : remark));
        return JsonNull.INSTANCE;
    }

    private JsonObject product(JsonObject o) throws BackendServer.ApiError {
        JsonObject p = find("products", "productId", OrderApi.str(o, "productId"));
        if (p == null) {
            throw new BackendServer.ApiError("商品不存在");
        }
        return p;
    }

    /** The spec rows of one sku and lease term: its id is the sku's id times 1000 plus the days. */
    private static int rowId(JsonObject sku, JsonObject cyc) {
        return sku.get("skuId").getAsInt() * 1000 + cyc.get("days").getAsInt();
    }

    /**
     * The order's terms and the lease terms its product offers: each sku's lease terms with the
     * sku's spec values, and the product's colour pictures.
     */
    private Object productParameters(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = OrderApi.order(server, c.required("order_id"));
        JsonObject p = product(o);
        double stageRent = 0;
        for (JsonObject stage : stages(o)) {
            if (!"5".equals(OrderApi.str(stage, "status"))) {
                stageRent += OrderApi.num(stage, "currentPeriodsRent");
            }
        }
        JsonObject terms = new JsonObject();
        terms.addProperty("orderid", id(o));
        terms.addProperty("skuId", (int) OrderApi.num(o, "skuId"));
        terms.addProperty("spec", OrderApi.str(o, "spec"));
        terms.addProperty("rentDuration", (int) OrderApi.num(o, "rentDuration"));
        terms.addProperty("price", OrderApi.num(o, "dayPrice"));
        terms.addProperty("stageTotalRent", OrderApi.round2(stageRent));
        terms.addProperty("dueByoutPrice", o.has("showPriceDto") ? OrderApi.num(o.getAsJsonObject("showPriceDto"), "buyOutPrice") : 0);
        terms.addProperty("remark", OrderApi.str(o, "remarkNew"));
        terms.addProperty("buyOutSupport", OrderApi.num(p, "buyOutSupport") == 1);
        JsonArray rows = new JsonArray();
        for (JsonElement s : p.getAsJsonArray("productSkuses")) {
            JsonObject sku = s.getAsJsonObject();
            for (JsonElement cy : sku.getAsJsonArray("cycs")) {
                JsonObject cyc = cy.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", rowId(sku, cyc));
                row.add("skuId", sku.get("skuId"));
                row.add("days", cyc.get("days"));
                row.add("price", cyc.get("price"));
                row.add("salePrice", cyc.get("salePrice"));
                row.add("value_row", sku.get("specAll"));
                rows.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("order", terms);
        data.add("productspceList", rows);
        data.add("productColorPicture", p.has("productColorPicture") ? p.get("productColorPicture") : new JsonArray());
        return data;
    }

    /**
     * The shop changes an order not yet shipped to another lease term of its product: the spec,
     * the term, the buyout price, and the rent still to pay split again over the monthly periods
     * of the new term after those already paid.
     */
    private Object updateTerms(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = OrderApi.order(server, c.required("order_id"));
        if (!BEFORE_SHIPMENT.contains(status(o))) {
            throw new BackendServer.ApiError("订单已发货，不能修改套餐");
        }
        int rowId = c.intParam("cycleId", 0);
        JsonObject row = null;
        for (JsonElement s : product(o).getAsJsonArray("productSkuses")) {
            for (JsonElement cy : s.getAsJsonObject().getAsJsonArray("cycs")) {
                if (rowId(s.getAsJsonObject(), cy.getAsJsonObject()) == rowId) {
                    row = cy.getAsJsonObject();
                }
            }
        }
        double rent = Double.parseDouble(c.required("count_price"));
        double buyout = Double.parseDouble(c.required("due_byout_price"));
        if (row == null || row.get("days").getAsInt() != c.intParam("day", -1)) {
            throw new BackendServer.ApiError("规格不存在");
        }
        if (rent <= 0 || buyout < 0) {
            throw new BackendServer.ApiError("金额不正确");
        }
        List<JsonObject> paid = new ArrayList<>();
        double paidRent = 0;
        String first = null;
        for (JsonObject stage : stages(o)) {
            if (OrderApi.isPaid(stage)) {
                paid.add(stage);
                paidRent += OrderApi.num(stage, "currentPeriodsRent");
            }
            String date = OrderApi.str(stage, "statementDate");
            if (date != null && (first == null || date.compareTo(first) < 0)) {
                first = date;
            }
        }
        if (rent < paidRent) {
            throw new BackendServer.ApiError("总租金不能低于已付租金");
        }
        LocalDate start = first == null ? LocalDate.now() : OrderApi.date(first);
        int periods = Math.max(paid.size() + 1, (int) Math.round(row.get("days").getAsInt() / 30.0));
        JsonArray plan = new JsonArray();
        paid.forEach(plan::add);
        double left = OrderApi.round2(rent - paidRent);
        int open = periods - paid.size();
        for (int k = 0; k < open; k++) {
            double each = k < open - 1 ? OrderApi.round2(left / open) : OrderApi.round2(left - OrderApi.round2(left / open) * (open - 1));
            JsonObject stage = new JsonObject();
            stage.addProperty("currentPeriods", paid.size() + k + 1);
            stage.addProperty("currentPeriodsRent", each);
            stage.addProperty("status", "1");
            stage.addProperty("statementDate", start.plusMonths(paid.size() + k).toString());
            plan.add(stage);
        }
        String oldSpec = OrderApi.str(o, "spec");
        o.add("orderByStagesDtoList", plan);
        o.addProperty("skuId", c.intParam("sku_id", 0));
        o.addProperty("spec", c.param("new_name"));
        o.addProperty("rentDuration", row.get("days").getAsInt());
        o.addProperty("dayPrice", Double.parseDouble(c.required("day_price")));
        o.getAsJsonObject("showPriceDto").addProperty("buyOutPrice", OrderApi.money(buyout));
        String colour = c.param("productColorPicture");
        if (colour != null && colour.startsWith("{") && JsonParser.parseString(colour).getAsJsonObject().has("names")) {
            o.add("productColorPictures", JsonParser.parseString(colour));
        }
        OrderApi.refresh(o);
        OrderApi.note(server, id(o), "商家修改套餐：" + oldSpec + " → " + c.param("new_name") + "，总租金" + OrderApi.money(rent) + "元");
        return JsonNull.INSTANCE;
    }

    /** Cancels an unpaid value-added service order (by its own id) of one of the shop's orders. */
    private Object cancelService(BackendServer.Call c) throws BackendServer.ApiError {
        String serviceOrderId = c.required("orderId");
        String shopId = server.shopId();
        for (JsonElement e : server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!shopId.equals(OrderApi.str(o, "shopid")) || !o.has("orderGoodsService")) {
                continue;
            }
            for (JsonElement g : o.getAsJsonArray("orderGoodsService")) {
                JsonObject service = g.getAsJsonObject();
                if (serviceOrderId.equals(OrderApi.str(service, "orderId"))) {
                    if (!"01".equals(OrderApi.str(service, "status"))) {
                        throw new BackendServer.ApiError("该服务订单不可取消");
                    }
                    service.addProperty("status", "10");
                    OrderApi.note(server, id(o), "商家取消增值服务：" + OrderApi.str(service, "goodsName"));
                    return true;
                }
            }
        }
        throw new BackendServer.ApiError("服务订单不存在");
    }

    // ---- rent plan and period change ----

    /** The rent plan of an order being shipped: from a day not before today, ending no earlier. */
    private Object rentPlan(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        if (!"04".equals(status(o)) && !"05".equals(status(o))) {
            throw new BackendServer.ApiError("订单当前状态不可修改租期");
        }
        LocalDate start = OrderApi.date(c.param("rentStartTime"));
        LocalDate end = OrderApi.date(c.param("rentEndTime"));
        if (start == null || end == null) {
            throw new BackendServer.ApiError("必须确认开始日期和结束日期");
        }
        if (start.isBefore(LocalDate.now())) {
            throw new BackendServer.ApiError("起租日期不能小于当前日期");
        }
        if (end.isBefore(start)) {
            throw new BackendServer.ApiError("结束日期不能小于开始日期");
        }
        o.addProperty("rentStart", start.toString());
        o.addProperty("unrentTime", end.toString());
        OrderApi.note(server, id(o), "商家修改租期：" + start + "~" + end);
        return true;
    }

    /** The user's pending request to move the rent period of the order, with its current period. */
    private Object periodModify(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        JsonObject pending = null;
        for (JsonElement e : server.list("periodModifies")) {
            JsonObject r = e.getAsJsonObject();
            if (id(o).equals(OrderApi.str(r, "orderId")) && "1".equals(OrderApi.str(r, "status"))) {
                pending = r;
            }
        }
        if (pending == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject data = pending.deepCopy();
        data.addProperty("originalRentStart", OrderApi.str(o, "rentStart"));
        data.addProperty("originalUnrentTime", OrderApi.str(o, "unrentTime"));
        return data;
    }

    /** "2" moves the order's rent period to the requested one; "3" refuses with pictures. */
    private Object periodApproval(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject request = find("periodModifies", "id", c.required("id"));
        if (request == null) {
            throw new BackendServer.ApiError("申请不存在");
        }
        JsonObject o = OrderApi.order(server, OrderApi.str(request, "orderId"));
        if (!"1".equals(OrderApi.str(request, "status"))) {
            throw new BackendServer.ApiError("该申请已处理");
        }
        String decision = c.required("applyStatus");
        if ("2".equals(decision)) {
            o.addProperty("rentStart", OrderApi.str(request, "newRentStart"));
            o.addProperty("unrentTime", OrderApi.str(request, "newUnrentTime"));
            OrderApi.note(server, id(o), "商家同意修改租期：" + OrderApi.str(request, "newRentStart") + "至" + OrderApi.str(request, "newUnrentTime"));
        } else if ("3".equals(decision)) {
            if (c.body == null || !c.body.has("fileAttributesDtos") || c.body.getAsJsonArray("fileAttributesDtos").size() == 0) {
                throw new BackendServer.ApiError("请先上传图片");
            }
            request.add("refuseFiles", c.body.get("fileAttributesDtos"));
            OrderApi.note(server, id(o), "商家驳回修改租期申请");
        } else {
            throw new BackendServer.ApiError("审核结果无效");
        }
        request.addProperty("status", decision);
        o.remove("userApplyModifyOrderPeriodEndTime");
        return true;
    }

    // ---- close, return, settle, complete ----

    /** Closes a paid order not yet shipped: its unpaid periods are cancelled. */
    private Object close(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        String reason = c.param("closeReason");
        if (!BEFORE_SHIPMENT.contains(status(o))) {
            throw new BackendServer.ApiError("订单当前状态不可关闭");
        }
        if (OrderApi.empty(reason)) {
            throw new BackendServer.ApiError("请先输入关闭原因");
        }
        for (JsonObject stage : stages(o)) {
            if (due(stage)) {
                stage.addProperty("status", "5");
            }
        }
        o.addProperty("status", "10");
        o.addProperty("closeReason", reason.trim());
        o.addProperty("closeType", c.param("closeType"));
        OrderApi.refresh(o);
        OrderApi.note(server, id(o), "商家关闭订单：" + reason.trim());
        return JsonNull.INSTANCE;
    }

    /** The shop confirms it has the returned goods of an order awaiting settlement. */
    private Object confirmGiveBack(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        if (!"07".equals(status(o)) || OrderApi.str(o, "returnTime") == null) {
            throw new BackendServer.ApiError("用户尚未归还");
        }
        if (OrderApi.str(o, "backStatusPush") != null) {
            throw new BackendServer.ApiError("已确认归还");
        }
        o.addProperty("backStatusPush", "1");
        OrderApi.note(server, id(o), "商家确认收到归还商品");
        return true;
    }

    /** The shop refuses a return: the goods stay with the user, who has to return them again. */
    private Object rejectGiveBack(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        String reason = c.param("rejectReason");
        if (!"19".equals(status(o)) && !"07".equals(status(o))) {
            throw new BackendServer.ApiError("订单当前状态不可驳回归还");
        }
        if (OrderApi.empty(reason)) {
            throw new BackendServer.ApiError("内容不能为空");
        }
        o.addProperty("status", "12");
        o.addProperty("rejectGivebackReason", reason.trim());
        o.remove("returnTime");
        o.remove("backStatusPush");
        OrderApi.note(server, id(o), "商家驳回归还：" + reason.trim());
        return JsonNull.INSTANCE;
    }

    /**
     * The shop's statement for a returned order: "01" intact, "02" damaged, "03" lost, "04" other
     * (the amount of that kind is owed). Nothing owed completes the order; otherwise it awaits the
     * user's payment ("08").
     */
    private Object statement(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        if (!"07".equals(status(o))) {
            throw new BackendServer.ApiError("订单当前状态不可结算");
        }
        String type = c.required("settlementType");
        String field = "02".equals(type) ? "damageAmount" : "03".equals(type) ? "lossAmount" : "04".equals(type) ? "penaltyAmount" : null;
        if (field == null && !"01".equals(type)) {
            throw new BackendServer.ApiError("结算类型无效");
        }
        double amount;
        try {
            amount = field == null ? 0 : Double.parseDouble(c.required(field).trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("赔偿金额不正确");
        }
        if (amount < 0) {
            throw new BackendServer.ApiError("赔偿金额不正确");
        }
        o.addProperty("settlementType", type);
        o.addProperty("settlementAmount", OrderApi.money(amount));
        o.addProperty("status", amount > 0 ? "08" : "09");
        OrderApi.note(server, id(o), amount > 0 ? "商家出具结算单：待用户支付" + OrderApi.money(amount) + "元" : "商家出具结算单：商品完好，订单完成");
        return JsonNull.INSTANCE;
    }

    /** The order's latest application to complete it, or an empty one when it has none. */
    private Object completeApplyDetail(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        JsonObject latest = null;
        for (JsonElement e : server.list("completeApplies")) {
            if (id(o).equals(OrderApi.str(e.getAsJsonObject(), "orderId"))) {
                latest = e.getAsJsonObject();
            }
        }
        if (latest != null) {
            return latest;
        }
        JsonObject blank = new JsonObject();
        blank.addProperty("id", 0);
        blank.addProperty("orderId", id(o));
        blank.addProperty("shopId", OrderApi.str(o, "shopid"));
        blank.addProperty("hasPay", 0);
        blank.addProperty("hasPendingZhimaRentCancel", false);
        blank.add("voucher", new JsonArray());
        return blank;
    }

    /** Whether periods of the order are still unpaid (the shop is warned before applying). */
    private Object unpaidPeriodsRemain(BackendServer.Call c) throws BackendServer.ApiError {
        for (JsonObject stage : stages(order(c))) {
            if (due(stage)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The shop applies to complete the order with a remark, pictures and what the user owes; the
     * order then waits for the user's answer (applyType 1).
     */
    private Object completeApply(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        if (ENDED.contains(status(o))) {
            throw new BackendServer.ApiError("订单已结束");
        }
        if (OrderApi.num(o, "applyType") == 1) {
            throw new BackendServer.ApiError("完结申请中，请等待");
        }
        JsonArray voucher = c.body != null && c.body.has("voucher") && c.body.get("voucher").isJsonArray()
                ? c.body.getAsJsonArray("voucher") : new JsonArray();
        if (OrderApi.empty(c.param("remark")) || voucher.size() == 0) {
            throw new BackendServer.ApiError("请填写备注并上传凭证");
        }
        JsonObject apply = find("completeApplies", "id", c.param("applyId"));
        if (apply == null || !id(o).equals(OrderApi.str(apply, "orderId"))) {
            apply = new JsonObject();
            apply.addProperty("id", nextId("completeApplies"));
            apply.addProperty("orderId", id(o));
            apply.addProperty("shopId", OrderApi.str(o, "shopid"));
            server.list("completeApplies").add(apply);
        }
        apply.addProperty("status", "1");
        apply.addProperty("createTime", now());
        apply.addProperty("remark", c.param("remark").trim());
        apply.add("voucher", voucher);
        apply.addProperty("settlementType", c.param("settlementType"));
        for (String field : new String[]{"damageAmount", "lossAmount", "penaltyAmount"}) {
            apply.addProperty(field, c.param(field) == null ? 0 : Double.parseDouble(c.param(field)));
        }
        apply.addProperty("penaltyCause", c.param("penaltyCause"));
        apply.addProperty("hasPay", 0);
        apply.addProperty("hasPendingZhimaRentCancel", false);
        o.addProperty("applyType", 1);
        OrderApi.note(server, id(o), "商家申请完结订单：" + c.param("remark").trim());
        return true;
    }

    // ---- after-sales of a relet ----

    private JsonObject aftersalesRequest(String id) throws BackendServer.ApiError {
        JsonObject request = find("aftersalesXz", "id", id);
        if (request == null) {
            throw new BackendServer.ApiError("售后申请不存在");
        }
        OrderApi.order(server, OrderApi.str(request, "orderId"));
        return request;
    }

    private Object aftersales(BackendServer.Call c) throws BackendServer.ApiError {
        return aftersalesRequest(c.required("id"));
    }

    /**
     * "01" grants the user's request: the relet is closed and its rent paid back to the user;
     * "02" refuses it with a reason code ("01" shipped, "02" agreed with the shop, "03" other).
     */
    private Object handleAftersales(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject request = aftersalesRequest(c.required("id"));
        JsonObject o = OrderApi.order(server, OrderApi.str(request, "orderId"));
        if (OrderApi.str(request, "auditState") != null) {
            throw new BackendServer.ApiError("该申请已处理");
        }
        String decision = c.required("auditState");
        if ("01".equals(decision)) {
            request.addProperty("refundAmount", OrderApi.num(request, "currentPeriodsRent"));
            OrderApi.note(server, id(o), "商家同意售后申请：续租订单关闭，退还续租租金" + OrderApi.money(OrderApi.num(request, "currentPeriodsRent")) + "元");
        } else if ("02".equals(decision)) {
            String code = c.param("auditOpinion");
            if ("03".equals(code) && OrderApi.empty(c.param("approvalOpinion"))) {
                throw new BackendServer.ApiError("拒绝类型为「其他」拒绝原因为必填");
            }
            request.addProperty("auditOpinion", code);
            request.addProperty("approvalOpinion", c.param("approvalOpinion"));
            OrderApi.note(server, id(o), "商家拒绝售后申请" + (OrderApi.empty(c.param("approvalOpinion")) ? "" : "：" + c.param("approvalOpinion")));
        } else {
            throw new BackendServer.ApiError("审核结果无效");
        }
        request.addProperty("auditState", decision);
        request.addProperty("handleTime", now());
        o.remove("userOrdersAftersalesXzId");
        o.remove("userOrdersAftersalesXzEndTime");
        return JsonNull.INSTANCE;
    }

    // ---- deposits ----

    /** Writes a deposit order's state onto its order, as the list shows it. */
    private static void mirror(JsonObject o, JsonObject deposit) {
        String state = OrderApi.str(deposit, "status");
        double left = OrderApi.num(deposit, "amount") - OrderApi.num(deposit, "refunded");
        o.addProperty("depositOrderId", OrderApi.str(deposit, "depositOrderId"));
        o.addProperty("depositOrderStatus", state);
        o.addProperty("depositOrderStr", "10".equals(state) ? "交易关闭"
                : ("09".equals(state) ? "已支付￥" : "待支付￥") + OrderApi.money(OrderApi.num(deposit, "amount")));
        o.addProperty("currentDepositAmount", "09".equals(state) ? OrderApi.round2(left) : 0);
    }

    /** Asks the user for an extra deposit on the order (a deposit order awaiting payment, "01"). */
    private Object addDeposit(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        double amount;
        try {
            amount = Double.parseDouble(c.required("amount"));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("请输入正确的金额");
        }
        if (amount <= 0) {
            throw new BackendServer.ApiError("金额必须大于0");
        }
        if (ENDED.contains(status(o))) {
            throw new BackendServer.ApiError("订单已结束");
        }
        JsonObject current = find("depositOrders", "depositOrderId", OrderApi.str(o, "depositOrderId"));
        if (current != null && "01".equals(OrderApi.str(current, "status"))) {
            throw new BackendServer.ApiError("已有待支付的押金补缴");
        }
        JsonObject deposit = new JsonObject();
        deposit.addProperty("depositOrderId", "D" + id(o) + "-" + (server.list("depositOrders").size() + 1));
        deposit.addProperty("orderId", id(o));
        deposit.addProperty("amount", OrderApi.round2(amount));
        deposit.addProperty("refunded", 0);
        deposit.addProperty("status", "01");
        deposit.addProperty("createTime", now());
        server.list("depositOrders").add(deposit);
        mirror(o, deposit);
        OrderApi.note(server, id(o), "商家发起押金补缴：" + OrderApi.money(amount) + "元");
        return true;
    }

    private JsonObject deposit(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject deposit = find("depositOrders", "depositOrderId", c.required("orderId"));
        if (deposit == null) {
            throw new BackendServer.ApiError("押金订单不存在");
        }
        return deposit;
    }

    private Object cancelDeposit(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject deposit = deposit(c);
        JsonObject o = OrderApi.order(server, OrderApi.str(deposit, "orderId"));
        if (!"01".equals(OrderApi.str(deposit, "status"))) {
            throw new BackendServer.ApiError("押金订单不可取消");
        }
        deposit.addProperty("status", "10");
        mirror(o, deposit);
        OrderApi.note(server, id(o), "商家取消押金补缴");
        return true;
    }

    /** Pays back part of a paid deposit, at most what is left of it. */
    private Object refundDeposit(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject deposit = deposit(c);
        JsonObject o = OrderApi.order(server, OrderApi.str(deposit, "orderId"));
        if (!"09".equals(OrderApi.str(deposit, "status"))) {
            throw new BackendServer.ApiError("押金未支付，不能退款");
        }
        double amount = Double.parseDouble(c.required("amount"));
        double left = OrderApi.num(deposit, "amount") - OrderApi.num(deposit, "refunded");
        if (amount <= 0 || amount > left + 1e-9) {
            throw new BackendServer.ApiError("退款金额不能大于可退金额" + OrderApi.money(left) + "元");
        }
        deposit.addProperty("refunded", OrderApi.round2(OrderApi.num(deposit, "refunded") + amount));
        mirror(o, deposit);
        OrderApi.note(server, id(o), "商家退还押金：" + OrderApi.money(amount) + "元");
        return true;
    }

    // ---- risk and credit: stand-ins for the risk and credit bureaus ----

    /** The user's stages fallen due and unpaid, over all the user's orders. */
    private int overdueStages(JsonObject o) {
        int n = 0;
        LocalDate today = LocalDate.now();
        for (JsonObject other : userOrders(o)) {
            for (JsonObject stage : stages(other)) {
                if (OrderApi.isOverdue(stage, today)) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The user's other orders with the goods at hand. */
    private int otherRentals(JsonObject o) {
        int n = 0;
        for (JsonObject other : userOrders(o)) {
            if (other != o && Arrays.asList("05", "06", "07", "12", "19").contains(status(other))) {
                n++;
            }
        }
        return n;
    }

    private static boolean faceChecked(JsonObject o) {
        return o.has("userFaceCertStatus") && o.get("userFaceCertStatus").getAsBoolean();
    }

    /**
     * Stand-in for the anti-fraud score (not rebuilt): 20, plus 30 for each overdue period of the
     * user, 10 for each other rental at hand, 20 without face check; at most 100. Kept on the order.
     */
    private Object riskScore(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = OrderApi.order(server, c.required("orderid"));
        double score = Math.min(100, 20 + 30 * overdueStages(o) + 10 * otherRentals(o) + (faceChecked(o) ? 0 : 20));
        o.addProperty("yidunScore", score);
        JsonObject data = new JsonObject();
        data.addProperty("score", score);
        return data;
    }

    private static JsonObject check(String code, String message, String level, String content) {
        JsonObject item = new JsonObject();
        item.addProperty("code", code);
        item.addProperty("message", message);
        item.addProperty("level", level);
        item.addProperty("content", content);
        item.addProperty("createTime", now());
        return item;
    }

    /**
     * Stand-in for the risk consultation (not rebuilt): the user's face check, overdue periods and
     * rentals at hand, each with a level, the worst first; the consultation is kept on the order.
     */
    private Object interactiveRisk(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        int overdue = overdueStages(o);
        int rentals = otherRentals(o);
        List<JsonObject> checks = new ArrayList<>();
        checks.add(check("OVERDUE", "履约记录", overdue > 1 ? "高风险" : overdue == 1 ? "中风险" : "低风险", "逾期未还" + overdue + "期"));
        checks.add(check("MULTI_RENT", "共租情况", rentals > 1 ? "高风险" : rentals == 1 ? "中风险" : "低风险", "其他在租订单" + rentals + "笔"));
        checks.add(check("FACE", "身份核验", faceChecked(o) ? "低风险" : "中风险", faceChecked(o) ? "刷脸认证已通过" : "刷脸认证未通过"));
        List<String> order = Arrays.asList("高风险", "中风险", "低风险");
        checks.sort((a, b) -> order.indexOf(OrderApi.str(a, "level")) - order.indexOf(OrderApi.str(b, "level")));
        JsonArray list = new JsonArray();
        checks.forEach(list::add);
        JsonObject kept = new JsonObject();
        kept.addProperty("data", OrderApi.str(checks.get(0), "level"));
        JsonArray risk = new JsonArray();
        risk.add(kept);
        o.add("interactiveRisk", risk);
        JsonObject data = new JsonObject();
        data.add("identification", list);
        return data;
    }

    /**
     * Stand-in for the rent credit report (not rebuilt): the levels of the user's fulfilment
     * (overdue periods), co-renting (other rentals at hand) and overall, answered as the bureau's
     * JSON text whose data is again JSON text.
     */
    private Object creditRisk(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        int overdue = overdueStages(o);
        int rentals = otherRentals(o);
        int overall = Math.min(3, (overdue > 0 ? 2 : 0) + (rentals > 1 ? 1 : 0));
        JsonObject levels = new JsonObject();
        levels.addProperty("rentOnlineRiskLevelFulfill", overdue > 0 ? "1" : "0");
        levels.addProperty("rentOnlineRiskLevelMultiRent", String.valueOf(Math.min(2, rentals)));
        levels.addProperty("rentOnlineRiskLevelOverall", String.valueOf(overall));
        levels.addProperty("rentOnlineDetailLevelOverall", String.valueOf(Math.min(6, 2 * overall + Math.min(1, rentals))));
        levels.addProperty("rentOnlineRiskLevelIndustry", overdue > 1 ? "2" : overdue == 1 ? "1" : "0");
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "10000");
        answer.addProperty("data", levels.toString());
        answer.addProperty("can_retry", false);
        return answer.toString();
    }

    /** Stand-in for the risk report service (not rebuilt): makes the order's report and keeps it. */
    private Object riskReport(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        if (!String.valueOf(c.param("uid")).equals(OrderApi.str(o, "uid"))) {
            throw new BackendServer.ApiError("用户与订单不符");
        }
        JsonObject report = new JsonObject();
        report.addProperty("orderId", id(o));
        report.addProperty("uid", OrderApi.str(o, "uid"));
        report.addProperty("createTime", now());
        server.list("riskReports").add(report);
        return "SW0000:报告生成成功";
    }

    /** Whether the order has no risk report yet; asking makes its first one. */
    private Object firstRiskReport(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        boolean first = find("riskReports", "orderId", id(o)) == null;
        if (first) {
            JsonObject report = new JsonObject();
            report.addProperty("orderId", id(o));
            report.addProperty("uid", OrderApi.str(o, "uid"));
            report.addProperty("createTime", now());
            server.list("riskReports").add(report);
        }
        return first;
    }

    // ---- contracts and notarisation ----

    /** Stand-in for the e-signature service (not rebuilt): the signed files kept on the order. */
    private Object signedPdf(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        JsonObject data = new JsonObject();
        for (String field : OrderApi.SIGNED_FILES) {
            data.add(field, o.has(field) ? o.get(field) : JsonNull.INSTANCE);
        }
        return data;
    }

    /** How many notarisations were made for that ID card number. */
    private Object notarizationCount(BackendServer.Call c) throws BackendServer.ApiError {
        String idNo = c.required("idNo");
        int n = 0;
        for (JsonElement e : server.list("notarizations")) {
            if (idNo.equals(OrderApi.str(e.getAsJsonObject(), "idNo"))) {
                n++;
            }
        }
        return n;
    }

    /** Stand-in for the notary (not rebuilt): notarises the contract of a shipped order, once. */
    private Object notarize(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        if (!o.has("receiptExpressInfo") || BEFORE_SHIPMENT.contains(status(o))) {
            throw new BackendServer.ApiError("订单未发货，不能发起公证");
        }
        if (find("notarizations", "orderId", id(o)) != null) {
            throw new BackendServer.ApiError("该订单已发起公证");
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId("notarizations"));
        record.addProperty("orderId", id(o));
        record.addProperty("idNo", OrderApi.str(o, "idCard"));
        record.addProperty("realName", OrderApi.str(o, "realName"));
        record.addProperty("status", "1");
        record.addProperty("createTime", now());
        server.list("notarizations").add(record);
        OrderApi.note(server, id(o), "商家发起公证");
        return record.get("id");
    }

    /** The user's phone number, for the order's copied info. */
    private Object copyInfo(BackendServer.Call c) throws BackendServer.ApiError {
        return OrderApi.phone(server, OrderApi.str(order(c), "telephone"));
    }

    // ---- emergency contacts ----

    /** The order's emergency contacts become the list sent: kept ones keep their id, new ones get one. */
    private Object saveContacts(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        JsonArray sent = c.body != null && c.body.has("orderList") ? c.body.getAsJsonArray("orderList") : new JsonArray();
        if (sent.size() == 0 || sent.size() > 5) {
            throw new BackendServer.ApiError("紧急联系人为1至5位");
        }
        JsonArray all = server.list("emergenceContracts");
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject item = e.getAsJsonObject();
            if (OrderApi.empty(OrderApi.str(item, "userName")) || !isPhone(OrderApi.str(item, "telphone"))) {
                throw new BackendServer.ApiError("请输入联系人姓名和正确的手机号");
            }
            JsonObject contact = item.has("id") ? find("emergenceContracts", "id", OrderApi.str(item, "id")) : null;
            if (contact == null || !id(o).equals(OrderApi.str(contact, "orderId"))) {
                contact = new JsonObject();
                contact.addProperty("id", nextId("emergenceContracts"));
                contact.addProperty("orderId", id(o));
                contact.addProperty("passCheck", 0);
                contact.addProperty("createTime", now());
                all.add(contact);
            }
            contact.addProperty("userName", OrderApi.str(item, "userName").trim());
            contact.addProperty("telphone", OrderApi.str(item, "telphone").trim());
            contact.addProperty("contractType", OrderApi.str(item, "contractType"));
            contact.addProperty("contractTypeName", OrderApi.str(item, "contractTypeName"));
            kept.add(contact);
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject contact = all.get(i).getAsJsonObject();
            if (id(o).equals(OrderApi.str(contact, "orderId")) && !kept.contains(contact)) {
                all.remove(i);
            }
        }
        OrderApi.note(server, id(o), "商家保存紧急联系人" + kept.size() + "位");
        return true;
    }

    private Object deleteContact(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject contact = find("emergenceContracts", "id", c.required("id"));
        if (contact == null) {
            throw new BackendServer.ApiError("紧急联系人不存在");
        }
        JsonObject o = OrderApi.order(server, OrderApi.str(contact, "orderId"));
        server.list("emergenceContracts").remove(contact);
        OrderApi.note(server, id(o), "商家删除紧急联系人：" + OrderApi.str(contact, "userName"));
        return true;
    }

    // ---- value-added service orders ----

    /**
     * Adds one of the shop's value-added services to the order as an order of its own awaiting the
     * user's payment; a service whose price is fixed (priceSwitch 0) keeps its price.
     */
    private Object makeServiceOrder(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        if (ENDED.contains(status(o))) {
            throw new BackendServer.ApiError("订单已结束");
        }
        JsonObject config = c.body != null && c.body.has("repairOrderConfig") ? c.body.getAsJsonObject("repairOrderConfig") : null;
        JsonObject service = config == null ? null : find("repairServices", "id", OrderApi.str(config, "id"));
        if (service == null || !server.shopId().equals(OrderApi.str(service, "shopId"))) {
            throw new BackendServer.ApiError("请选择类型");
        }
        double price = OrderApi.num(service, "priceSwitch") == 1 ? OrderApi.num(config, "price") : OrderApi.num(service, "price");
        if (price <= 0) {
            throw new BackendServer.ApiError("请输入正确的金额");
        }
        if (!o.has("orderGoodsService") || !o.get("orderGoodsService").isJsonArray()) {
            o.add("orderGoodsService", new JsonArray());
        }
        JsonArray services = o.getAsJsonArray("orderGoodsService");
        JsonObject item = new JsonObject();
        item.addProperty("orderId", id(o) + "-S" + (services.size() + 1));
        item.addProperty("goodsName", OrderApi.str(service, "name"));
        item.addProperty("servicePrice", OrderApi.money(price));
        item.addProperty("status", "01");
        item.addProperty("type", "00");
        item.addProperty("settlementProportion", OrderApi.num(config, "settlementProportion"));
        item.addProperty("remark", OrderApi.str(config, "beizhu"));
        item.addProperty("isMembership", c.intParam("isMembership", 0));
        services.add(item);
        OrderApi.note(server, id(o), "商家追加增值服务：" + OrderApi.str(service, "name") + " " + OrderApi.money(price) + "元");
        return true;
    }
}
