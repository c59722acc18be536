/*
 * Part of the backend stand-in (see BackendServer): the shop's finance endpoints of /hzsx/ope/finance,
 * /hzsx/business/finance, their travel twins, and the order stages of /hzsx/business/order.
 * "accountLogs" is the shop account's ledger (rent, purchase, manual and other entries, profit splits,
 * recharges and withdrawals) in the rent bill's record shape; the wallet, the rent bills and the profit
 * split read it, and its balances are the sums of its entries. "consumeLogs" is the consumption
 * account's ledger; the settlement records are read from the orders. The SMS code of a withdrawal is
 * a service that is not rebuilt: it is kept and logged ("[backend] SMS ...") like UserApi's.
 */
package rentshop.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

final class FinanceApi {

    /** Wallet log types: a withdrawal (its travel code is 710) and a recharge. */
    static final int WITHDRAW = 5;
    static final int TRAVEL_WITHDRAW = 710;
    static final int RECHARGE = 9;
    /** Entry statuses: applied, credited, refused (a refused entry counts in no balance). */
    static final int APPLYING = 0;
    static final int CREDITED = 1;
    static final int REFUSED = 2;
    /** The wallet's status filter that keeps every entry. */
    static final int ALL_STATUS = 910;
    /** The consumption bill's type filter that keeps every entry. */
    static final String ALL_CONSUME_TYPES = "97111213";
    /** The consumption bill's type filter of the manual entries ("手动添加", stored as type 7). */
    static final String MANUAL_CONSUME_TYPES = "2470";
    static final int MANUAL_CONSUME = 7;

    /** The rent bill's document types and their names. */
    static final Map<String, String> DOC_TYPES = new HashMap<>();

