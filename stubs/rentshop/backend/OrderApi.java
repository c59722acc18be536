/*
 * Part of the backend stand-in (see BackendServer): the shop's orders and order messages. Order
 * records ("orders") are kept in the shape of the app's ListOrderBean records, with the shop in
 * "shopid", the installments in "orderByStagesDtoList" (the fields of QueryOrderStagesDetailBean's
 * stages: currentPeriods, currentPeriodsRent, status "1" due / "2" paid / "3" paid late / "4"
 * overdue / "5" cancelled, statementDate, repaymentDate) and the totals derived from them. A phone
 * field reads "<masked>|<key>"; the key's number is in "phoneBook". The order's action log is
 * "orderActionAudits". Express tracking and the call bridge (gtyshv) are services that are not
 * rebuilt: plain stand-ins that answer from the tracks and numbers kept here.
 */
package rentshop.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class OrderApi {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The list tabs whose counts OrderListActivity and TabHomeFragment read. */
    private static final List<String> TAB_STATUSES = Arrays.asList("04", "05", "06", "07", "09", "11", "12", "19");
    /** Orders past the audit: their rent counts in the home page's sums. */
    private static final List<String> CONTRACT_STATUSES = Arrays.asList("04", "05", "06", "07", "08", "09", "12", "19");
    /** Orders waiting for the shop (the badge, "99"): to audit, to ship, a cancel request. */
    private static final List<String> WAITING_STATUSES = Arrays.asList("11", "13", "04", "14");
    /** Orders with the goods at the user. */
    private static final List<String> RENTING_STATUSES = Arrays.asList("05", "06", "07", "12", "19");

    /** The files the e-signature service has signed for an order (querySignedPdf answers them). */
    static final String[] SIGNED_FILES = {"orderContractUrl", "rzzlSignPdfUrl", "grzxSignPdfUrl", "yhxySignPdfUrl",
            "zhanQuanZhuanRangSignPdf", "zhanLueHeZuoSignPdf", "zhaiQuanQueRenSignPdf"};

    private final BackendServer server;

    private OrderApi(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer s) {
        OrderApi api = new OrderApi(s);
        // home
        s.on("/hzsx/business/order/countOrderStatus", api::countOrderStatus);
        s.on("/hzsx/business/order/countTravelOrderStatus", api::countOrderStatus);
        s.on("/hzsx/business/order/countOrderPrice", api::countOrderPrice);
        s.on("/hzsx/business/order/getShopOrderCount", api::shopOrderCount);
        s.on("/hzsx/business/orderReadMessage/count", api::messageCount);
        s.on("/hzsx/business/orderReadMessage/list", api::messageList);
        s.on("/hzsx/business/orderReadMessage/markRead", api::markRead);
        // list, filter, detail
        s.on("/hzsx/business/order/queryOrderByCondition", api::queryOrders);
        s.on("/hzsx/business/order/queryTravelOrderByCondition", api::queryOrders);
        s.on("/hzsx/user/queryBackstageUserPage", api::staffPage);
        s.on("/hzsx/business/order/queryActionAuditListByOrderId", api::actionAudits);
        s.on("/hzsx/business/order/queryTravelActionAuditListByOrderId", api::actionAudits);
        s.on("/hzsx/user/getEmergenceContracts", api::emergenceContracts);
        s.on("/hzsx/user/getTravelEmergenceContracts", api::emergenceContracts);
        s.on("/hzsx/business/order/getOrderApplyCancelStatus", api::cancelStatus);
        s.on("/hzsx/ope/order/getUserMembershipInfo", api::membership);
        s.on("/hzsx/business/order/getOrderDeliveryAddressUpdateList", api::addressUpdate);
        s.on("/hzsx/ope/order/orderByStagesDiscountInfo", api::stagesDiscount);
        s.on("/hzsx/repairOrder/selectRepairOrderList", api::repairServices);
        s.on("/hzsx/repairOrder/getIsDefaultType", api::defaultServiceTypes);
        // phone
        s.on("/hzsx/user/getTelAndVerify", api::telAndVerify);
        s.on("/hzsx/business/order/gtyshv", api::callBridge);
        // audit and assignment
        s.on("/hzsx/business/order/telephoneAuditOrder", api::audit);
        s.on("/hzsx/business/xianyu/order/telephoneAuditOrder", api::audit);
        s.on("/hzsx/business/order/telephoneAuditOrderTravel", api::audit);
        s.on("/hzsx/business/order/assignResponsiblePerson", api::assign);
        // shipping
        s.on("/hzsx/business/order/checkShopCertify", api::shopCertify);
        s.on("/hzsx/business/order/checkOrderDelivery2", api::checkDelivery);
        s.on("/hzsx/business/xianyu/order/checkOrderDelivery", api::checkDelivery);
        s.on("/hzsx/business/order/getAllOrderRecords", api::userOrderRecords);
        s.on("/hzsx/platformExpress/selectExpressList", api::expressList);
        s.on("/hzsx/ope/order/getPremium", api::premium);
        s.on("/hzsx/ope/order/getTravelPremium", api::premium);
        s.on("/hzsx/business/order/orderDelivery2", api::deliver);
        s.on("/hzsx/business/xianyu/order/orderDelivery", api::deliver);
        s.on("/hzsx/business/order/travelOrderDelivery", api::deliver);
        s.on("/hzsx/business/order/checkIMEI", api::checkImei);
        s.on("/hzsx/ope/order/creatPdf", api::contractPdf);
        // logistics
        s.on("/hzsx/business/order/queryExpressInfo", api::expressInfo);
    }

    // ---- the orders ----

    /** The session shop's orders, newest first, each with its stage totals brought up to date. */
    private List<JsonObject> shopOrders() throws BackendServer.ApiError {
        String shopId = server.shopId();
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (shopId.equals(str(o, "shopid"))) {
                refresh(o);
                orders.add(o);
            }
        }
        orders.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "placeOrderTime"))).reversed());
        return orders;
    }

    /** The session shop's order of that id. */
    static JsonObject order(BackendServer server, String orderId) throws BackendServer.ApiError {
        String shopId = server.shopId();
        for (JsonElement e : server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("orderId").getAsString().equals(orderId) && shopId.equals(str(o, "shopid"))) {
                refresh(o);
                return o;
            }
        }
        throw new BackendServer.ApiError("订单不存在");
    }

    private JsonObject order(BackendServer.Call c) throws BackendServer.ApiError {
        return order(server, c.required("orderId"));
    }

    /** Sets the totals that the stages decide: periods, paid and total rent, next statement date. */
    static void refresh(JsonObject o) {
        if (!o.has("orderByStagesDtoList") || !o.get("orderByStagesDtoList").isJsonArray()) {
            return;
        }
        double total = 0;
        double paid = 0;
        int periods = 0;
        int paidPeriods = 0;
        String next = null;
        for (JsonElement e : o.getAsJsonArray("orderByStagesDtoList")) {
            JsonObject stage = e.getAsJsonObject();
            String status = str(stage, "status");
            if ("5".equals(status)) {
                continue;
            }
            double rent = num(stage, "currentPeriodsRent");
            total += rent;
            periods++;
            if (isPaid(stage)) {
                paid += rent;
                paidPeriods++;
            } else {
                String date = str(stage, "statementDate");
                if (date != null && (next == null || date.compareTo(next) < 0)) {
                    next = date;
                }
            }
        }
        o.addProperty("totalRentAmount", round2(total));
        o.addProperty("payedRentAmount", money(paid));
        o.addProperty("totalPeriods", periods);
        o.addProperty("payedPeriods", paidPeriods);
        o.add("nextStatementDate", next == null ? JsonNull.INSTANCE : new JsonPrimitive(next));
        if (!o.has("showPriceDto") || !o.get("showPriceDto").isJsonObject()) {
            o.add("showPriceDto", new JsonObject());
        }
        o.getAsJsonObject("showPriceDto").addProperty("hasPayRent", money(paid));
        o.getAsJsonObject("showPriceDto").addProperty("noPayRent", money(total - paid));
        o.getAsJsonObject("showPriceDto").addProperty("needPayAllRent", money(total));
    }

    /**
     * The fields of a record that its own data decides beside the stage totals: whether it has
     * signed files, and its deposit details: the sale price of its sku, the value-added services paid,
     * the coupon, the buyout paid and its reduction, the extra deposits paid and what is left.
     */
    private void details(JsonObject o) {
        JsonObject product = OrderActionApi.find(server, "products", "productId", str(o, "productId"));
        boolean signed = false;
        for (String field : SIGNED_FILES) {
            signed |= !empty(str(o, field));
        }
        o.addProperty("showOrderContract", signed);
        if (!o.has("showPriceDto") || !o.get("showPriceDto").isJsonObject()) {
            o.add("showPriceDto", new JsonObject());
        }
        JsonObject price = o.getAsJsonObject("showPriceDto");
        for (JsonElement e : product == null ? new JsonArray() : product.getAsJsonArray("productSkuses")) {
            if (String.valueOf(str(o, "skuId")).equals(str(e.getAsJsonObject(), "skuId"))) {
                price.add("oldBuyOutPrice", e.getAsJsonObject().get("salePrice"));
            }
        }
        double goods = 0;
        for (JsonElement e : o.has("orderGoodsService") ? o.getAsJsonArray("orderGoodsService") : new JsonArray()) {
            String status = str(e.getAsJsonObject(), "status");
            goods += "01".equals(status) || "10".equals(status) ? 0 : num(e.getAsJsonObject(), "servicePrice");
        }
        price.addProperty("hasPayGoods", money(goods));
        double coupon = num(price, "couponPrice");
        price.add("type", coupon > 0 ? new JsonPrimitive(money(coupon)) : JsonNull.INSTANCE);
        JsonObject buyOut = StagesApi.buyOut(o, stages(o));
        price.addProperty("hasPayBuyOutPrice", money(buyOut.get("payFlag").getAsBoolean() ? buyOut.get("buyOutAmount").getAsDouble() : 0));
        price.addProperty("reduction", money(buyOut.get("reduction").getAsDouble()));
        double deposits = 0;
        double left = 0;
        for (JsonElement e : server.list("depositOrders")) {
            JsonObject d = e.getAsJsonObject();
            if (str(o, "orderId").equals(str(d, "orderId")) && "09".equals(str(d, "status"))) {
                deposits += num(d, "amount");
                left += num(d, "amount") - num(d, "refunded");
            }
        }
        price.addProperty("hasPayFundAmount", money(deposits));
        price.addProperty("residueDeposit", money(left));
    }

    static boolean isPaid(JsonObject stage) {
        String status = str(stage, "status");
        return "2".equals(status) || "3".equals(status);
    }

    static boolean isOverdue(JsonObject stage, LocalDate today) {
        String status = str(stage, "status");
        LocalDate due = date(str(stage, "statementDate"));
        return "4".equals(status) || "1".equals(status) && due != null && due.isBefore(today);
    }

    private static List<JsonObject> stages(JsonObject o) {
        List<JsonObject> list = new ArrayList<>();
        if (o.has("orderByStagesDtoList") && o.get("orderByStagesDtoList").isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray("orderByStagesDtoList")) {
                if (!"5".equals(str(e.getAsJsonObject(), "status"))) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    /**
     * Whether the order stands under a status code: its own status, or for the repayment tabs
     * (20 overdue, 21 due today unpaid, 22 paid today, 23 due tomorrow) a stage in that state.
     */
    private static boolean hasStatus(JsonObject o, String code) {
        if (code.equals(str(o, "status"))) {
            return true;
        }
        LocalDate today = LocalDate.now();
        for (JsonObject stage : stages(o)) {
            LocalDate due = date(str(stage, "statementDate"));
            switch (code) {
                case "20":
                    if (isOverdue(stage, today)) {
                        return true;
                    }
                    break;
                case "21":
                    if (!isPaid(stage) && today.equals(due)) {
                        return true;
                    }
                    break;
                case "22":
                    if (isPaid(stage) && today.equals(date(str(stage, "repaymentDate")))) {
                        return true;
                    }
                    break;
                case "23":
                    if (!isPaid(stage) && today.plusDays(1).equals(due)) {
                        return true;
                    }
                    break;
                default:
                    return false;
            }
        }
        return false;
    }

    /** Adds a line to the order's action log (newest is shown first). */
    static void note(BackendServer server, String orderId, String notes) {
        JsonObject entry = new JsonObject();
        entry.addProperty("orderId", orderId);
        entry.addProperty("notes", notes);
        entry.addProperty("createTime", LocalDateTime.now().format(TIME));
        server.list("orderActionAudits").add(entry);
    }

    // ---- home: counts, sums, chart ----

    private Object countOrderStatus(BackendServer.Call c) throws BackendServer.ApiError {
        List<JsonObject> orders = shopOrders();
        List<String> codes = new ArrayList<>(TAB_STATUSES);
        for (JsonObject o : orders) {
            if (!codes.contains(str(o, "status"))) {
                codes.add(str(o, "status"));
            }
        }
        codes.addAll(Arrays.asList("20", "21", "22", "23"));
        JsonArray data = new JsonArray();
        data.add(statusCount("00", orders.size()));
        int waiting = 0;
        for (JsonObject o : orders) {
            if (WAITING_STATUSES.contains(str(o, "status"))) {
                waiting++;
            }
        }
        data.add(statusCount("99", waiting));
        for (String code : codes) {
            int n = 0;
            for (JsonObject o : orders) {
                if (hasStatus(o, code)) {
                    n++;
                }
            }
            data.add(statusCount(code, n));
        }
        return data;
    }

    private static JsonObject statusCount(String status, int total) {
        JsonObject item = new JsonObject();
        item.addProperty("status", status);
        item.addProperty("total", total);
        return item;
    }

    /**
     * The rent of the orders past the audit that were placed within createTimeStart..End, over the
     * stages due within statementStart..End: contract (all), received (paid), not received (not
     * yet due), overdue, the overdue rate of what fell due, and the buyout ("purchase") amounts,
     * with the shares of the contract total in percent.
     */
    private Object countOrderPrice(BackendServer.Call c) throws BackendServer.ApiError {
        LocalDate from = date(c.param("createTimeStart"));
        LocalDate to = date(c.param("createTimeEnd"));
        LocalDate stFrom = date(c.param("statementStart"));
        LocalDate stTo = date(c.param("statementEnd"));
        LocalDate today = LocalDate.now();
        double contract = 0;
        double received = 0;
        double notReceived = 0;
        double overdue = 0;
        double purchase = 0;
        for (JsonObject o : shopOrders()) {
            if (!CONTRACT_STATUSES.contains(str(o, "status")) || !within(date(str(o, "placeOrderTime")), from, to)) {
                continue;
            }
            if (o.has("showPriceDto") && o.get("showPriceDto").isJsonObject()) {
                purchase += num(o.getAsJsonObject("showPriceDto"), "buyOutPrice");
            }
            List<JsonObject> stages = stages(o);
            if (stages.isEmpty()) {
                contract += num(o, "totalRentAmount");
                received += num(o, "payedRentAmount");
                notReceived += num(o, "totalRentAmount") - num(o, "payedRentAmount");
                continue;
            }
            for (JsonObject stage : stages) {
                if (!within(date(str(stage, "statementDate")), stFrom, stTo)) {
                    continue;
                }
                double rent = num(stage, "currentPeriodsRent");
                contract += rent;
                if (isPaid(stage)) {
                    received += rent;
                } else if (isOverdue(stage, today)) {
                    overdue += rent;
                } else {
                    notReceived += rent;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("futureContract", round2(contract));
        data.addProperty("futureReceived", round2(received));
        data.addProperty("futureNotReceived", round2(notReceived));
        data.addProperty("futureOverdue", round2(overdue));
        data.addProperty("futurePurchase", round2(purchase));
        data.addProperty("overdueLv", percent(overdue, received + overdue));
        data.addProperty("futurePurchaseTotalContractAmount", percent(purchase, contract));
        data.addProperty("futureNotReceivedTotalContractAmount", percent(notReceived, contract));
        return data;
    }

    /** Orders placed each day ("MM-dd"), from the first of this month or a week back to today. */
    private Object shopOrderCount(BackendServer.Call c) throws BackendServer.ApiError {
        LocalDate today = LocalDate.now();
        LocalDate first = today.withDayOfMonth(1);
        if (today.minusDays(6).isBefore(first)) {
            first = today.minusDays(6);
        }
        List<JsonObject> orders = shopOrders();
        JsonArray data = new JsonArray();
        for (LocalDate day = first; !day.isAfter(today); day = day.plusDays(1)) {
            int n = 0;
            for (JsonObject o : orders) {
                if (day.equals(date(str(o, "placeOrderTime")))) {
                    n++;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("day", day.format(DateTimeFormatter.ofPattern("MM-dd")));
            item.addProperty("num", n);
            data.add(item);
        }
        return data;
    }

    // ---- order messages ----

    private List<JsonObject> messages(BackendServer.Call c, String type) throws BackendServer.ApiError {
        String shopId = c.param("shopId") == null || c.param("shopId").isEmpty() ? server.shopId() : c.param("shopId");
        if (!shopId.equals(server.shopId())) {
            throw new BackendServer.ApiError("无该店铺的权限");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.list("orderMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (shopId.equals(str(m, "shopId")) && (type == null || type.equals(str(m, "type")))) {
                list.add(m);
            }
        }
        list.sort(Comparator.comparing((JsonObject m) -> String.valueOf(str(m, "time"))).reversed());
        return list;
    }

    private static boolean read(JsonObject m) {
        return m.has("read") && m.get("read").getAsBoolean();
    }

    /** Unread messages of each type. */
    private Object messageCount(BackendServer.Call c) throws BackendServer.ApiError {
        int[] unread = new int[3];
        for (JsonObject m : messages(c, null)) {
            int type = Integer.parseInt(str(m, "type"));
            if (!read(m) && type >= 1 && type <= 3) {
                unread[type - 1]++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("countOne", unread[0]);
        data.addProperty("countTwo", unread[1]);
        data.addProperty("countThree", unread[2]);
        return data;
    }

    private Object messageList(BackendServer.Call c) throws BackendServer.ApiError {
        List<JsonObject> all = messages(c, c.required("type"));
        int size = Math.max(1, c.intParam("pageSize", 10));
        int start = (Math.max(1, c.intParam("pageNumber", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = start; i < Math.min(all.size(), start + size); i++) {
            list.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", all.size());
        data.add("list", list);
        return data;
    }

    /** Marks the messages of that type about the listed orders read; false when none was unread. */
    private Object markRead(BackendServer.Call c) throws BackendServer.ApiError {
        List<String> orderIds = new ArrayList<>();
        if (c.body != null && c.body.has("orderIds") && c.body.get("orderIds").isJsonArray()) {
            for (JsonElement e : c.body.getAsJsonArray("orderIds")) {
                orderIds.add(e.getAsString());
            }
        }
        boolean changed = false;
        for (JsonObject m : messages(c, c.required("type"))) {
            if (orderIds.contains(str(m, "orderId")) && !read(m)) {
                m.addProperty("read", true);
                changed = true;
            }
        }
        return changed;
    }

    // ---- list, filter, detail ----

    private Object queryOrders(BackendServer.Call c) throws BackendServer.ApiError {
        String status = c.param("status");
        String orderId = c.param("orderId");
        String userName = c.param("userName");
        String telephone = c.param("telephone");
        String receiverPhone = c.param("addressUserPhone");
        String productName = c.param("productName");
        String idCard = c.param("idCard");
        String personName = c.param("personName");
        LocalDate from = date(c.param("createTimeStart"));
        LocalDate to = date(c.param("createTimeEnd"));
        LocalDate statementDate = date(c.param("nextStatementDate"));
        String statementStatus = c.param("nextStatementStatus");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : shopOrders()) {
            if (!empty(status) && !hasStatus(o, status)
                    || !contains(str(o, "orderId"), orderId)
                    || !contains(str(o, "realName"), userName)
                    || !contains(phone(server, str(o, "telephone")), telephone)
                    || !contains(phone(server, str(o, "addressUserPhone")), receiverPhone)
                    || !contains(str(o, "productName"), productName)
                    || !contains(str(o, "idCard"), idCard)
                    || !empty(personName) && !personName.equals(str(o, "responsiblePersonName"))
                    || !within(date(str(o, "placeOrderTime")), from, to)
                    || !statementMatches(o, statementDate, statementStatus)) {
                continue;
            }
            details(o);
            found.add(o);
        }
        return page(found, c.intParam("pageNumber", 1), c.intParam("pageSize", 10));
    }

    /**
     * The repayment filter: with a date, a stage due that day, unpaid ("1") or paid ("2"); without
     * one, "1" asks for orders with a stage fallen due and unpaid, "2" for orders with none.
     */
    private static boolean statementMatches(JsonObject o, LocalDate day, String status) {
        if (day == null && empty(status)) {
            return true;
        }
        LocalDate today = LocalDate.now();
        boolean dueUnpaid = false;
        for (JsonObject stage : stages(o)) {
            LocalDate due = date(str(stage, "statementDate"));
            if (day != null) {
                if (day.equals(due) && (empty(status) || "1".equals(status) != isPaid(stage))) {
                    return true;
                }
            } else if (!isPaid(stage) && due != null && !due.isAfter(today)) {
                dueUnpaid = true;
            }
        }
        return day == null && !stages(o).isEmpty() && ("1".equals(status) == dueUnpaid);
    }

    /** {records, total, pages, current, size} of one page. */
    static JsonObject page(Iterable<? extends JsonElement> all, int pageNumber, int pageSize) {
        int size = Math.max(1, pageSize);
        int current = Math.max(1, pageNumber);
        JsonArray records = new JsonArray();
        int total = 0;
        for (JsonElement e : all) {
            if (total++ / size == current - 1) {
                records.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", total);
        data.addProperty("pages", (total + size - 1) / size);
        data.addProperty("current", current);
        data.addProperty("size", size);
        return data;
    }

    /** The session shop's staff, by name and department. */
    private Object staffPage(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = server.shopId();
        String name = c.param("name");
        String department = c.param("departmentId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list("staff")) {
            JsonObject p = e.getAsJsonObject();
            if (shopId.equals(str(p, "shopId")) && contains(str(p, "name"), name)
                    && (empty(department) || department.equals(str(p, "departmentId")))) {
                found.add(p);
            }
        }
        return page(found, c.intParam("pageNumber", 1), c.intParam("pageSize", 10));
    }

    private JsonObject staff(long id) throws BackendServer.ApiError {
        String shopId = server.shopId();
        for (JsonElement e : server.list("staff")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsLong() == id && shopId.equals(str(p, "shopId"))) {
                return p;
            }
        }
        throw new BackendServer.ApiError("该员工不存在");
    }

    private Object actionAudits(BackendServer.Call c) throws BackendServer.ApiError {
        String orderId = order(c).get("orderId").getAsString();
        List<JsonObject> notes = new ArrayList<>();
        JsonArray all = server.list("orderActionAudits");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (orderId.equals(str(all.get(i).getAsJsonObject(), "orderId"))) {
                notes.add(all.get(i).getAsJsonObject());
            }
        }
        notes.sort(Comparator.comparing((JsonObject n) -> String.valueOf(str(n, "createTime"))).reversed());
        JsonArray data = new JsonArray();
        notes.forEach(data::add);
        return data;
    }

    private Object emergenceContracts(BackendServer.Call c) throws BackendServer.ApiError {
        String orderId = order(c).get("orderId").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement e : server.list("emergenceContracts")) {
            if (orderId.equals(str(e.getAsJsonObject(), "orderId"))) {
                list.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** The user's cancel application on the order: "00" none. */
    private Object cancelStatus(BackendServer.Call c) throws BackendServer.ApiError {
        String status = str(order(c), "cancelStatusDetail");
        return status == null ? "00" : status;
    }

    /** The order's user's membership ("memberships" by uid). */
    private Object membership(BackendServer.Call c) throws BackendServer.ApiError {
        String uid = str(order(c), "uid");
        JsonObject data = new JsonObject();
        data.addProperty("isMembership", 0);
        for (JsonElement e : server.list("memberships")) {
            if (uid != null && uid.equals(str(e.getAsJsonObject(), "uid"))) {
                data.addProperty("isMembership", 1);
                data.add("payStatus", e.getAsJsonObject().get("payStatus"));
            }
        }
        return data;
    }

    /** The user's latest request to change the order's delivery address ("addressUpdates"), or null. */
    private Object addressUpdate(BackendServer.Call c) throws BackendServer.ApiError {
        String orderId = order(c).get("orderId").getAsString();
        JsonObject latest = null;
        for (JsonElement e : server.list("addressUpdates")) {
            if (orderId.equals(str(e.getAsJsonObject(), "orderId"))) {
                latest = e.getAsJsonObject();
            }
        }
        return latest == null ? JsonNull.INSTANCE : latest;
    }

    /** The stage discounts kept on the order ("orderDiscountDtoList") and the first period's sum. */
    private Object stagesDiscount(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        JsonArray discounts = o.has("orderDiscountDtoList") ? o.getAsJsonArray("orderDiscountDtoList") : new JsonArray();
        double first = 0;
        for (JsonElement e : discounts) {
            if (e.getAsJsonObject().get("currentPeriods").getAsInt() == 1) {
                first += num(e.getAsJsonObject(), "diffPromoAmount");
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("firstPeriodsDiscount", round2(first));
        data.addProperty("isAliPayDiscount", o.has("aliPayDiscount") && o.get("aliPayDiscount").getAsBoolean());
        data.add("orderDiscountDtoList", discounts);
        return data;
    }

    /**
     * The shop's value-added services ("repairServices") that an order can add: by channel group,
     * for all products or the order's product, by name; one page.
     */
    private Object repairServices(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = c.param("shopId") == null ? server.shopId() : c.param("shopId");
        if (!shopId.equals(server.shopId())) {
            throw new BackendServer.ApiError("无该店铺的权限");
        }
        String group = c.param("channelGroupCode");
        String productId = c.param("productId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.list("repairServices")) {
            JsonObject r = e.getAsJsonObject();
            if (shopId.equals(str(r, "shopId")) && (empty(group) || group.equals(str(r, "channelGroupCode")))
                    && (empty(productId) || str(r, "productId") == null || productId.equals(str(r, "productId")))
                    && contains(str(r, "name"), c.param("name"))) {
                found.add(r);
            }
        }
        return page(found, c.intParam("pageNumber", 1), c.intParam("pageSize", 10));
    }

    /** The session shop's services of the channel group that are of the asked default type. */
    private Object defaultServiceTypes(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = server.shopId();
        String type = c.required("isDefaultType");
        String group = c.param("channelGroupCode");
        JsonArray data = new JsonArray();
        for (JsonElement e : server.list("repairServices")) {
            JsonObject r = e.getAsJsonObject();
            if (shopId.equals(str(r, "shopId")) && type.equals(str(r, "isDefaultType"))
                    && (empty(group) || group.equals(str(r, "channelGroupCode")))) {
                data.add(r);
            }
        }
        return data;
    }

    // ---- phone ----

    /**
     * The number behind a phone key, when the key is on one of the session shop's orders or on a
     * store that the shop form lists.
     */
    private Object telAndVerify(BackendServer.Call c) throws BackendServer.ApiError {
        String key = c.required("phoneUUId");
        for (JsonObject o : shopOrders()) {
            for (String field : new String[]{"telephone", "addressUserPhone"}) {
                String value = str(o, field);
                if (value != null && value.endsWith("|" + key)) {
                    return phone(server, value);
                }
            }
        }
        for (JsonElement e : server.list("stores")) {
            if (String.valueOf(str(e.getAsJsonObject(), "telPhone")).endsWith("|" + key)) {
                return str(e.getAsJsonObject(), "phone");
            }
        }
        throw new BackendServer.ApiError("无权查看该号码");
    }

    /**
     * Stand-in for the call bridge (a service that is not rebuilt): takes the merchant's own
     * number and answers with the number that the call reaches, the order's user's.
     */
    private Object callBridge(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        String tel = c.required("tel").trim();
        if (!tel.matches("1\\d{10}")) {
            throw new BackendServer.ApiError("请输入正确的手机号");
        }
        JsonObject data = new JsonObject();
        data.addProperty("serNo", phone(server, str(o, "telephone")));
        return data;
    }

    /** The number behind "<masked>|<key>" in phoneBook; the value itself when it has no key. */
    static String phone(BackendServer server, String value) {
        if (value == null || !value.contains("|")) {
            return value;
        }
        String key = value.substring(value.indexOf('|') + 1);
        for (JsonElement e : server.list("phoneBook")) {
            if (key.equals(str(e.getAsJsonObject(), "key"))) {
                return str(e.getAsJsonObject(), "phone");
            }
        }
        return null;
    }

    // ---- audit and assignment ----

    /** Pass ("01"): waiting for audit → to ship. Reject ("02"): closed, with the reason. */
    private Object audit(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        String result = c.required("orderAuditStatus");
        String remark = c.param("auditRemark") == null ? c.param("remark") : c.param("auditRemark");
        if (!"11".equals(str(o, "status")) && !"13".equals(str(o, "status"))) {
            throw new BackendServer.ApiError("订单当前状态不可审核");
        }
        String orderId = o.get("orderId").getAsString();
        if ("01".equals(result)) {
            o.addProperty("status", "04");
            o.addProperty("remark", remark);
            note(server, orderId, "商家审核通过：" + remark);
        } else if ("02".equals(result)) {
            if (empty(remark)) {
                throw new BackendServer.ApiError("请填写拒绝原因");
            }
            o.addProperty("status", "10");
            o.addProperty("refusalCause", remark);
            o.addProperty("refuseType", c.param("refuseType"));
            note(server, orderId, "商家审核拒绝：" + remark);
        } else {
            throw new BackendServer.ApiError("审核结果无效");
        }
        return JsonNull.INSTANCE;
    }

    private Object assign(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        JsonObject person = staff(Long.parseLong(c.required("responsiblePersonId")));
        o.addProperty("responsiblePersonId", person.get("id").getAsLong());
        o.addProperty("responsiblePersonName", str(person, "name"));
        note(server, o.get("orderId").getAsString(), "订单分配给负责人：" + str(person, "name"));
        return JsonNull.INSTANCE;
    }

    // ---- shipping ----

    /** null when the shop may ship; otherwise the reason. */
    private Object shopCertify(BackendServer.Call c) throws BackendServer.ApiError {
        order(c);
        JsonObject session = server.currentShop().getAsJsonObject("session");
        return "1".equals(str(session, "isAuthentication")) ? JsonNull.INSTANCE : "店铺未完成认证，暂不能发货";
    }

    private Object checkDelivery(BackendServer.Call c) throws BackendServer.ApiError {
        if (!"04".equals(str(order(c), "status"))) {
            throw new BackendServer.ApiError("订单当前状态不可发货");
        }
        return true;
    }

    /** The user's other orders by ID card (across shops) with the goods at hand; first rent paid. */
    private Object userOrderRecords(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        int renting = 0;
        for (JsonElement e : server.list("orders")) {
            JsonObject other = e.getAsJsonObject();
            if (other != o && str(o, "idCard") != null && str(o, "idCard").equals(str(other, "idCard"))
                    && RENTING_STATUSES.contains(str(other, "status"))) {
                renting++;
            }
        }
        boolean firstPaid = false;
        for (JsonObject stage : stages(o)) {
            if (stage.get("currentPeriods").getAsInt() == 1 && isPaid(stage)) {
                firstPaid = true;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("idcardTransactionOrderCount", renting);
        data.addProperty("firstRentPay", firstPaid);
        return data;
    }

    private Object expressList(BackendServer.Call c) {
        JsonArray data = new JsonArray();
        for (JsonElement e : server.list("expressCompanies")) {
            JsonObject item = new JsonObject();
            item.add("id", e.getAsJsonObject().get("id"));
            item.add("name", e.getAsJsonObject().get("name"));
            data.add(item);
        }
        return data;
    }

    private JsonObject expressCompany(String key, String value) {
        for (JsonElement e : server.list("expressCompanies")) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The insurance premium of the order (its rent times insurancePremiumRate), the shop's balance
     * it is paid from, and whether the order takes the insurance ("1").
     */
    private Object premium(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        double rate = c.state().has("insurancePremiumRate") ? c.state().get("insurancePremiumRate").getAsDouble() : 0;
        JsonObject data = new JsonObject();
        data.addProperty("premiunAmt", round2(num(o, "totalRentAmount") * rate));
        data.addProperty("rechargeInfo", num(server.currentShop().getAsJsonObject("session"), "consumptionBalance"));
        data.addProperty("anXinBao", o.has("enableInsured") && o.get("enableInsured").getAsBoolean() ? "1" : "0");
        return data;
    }

    /**
     * Ships an order waiting for shipment (by express, sendWay "01", or without, "02"); on a
     * shipped order, a request without sendWay changes its express; on one not shipped yet it is
     * refused.
     */
    private Object deliver(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        String sendWay = c.param("sendWay");
        boolean modify = "05".equals(str(o, "status")) && sendWay == null;
        if (sendWay == null && "04".equals(str(o, "status"))) {
            throw new BackendServer.ApiError("订单尚未发货，不能修改物流");
        }
        if (!modify && !"04".equals(str(o, "status"))) {
            throw new BackendServer.ApiError("订单当前状态不可发货");
        }
        String orderId = o.get("orderId").getAsString();
        String now = LocalDateTime.now().format(TIME);
        JsonObject express = new JsonObject();
        boolean shipped = o.has("receiptExpressInfo") && o.get("receiptExpressInfo").isJsonObject();
        express.addProperty("deliveryTime", modify && shipped ? str(o.getAsJsonObject("receiptExpressInfo"), "deliveryTime") : now);
        express.addProperty("receiverPhone", phone(server, str(o, "addressUserPhone")));
        if (modify || "01".equals(sendWay)) {
            JsonObject company = expressCompany("id", c.param("expressId"));
            if (company == null) {
                throw new BackendServer.ApiError("物流公司不存在");
            }
            String expressNo = c.param("expressNo");
            if (expressNo == null || !expressNo.matches("[A-Z0-9]{6,20}")) {
                throw new BackendServer.ApiError("请输入正确的物流单号");
            }
            express.addProperty("expressNo", expressNo);
            express.addProperty("shortName", str(company, "shortName"));
            o.addProperty("expressNo", expressNo);
            track(expressNo, str(company, "shortName"), now, "商家已发货，" + str(company, "name") + "已揽收");
            note(server, orderId, (modify ? "商家修改物流：" : "商家已发货：") + str(company, "name") + " " + expressNo);
        } else {
            o.add("expressNo", JsonNull.INSTANCE);
            note(server, orderId, "商家已发货：用户自提");
        }
        o.add("receiptExpressInfo", express);
        if (!modify) {
            o.addProperty("status", "05");
            o.addProperty("sendWay", sendWay);
            o.addProperty("insurancePremiums", c.param("insurancePremiums"));
            if (c.body != null && c.body.has("deviceInfoDtoList")) {
                o.add("deviceInfoDtoList", c.body.get("deviceInfoDtoList"));
            }
        }
        return JsonNull.INSTANCE;
    }

    /**
     * A 15-digit IMEI with a good check digit that no other order has shipped; a refusal answers
     * false with its reason.
     */
    private Object checkImei(BackendServer.Call c) throws BackendServer.ApiError {
        String imei = c.required("imei").trim();
        if (!imei.matches("\\d{15}")) {
            c.message = "IMEI应为15位数字";
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 15; i++) {
            int d = imei.charAt(14 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        if (sum % 10 != 0) {
            c.message = "IMEI校验位错误";
            return false;
        }
        for (JsonElement e : server.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("deviceInfoDtoList") && o.get("deviceInfoDtoList").isJsonArray()) {
                for (JsonElement d : o.getAsJsonArray("deviceInfoDtoList")) {
                    if (imei.equals(str(d.getAsJsonObject(), "imei"))) {
                        c.message = "该IMEI已在订单" + o.get("orderId").getAsString() + "发货";
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Stand-in for the e-signature service (not rebuilt): after a shipment, writes the order's
     * contract with the shipped devices' codes and colours, keeps it as a file and sets the
     * order's contract address to it.
     */
    private Object contractPdf(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        if (!"05".equals(str(o, "status"))) {
            throw new BackendServer.ApiError("订单未发货，不能生成合同");
        }
        String text = "租赁合同\n订单号：" + str(o, "orderId") + "\n承租人：" + str(o, "realName")
                + "\n商品：" + str(o, "productName") + " " + str(o, "spec")
                + "\n设备串号：" + c.param("code") + "\n颜色：" + c.param("color")
                + "\n发货时间：" + LocalDateTime.now().format(TIME) + "\n";
        String url = c.baseUrl() + server.store("contract-" + str(o, "orderId") + ".txt",
                text.getBytes(StandardCharsets.UTF_8));
        o.addProperty("orderContractUrl", url);
        note(server, str(o, "orderId"), "生成租赁合同");
        return url;
    }

    // ---- logistics: stand-in for the express companies' tracking service ----

    private JsonObject tracks(String expressNo, String shortName) {
        for (JsonElement e : server.list("expressTracks")) {
            JsonObject t = e.getAsJsonObject();
            if (expressNo != null && expressNo.equals(str(t, "expressNo"))
                    && (empty(shortName) || shortName.equals(str(t, "shortName")))) {
                return t;
            }
        }
        return null;
    }

    private void track(String expressNo, String shortName, String time, String remark) {
        JsonObject t = tracks(expressNo, shortName);
        if (t == null) {
            t = new JsonObject();
            t.addProperty("expressNo", expressNo);
            t.addProperty("shortName", shortName);
            t.add("list", new JsonArray());
            server.list("expressTracks").add(t);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("datetime", time);
        entry.addProperty("remark", remark);
        t.getAsJsonArray("list").add(entry);
    }

    /** The tracks of a shipment of the order, newest first; a reason and no result when unknown. */
    private Object expressInfo(BackendServer.Call c) throws BackendServer.ApiError {
        order(c);
        JsonObject t = tracks(c.param("expressNo"), c.param("shortName"));
        JsonObject data = new JsonObject();
        if (t == null) {
            data.addProperty("reason", "暂无物流信息");
            data.add("result", JsonNull.INSTANCE);
            return data;
        }
        List<JsonObject> list = new ArrayList<>();
        t.getAsJsonArray("list").forEach(e -> list.add(0, e.getAsJsonObject()));
        list.sort(Comparator.comparing((JsonObject e) -> String.valueOf(str(e, "datetime"))).reversed());
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        JsonObject company = expressCompany("shortName", str(t, "shortName"));
        JsonObject result = new JsonObject();
        result.addProperty("company", company == null ? str(t, "shortName") : str(company, "name"));
        result.addProperty("no", str(t, "expressNo"));
        result.add("list", sorted);
        data.addProperty("reason", "查询成功");
        data.add("result", result);
        return data;
    }

    // ---- values ----

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** A number field, also when sent as text; 0 when missing or blank. */
    static double num(JsonObject o, String key) {
        String v = str(o, key);
        return v == null || v.trim().isEmpty() ? 0 : Double.parseDouble(v.trim());
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean contains(String value, String part) {
        return empty(part) || value != null && value.toLowerCase().contains(part.trim().toLowerCase());
    }

    /** The date at the start of a text such as "2026-12-8" or "2026-12-08 10:00:00"; null if none. */
    static LocalDate date(String text) {
        if (text == null) {
            return null;
        }
        String[] part = text.trim().split("[ T]")[0].split("-");
        try {
            return LocalDate.of(Integer.parseInt(part[0]), Integer.parseInt(part[1]), Integer.parseInt(part[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean within(LocalDate day, LocalDate from, LocalDate to) {
        return (from == null || day != null && !day.isBefore(from)) && (to == null || day != null && !day.isAfter(to));
    }

    static double round2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static double percent(double part, double whole) {
        return whole == 0 ? 0 : round2(part * 100 / whole);
    }
}