    static {
        DOC_TYPES.put("01", "月租金入账");
        DOC_TYPES.put("02", "购买金入账");
        DOC_TYPES.put("03", "手动入账");
        DOC_TYPES.put("04", "提现结算");
        DOC_TYPES.put("05", "其他");
        DOC_TYPES.put("06", "抖音入账");
        DOC_TYPES.put("08", "支付宝分账");
        DOC_TYPES.put("47", "补押金入账");
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");

    private final BackendServer server;
    private final Random random = new Random();
    /** shopId -> {code, sentAt} */
    private final Map<String, String[]> smsCodes = new HashMap<>();

    private FinanceApi(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer s) {
        FinanceApi api = new FinanceApi(s);
        s.on("/hzsx/ope/finance/getShopAccountLogsV2", c -> api.wallet(c, "shopId", false));
        s.on("/hzsx/ope/travel/finance/getTravelShopAccountLogsVV1", c -> api.wallet(c, "shop_id", true));
        s.on("/hzsx/business/finance/checkBalance", api::checkBalance);
        s.on("/hzsx/ope/travel/finance/checkBalance", api::checkBalance);
        s.on("/hzsx/ope/finance/sendShopTxVerificationCode", api::sendCode);
        s.on("/hzsx/business/finance/applyChangeShopAccount", api::withdraw);
        s.on("/hzsx/ope/travel/finance/applyChangeShopAccount", api::withdraw);
        s.on("/hzsx/ope/finance/getShopAccountLogsOnShopForNew", api::rentBills);
        s.on("/hzsx/travel/opeShop/getTravelShopAccountRentOnShopForNew", api::rentBills);
        s.on("/hzsx/ope/finance/split/getShopAccountLogsOnShopForNew", api::profits);
        s.on("/hzsx/ope/finance/getShopAccountLogs", api::consumeBills);
        s.on("/hzsx/business/order/getUserOrderStages", api::settlements);
        s.on("/hzsx/business/order/getUserOrderTravelStages", api::settlements);
    }

    // ---- the shop account's ledger ----

    /** The shop that a request names under key, or the session's shop. */
    private String shopOf(BackendServer.Call c, String key) throws BackendServer.ApiError {
        String shopId = c.param(key);
        return shopId == null || shopId.isEmpty() ? server.shopId() : shopId;
    }

    private static BigDecimal dec(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull() || e.getAsString().trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(e.getAsString().trim());
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? -1 : e.getAsInt();
    }

    /** What an entry moves on the account: its amount less the commission. */
    private static BigDecimal net(JsonObject log) {
        return dec(log, "amount").subtract(dec(log, "yongJin"));
    }

    /** The records of an array that belong to a shop, oldest first. */
    private List<JsonObject> ofShop(String key, String shopField, String shopId, String timeField) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.list(key)) {
            if (shopId.equals(str(e.getAsJsonObject(), shopField))) {
                out.add(e.getAsJsonObject());
            }
        }
        out.sort(Comparator.comparing(o -> str(o, timeField)));
        return out;
    }

    /**
     * The shop's ledger, oldest first, each entry a copy with what is derived from it: the settled
     * amount, the balance after it, its document type's name and empty strings for the order fields
     * that an entry without an order lacks.
     */
    private List<JsonObject> ledger(String shopId) {
        List<JsonObject> out = new ArrayList<>();
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonObject log : ofShop("accountLogs", "shopId", shopId, "time")) {
            JsonObject o = log.deepCopy();
            if (num(o, "status") != REFUSED) {
                balance = balance.add(net(o));
            }
            o.addProperty("jieSuanJinE", net(o).doubleValue());
            o.addProperty("jieSuanJinE2", net(o).doubleValue());
            o.addProperty("jiaoYiHouYuE", money(balance));
            o.addProperty("createDate", str(o, "time"));
            if (!o.has("oneClass")) {
                o.addProperty("oneClass", DOC_TYPES.getOrDefault(str(o, "danJuLeiXing"), ""));
            }
            for (String k : new String[]{"code", "dingDanHao", "aboutOrderStatus", "xingMing", "liuShuiHao"}) {
                if (!o.has(k) || o.get(k).isJsonNull()) {
                    o.addProperty(k, "");
                }
            }
            out.add(o);
        }
        return out;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The wallet's sums over the shop's ledger. */
    private static final class Sums {
        BigDecimal balance = BigDecimal.ZERO;
        BigDecimal recharge = BigDecimal.ZERO;
        BigDecimal withdrawn = BigDecimal.ZERO;
        BigDecimal waiting = BigDecimal.ZERO;
        BigDecimal zfbFreeze = BigDecimal.ZERO;
        BigDecimal ksFreeze = BigDecimal.ZERO;
        BigDecimal dyFreeze = BigDecimal.ZERO;
        BigDecimal xianYuFreeze = BigDecimal.ZERO;

        Sums(List<JsonObject> ledger) {
            for (JsonObject o : ledger) {
                int status = num(o, "status");
                if (status == REFUSED) {
                    continue;
                }
                BigDecimal net = net(o);
                balance = balance.add(net);
                int type = num(o, "type");
                if (type == RECHARGE && status == CREDITED) {
                    recharge = recharge.add(net);
                } else if (type == WITHDRAW) {
                    if (status == CREDITED) {
                        withdrawn = withdrawn.add(net.negate());
                    } else {
                        waiting = waiting.add(net.negate());
                    }
                }
                // Profit splits held back: frozen (1), frozen by Alipay (4) or by Kuaishou (7); a frozen
                // Douyin entry (06) or entry of a Xianyu order (channelProvenance 6) is held by that channel.
                String dividend = str(o, "dividendStatus");
                if ("1".equals(dividend) && "06".equals(str(o, "danJuLeiXing"))) {
                    dyFreeze = dyFreeze.add(net);
                } else if ("1".equals(dividend) && num(o, "channelProvenance") == 6) {
                    xianYuFreeze = xianYuFreeze.add(net);
                } else if ("1".equals(dividend) || "4".equals(dividend)) {
                    zfbFreeze = zfbFreeze.add(net);
                } else if ("7".equals(dividend)) {
                    ksFreeze = ksFreeze.add(net);
                }
            }
        }

        BigDecimal available() {
            return balance.subtract(zfbFreeze).subtract(ksFreeze).subtract(dyFreeze).subtract(xianYuFreeze);
        }
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (keep.test(list.get(i))) {
                out.add(list.get(i));
            }
        }
        return out;
    }

    /** A day typed in the app's pickers (2025-5-2), or null when there is none. */
    private static LocalDate day(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(text.trim(), DAY);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Whether a time (yyyy-MM-dd ...) falls within the days from and to, either of which may be open. */
    private static boolean within(String time, LocalDate from, LocalDate to) {
        if (from == null && to == null) {
            return true;
        }
        if (time == null || time.length() < 10) {
            return false;
        }
        LocalDate d = LocalDate.parse(time.substring(0, 10));
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    private static boolean contains(String value, String typed) {
        return typed == null || typed.trim().isEmpty() || value.contains(typed.trim());
    }

    // ---- wallet and withdrawal ----

    /** The wallet: the balances and a page of the ledger, filtered by status (or 9: the recharges). */
    private Object wallet(BackendServer.Call c, String shopKey, boolean travel) throws BackendServer.ApiError {
        String shopId = shopOf(c, shopKey);
        String tel = server.currentAccount().get("mobile").getAsString();
        List<JsonObject> ledger = ledger(shopId);
        Sums sums = new Sums(ledger);
        int status = c.intParam("status", ALL_STATUS);
        List<JsonObject> kept = newestFirst(ledger, o -> status == ALL_STATUS
                || (status == RECHARGE ? num(o, "type") == RECHARGE : num(o, "status") == status));
        if (travel) {
            for (JsonObject o : kept) {
                if (num(o, "type") == WITHDRAW) {
                    o.addProperty("type", TRAVEL_WITHDRAW);
                }
            }
        }
        JsonObject data = OrderApi.page(kept, c.intParam("page", 1), c.intParam("size", 10));
        JsonObject out = new JsonObject();
        out.addProperty("userTel", tel);
        out.addProperty("blance", sums.balance.doubleValue());
        out.addProperty("recharge", sums.recharge.doubleValue());
        out.addProperty("accounLogValuetotal", sums.withdrawn.doubleValue());
        if (sums.waiting.signum() > 0) {
            out.addProperty("waittingValue", money(sums.waiting));
        }
        out.addProperty("zfbDepositOrderAmountFreeze", sums.zfbFreeze.doubleValue());
        out.addProperty("ksOrderAmountFreeze", sums.ksFreeze.doubleValue());
        out.addProperty("dyOrderAmountFreeze", sums.dyFreeze.doubleValue());
        out.addProperty("xianYuAmountFreeze", sums.xianYuFreeze.doubleValue());
        out.add("data", data);
        return out;
    }

    /** Whether the session's shop has anything to withdraw. */
    private Object checkBalance(BackendServer.Call c) throws BackendServer.ApiError {
        return new Sums(ledger(server.shopId())).available().signum() > 0;
    }

    /** Sends (logs) a withdrawal code to the phone of the account that runs the shop. */
    private Object sendCode(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = shopOf(c, "shopId");
        String mobile = server.currentAccount().get("mobile").getAsString();
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(shopId, new String[]{code, String.valueOf(System.currentTimeMillis())});
        server.shown.put("sms:" + mobile, code);
        System.out.println("[backend] SMS code for " + mobile + " (withdrawal, shop " + shopId + "): " + code);
        return true;
    }

    /** A withdrawal: checks the code and the available balance, then adds an applied entry. */
    private Object withdraw(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = shopOf(c, "shopid");
        String code = c.param("code");
        String[] kept = smsCodes.get(shopId);
        if (kept == null || code == null || !kept[0].equals(code.trim())) {
            throw new BackendServer.ApiError("短信验证码错误");
        }
        if (System.currentTimeMillis() - Long.parseLong(kept[1]) > UserApi.SMS_TTL_MS) {
            throw new BackendServer.ApiError("短信验证码已过期");
        }
        BigDecimal value;
        try {
            value = new BigDecimal(c.required("value").trim());
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("请输入正确的提现金额");
        }
        if (value.signum() <= 0) {
            throw new BackendServer.ApiError("请输入正确的提现金额");
        }
        BigDecimal available = new Sums(ledger(shopId)).available();
        if (value.compareTo(available) > 0) {
            throw new BackendServer.ApiError("提现金额超出可提现余额 " + money(available));
        }
        smsCodes.remove(shopId);
        LocalDateTime now = LocalDateTime.now();
        JsonObject log = new JsonObject();
        log.addProperty("id", "L" + (server.list("accountLogs").size() + 1));
        log.addProperty("shopId", shopId);
        log.addProperty("time", now.format(TIME));
        log.addProperty("type", WITHDRAW);
        log.addProperty("status", APPLYING);
        log.addProperty("danJuLeiXing", "04");
        log.addProperty("amount", value.negate().setScale(2, RoundingMode.HALF_UP));
        log.addProperty("code", "TX" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
        log.addProperty("jiaoYiSHuoMing", "提现申请");
        log.addProperty("remark", "提现申请");
        server.list("accountLogs").add(log);
        return true;
    }

    // ---- rent bills and profit split ----

    /** The ledger entries that the bill screens' filters keep, newest first. */
    private List<JsonObject> bills(BackendServer.Call c) throws BackendServer.ApiError {
        Set<String> types = new HashSet<>();
        JsonElement list = c.body == null ? null : c.body.get("enumDocTypeList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement t : list.getAsJsonArray()) {
                types.add(t.getAsString());
            }
        }
        boolean allTypes = types.isEmpty() || types.contains("0");
        String orderId = c.param("queryByOrderId");
        String serial = c.param("queryByAlipayTransactionSerlNum");
        String docNo = c.param("queryByDocSerlNum");
        LocalDate from = day(c.param("queryByTime_start"));
        LocalDate to = day(c.param("queryByTime_end"));
        return newestFirst(ledger(shopOf(c, "queryByshopId")), o ->
                (allTypes || types.contains(str(o, "danJuLeiXing")))
                        && contains(str(o, "dingDanHao"), orderId)
                        && contains(str(o, "liuShuiHao"), serial)
                        && contains(str(o, "code"), docNo)
                        && within(str(o, "time"), from, to));
    }

    private static JsonObject pageData(BackendServer.Call c, List<JsonObject> kept) {
        JsonObject pageData = OrderApi.page(kept, c.intParam("page", 1), c.intParam("size", 10));
        pageData.add("orders", new JsonArray());
        return pageData;
    }

    /** Rent bills: a page of the filtered entries and the sums of amount, commission and settlement. */
    private Object rentBills(BackendServer.Call c) throws BackendServer.ApiError {
        List<JsonObject> kept = bills(c);
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal commission = BigDecimal.ZERO;
        for (JsonObject o : kept) {
            amount = amount.add(dec(o, "amount"));
            commission = commission.add(dec(o, "yongJin"));
        }
        JsonObject res = new JsonObject();
        res.addProperty("a_jinEZongJi", amount.doubleValue());
        res.addProperty("a_yongJinZongji", commission.doubleValue());
        res.addProperty("a_jieSuanJinEzongji", amount.subtract(commission).doubleValue());
        res.add("pageData", pageData(c, kept));
        JsonObject data = new JsonObject();
        data.add("res", res);
        return data;
    }

    /** Profit split: as the rent bills, with the sum of what has been unfrozen (2, 5, 8). */
    private Object profits(BackendServer.Call c) throws BackendServer.ApiError {
        List<JsonObject> kept = bills(c);
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal commission = BigDecimal.ZERO;
        BigDecimal unfrozen = BigDecimal.ZERO;
        for (JsonObject o : kept) {
            amount = amount.add(dec(o, "amount"));
            commission = commission.add(dec(o, "yongJin"));
            String dividend = str(o, "dividendStatus");
            if ("2".equals(dividend) || "5".equals(dividend) || "8".equals(dividend)) {
                unfrozen = unfrozen.add(net(o));
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("amount_total", amount.doubleValue());
        res.addProperty("commission_amount_total", commission.doubleValue());
        res.addProperty("total", amount.subtract(commission).doubleValue());
        res.addProperty("unfreeze_amount", unfrozen.doubleValue());
        res.add("pageData", pageData(c, kept));
        JsonObject data = new JsonObject();
        data.add("res", res);
        return data;
    }

    // ---- consumption bills ----

    /** Consumption bills: a page of the shop's consumption entries, each with the balance after it. */
    private Object consumeBills(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = shopOf(c, "shop_id");
        String types = c.param("types");
        LocalDate from = day(c.param("begin_time"));
        LocalDate to = day(c.param("end_time"));
        List<JsonObject> all = new ArrayList<>();
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonObject log : ofShop("consumeLogs", "shopId", shopId, "createDate")) {
            JsonObject o = log.deepCopy();
            balance = balance.add(dec(o, "lease"));
            o.addProperty("blance", balance.doubleValue());
            all.add(o);
        }
        List<JsonObject> kept = newestFirst(all, o ->
                (types == null || types.isEmpty() || ALL_CONSUME_TYPES.equals(types)
                        || String.valueOf(num(o, "type")).equals(types)
                        || MANUAL_CONSUME_TYPES.equals(types) && num(o, "type") == MANUAL_CONSUME)
                        && within(str(o, "createDate"), from, to));
        JsonObject page = OrderApi.page(kept, c.intParam("page", 1), c.intParam("size", 10));
        JsonObject data = new JsonObject();
        data.add("data", page);
        return data;
    }

    // ---- settlement records ----

    /**
     * The settlement records: the session shop's orders that have rent stages (OrderApi's "orders";
     * read, never written), filtered by the user's name, the order's day and the days of its stages. The
     * total rent and the overdue rent are sums of the stages, the services of the order's goods
     * services, the purchase and other amounts sums of the order's ledger entries (02, 05); the
     * contract is the rent and the services, the end price the order's buy-out price.
     */
    private Object settlements(BackendServer.Call c) throws BackendServer.ApiError {
        String shopId = server.shopId();
        String name = c.param("userName");
        LocalDate createFrom = day(c.param("createTimeStart"));
        LocalDate createTo = day(c.param("createTimeEnd"));
        LocalDate stageFrom = day(c.param("statementStart"));
        LocalDate stageTo = day(c.param("statementEnd"));
        List<JsonObject> ledger = ledger(shopId);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject order : ofShop("orders", "shopid", shopId, "placeOrderTime")) {
            String orderId = str(order, "orderId");
            BigDecimal rent = BigDecimal.ZERO;
            BigDecimal overdue = BigDecimal.ZERO;
            boolean stageWithin = stageFrom == null && stageTo == null;
            JsonArray stages = new JsonArray();
            JsonElement list = order.get("orderByStagesDtoList");
            for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                JsonObject stage = e.getAsJsonObject();
                String status = str(stage, "status");
                rent = rent.add(dec(stage, "currentPeriodsRent"));
                if ("3".equals(status) || "4".equals(status)) {
                    overdue = overdue.add(dec(stage, "currentPeriodsRent"));
                }
                String date = str(stage, "statementDate");
                stageWithin |= within(date, stageFrom, stageTo);
                JsonObject out = new JsonObject();
                out.addProperty("currentPeriods", str(stage, "currentPeriods"));
                out.addProperty("currentPeriodsRent", money(dec(stage, "currentPeriodsRent")));
                out.addProperty("createTime", date.length() == 10 ? date + " 00:00:00" : date);
                out.addProperty("status", status);
                stages.add(out);
            }
            BigDecimal services = BigDecimal.ZERO;
            JsonElement goods = order.get("orderGoodsService");
            for (JsonElement e : goods != null && goods.isJsonArray() ? goods.getAsJsonArray() : new JsonArray()) {
                services = services.add(dec(e.getAsJsonObject(), "servicePrice"));
            }
            BigDecimal purchase = BigDecimal.ZERO;
            BigDecimal other = BigDecimal.ZERO;
            for (JsonObject log : ledger) {
                if (orderId.equals(str(log, "dingDanHao")) && num(log, "status") != REFUSED) {
                    if ("02".equals(str(log, "danJuLeiXing"))) {
                        purchase = purchase.add(dec(log, "amount"));
                    } else if ("05".equals(str(log, "danJuLeiXing"))) {
                        other = other.add(dec(log, "amount"));
                    }
                }
            }
            JsonObject price = order.has("showPriceDto") && order.get("showPriceDto").isJsonObject()
                    ? order.getAsJsonObject("showPriceDto") : new JsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("orderId", orderId);
            o.addProperty("userName", str(order, "realName"));
            o.addProperty("createDate", str(order, "placeOrderTime"));
            o.addProperty("contractPrice", money(rent.add(services)));
            o.addProperty("purchasePrice", money(purchase));
            o.addProperty("totalRentAmount", money(rent));
            o.addProperty("endPrice", money(dec(price, "buyOutPrice")));
            o.addProperty("basePrice", money(services));
            o.addProperty("otherPrice", money(other));
            o.addProperty("overduePrice", money(overdue));
            o.add("orderByStagesDtoList", stages);
            if (stages.size() > 0 && stageWithin) {
                all.add(o);
            }
        }
        List<JsonObject> kept = newestFirst(all, o -> contains(str(o, "userName"), name)
                && within(str(o, "createDate"), createFrom, createTo));
        return OrderApi.page(kept, c.intParam("pageNumber", 1), c.intParam("pageSize", 10));
    }
}
