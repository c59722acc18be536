/*
 * Part of the backend stand-in (see BackendServer): the installment plan of an order and the
 * actions on its periods (OrderApi's "orders", each order's "orderByStagesDtoList"): collecting a
 * period, partial repayments ("stageParts", in the shape of OrderPartInfo's parts), the buyout
 * reduction ("buyOutReduction" on the order), relets (periods with isXuZuFlag 1, priced by the day
 * from the order's own rent over its rentDuration, after its lease end unrentTime) and compensation
 * claims ("compensationApplies", in the shape of the plan's orderCompensationApplyResponse).
 * Money is moved by services that are not rebuilt: the user's withholding and account deduction
 * succeed at once, and a pay code (Alipay, WeChat) is a plain stand-in text that stays "paying"
 * until the user pays outside the app. The image code of a repayment is a real PNG of the digits it
 * keeps, like UserApi's captcha.
 */
package rentshop.backend;

import static rentshop.backend.OrderApi.date;
import static rentshop.backend.OrderApi.isPaid;
import static rentshop.backend.OrderApi.num;
import static rentshop.backend.OrderApi.round2;
import static rentshop.backend.OrderApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Handles the installment-plan endpoints by reading and changing the order JSON objects that
 * OrderApi.order looks up, along with the shared "stageParts" and "compensationApplies" lists. The
 * plan view returns deep copies of the periods with derived fields added. Each action changes the
 * stored period or claim, adds an order note, and mostly calls OrderApi.refresh. A repayment must
 * first fetch an image code for the account's mobile: repay removes that code once its checks
 * pass, while checkWriteOff leaves it in place.
 */
final class StagesApi {

    /** Orders that have the goods at the user and may be relet. */
    private static final List<String> RELET_STATUSES = Arrays.asList("06", "12");
    private static final String PAYING = "paying";
    private static final String PAID = "paid";

    private final BackendServer server;
    private final Random random = new Random();
    /** mobile -> the digits of the last image code of a repayment. */
    private final Map<String, String> codes = new HashMap<>();

    private StagesApi(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer s) {
        StagesApi api = new StagesApi(s);
        // the plan
        s.on("/hzsx/business/order/queryOrderStagesDetail", api::plan);
        s.on("/hzsx/business/order/queryTravelOrderStagesDetail", api::plan);
        // collecting a period
        s.on("/hzsx/ope/order/userStageOrderPay", c -> api.collect(c, c.required("order_id"), List.of(c.required("num"))));
        s.on("/hzsx/ope/travel/finance/aliPayTravelOrderPreAuth",
                c -> api.collect(c, c.required("orderId"), strings(c, "periodList")));
        // partial repayment
        s.on("/hzsx/user/getVerificationCodeWithMobileBase64", api::imageCode);
        s.on("/hzsx/business/order/getOrderStagesPartInfo", api::partInfo);
        s.on("/hzsx/ope/order/checkDepositDeduction", api::checkWriteOff);
        s.on("/hzsx/ope/order/partialRepaymentV3", api::repay);
        // buyout reduction
        s.on("/hzsx/ope/order/updateBuyoutReduction", api::reduce);
        // relet
        s.on("/hzsx/business/order/extendOrderRelet", api::relet);
        s.on("/hzsx/business/order/adjustReletStage", api::adjustRelet);
        s.on("/hzsx/ope/order/cancelLeaseRenewal", api::cancelRelet);
        s.on("/hzsx/travel/order/travelOrderXuZu", api::travelRelet);
        // compensation claims
        s.on("/hzsx/business/order/getReleteEndFund", api::endFund);
        s.on("/hzsx/order/compensation/createCompensationApply", api::claim);
        s.on("/hzsx/order/compensation/cancelCompensationApply", api::cancelClaim);
        s.on("/hzsx/order/compensation/deductCompensation", api::deductClaim);
    }

    // ---- periods ----

    private JsonObject order(BackendServer.Call c) throws BackendServer.ApiError {
        return OrderApi.order(server, c.required("orderId"));
    }

    /** The order's stage records; an empty array (not kept) when it has none. */
    private static JsonArray stages(JsonObject o) {
        return o.has("orderByStagesDtoList") && o.get("orderByStagesDtoList").isJsonArray()
                ? o.getAsJsonArray("orderByStagesDtoList") : new JsonArray();
    }

    /** The order's periods, each given an id the first time it is read. */
    private List<JsonObject> periods(JsonObject o) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : stages(o)) {
            JsonObject stage = e.getAsJsonObject();
            if (!stage.has("id")) {
                stage.addProperty("id", nextStageId());
            }
            list.add(stage);
        }
        return list;
    }

    private long nextStageId() {
        long max = 0;
        for (JsonElement o : server.list("orders")) {
            for (JsonElement e : stages(o.getAsJsonObject())) {
                if (e.getAsJsonObject().has("id")) {
                    max = Math.max(max, e.getAsJsonObject().get("id").getAsLong());
                }
            }
        }
        return max + 1;
    }

    private JsonObject period(JsonObject o, int number) throws BackendServer.ApiError {
        for (JsonObject stage : periods(o)) {
            if (stage.has("currentPeriods") && stage.get("currentPeriods").getAsInt() == number) {
                return stage;
            }
        }
        throw new BackendServer.ApiError("账期不存在");
    }

    private static boolean open(JsonObject stage) {
        return !isPaid(stage) && !"5".equals(str(stage, "status"));
    }

    private static boolean relet(JsonObject stage) {
        return stage.has("isXuZuFlag") && stage.get("isXuZuFlag").getAsInt() == 1;
    }

    /** Marks a period paid: "3" when it was overdue or is paid after its statement date. */
    private void settle(JsonObject o, JsonObject stage, String payType) {
        LocalDate due = date(str(stage, "statementDate"));
        boolean late = "4".equals(str(stage, "status")) || due != null && due.isBefore(LocalDate.now());
        stage.addProperty("status", late ? "3" : "2");
        stage.addProperty("repaymentDate", LocalDate.now().toString());
        stage.addProperty("payTypeStrName", payType);
        OrderApi.note(server, str(o, "orderId"), "第" + stage.get("currentPeriods").getAsInt() + "期已还款（" + payType + "）");
    }

    /** The periods that count: all but the cancelled. */
    private static int total(List<JsonObject> periods) {
        int total = 0;
        for (JsonObject stage : periods) {
            total += "5".equals(str(stage, "status")) ? 0 : 1;
        }
        return total;
    }

    private static double unpaidRent(List<JsonObject> periods) {
        double sum = 0;
        for (JsonObject stage : periods) {
            if (open(stage)) {
                sum += num(stage, "currentPeriodsRent") - num(stage, "partPay");
            }
        }
        return round2(sum);
    }

    // ---- the plan ----

    private Object plan(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        List<JsonObject> periods = periods(o);
        int total = total(periods);
        LocalDate today = LocalDate.now();
        JsonObject last = null;
        JsonArray rows = new JsonArray();
        JsonArray cancellable = new JsonArray();
        boolean reletStarted = false;
        for (JsonObject stage : periods) {
            JsonObject row = stage.deepCopy();
            boolean open = open(stage);
            LocalDate due = date(str(stage, "statementDate"));
            row.addProperty("orderId", str(o, "orderId"));
            row.addProperty("shopId", str(o, "shopid"));
            row.addProperty("channelId", str(o, "channelId"));
            row.add("withholdType", o.has("withholdType") ? o.get("withholdType") : JsonNull.INSTANCE);
            row.addProperty("totalPeriods", total);
            row.addProperty("agentPayStatus", open ? 1 : 0);
            row.addProperty("overdueDays", open && due != null && due.isBefore(today) ? ChronoUnit.DAYS.between(due, today) : 0);
            row.addProperty("partRemainMoney", open ? round2(num(stage, "currentPeriodsRent") - num(stage, "partPay")) : 0);
            boolean cancel = open && relet(stage);
            row.addProperty("isShowCancelXuZuBtn", cancel);
            row.addProperty("canAdjustAmount", cancel);
            if (cancel) {
                cancellable.add(stage.get("currentPeriods"));
                LocalDate start = date(str(stage, "rentStartDtStr"));
                reletStarted |= start != null && !start.isAfter(today);
            }
            if (!"5".equals(str(stage, "status"))) {
                last = row;
            }
            rows.add(row);
        }
        if (last != null && RELET_STATUSES.contains(str(o, "status"))) {
            last.addProperty("isNeedXuZuFlag", true);
        }
        JsonObject claim = latestClaim(str(o, "orderId"));
        JsonObject data = new JsonObject();
        data.addProperty("orderId", str(o, "orderId"));
        data.add("orderByStagesDtoList", rows);
        data.add("orderBuyOutDto", buyOut(o, periods));
        data.addProperty("deductionType", o.has("deductionType") ? o.get("deductionType").getAsInt() : 1);
        JsonArray fake = new JsonArray();
        JsonObject offer = reletOffer(o, periods);
        if (offer != null) {
            fake.add(offer);
        }
        data.add("fakeXuZuOrderByStagesList", fake);
        data.add("isShowCancelXuZuBtnList", cancellable);
        data.add("orderCompensationApplyResponse", claim == null ? JsonNull.INSTANCE : claim);
        data.addProperty("cancelRenewalFlag", reletStarted);
        data.addProperty("showAuthorizeCompensationButton", !claimOpen(claim) && restAmount(o, periods) > 0);
        data.addProperty("channelProvenance", o.has("channelProvenance") ? o.get("channelProvenance").getAsInt() : 0);
        return data;
    }

    /**
     * The buyout: the price due at the lease end (showPriceDto.buyOutPrice), the shop's reduction,
     * the price after it, and what buying out now costs (the unpaid rent and that price).
     */
    static JsonObject buyOut(JsonObject o, List<JsonObject> periods) {
        JsonObject price = o.has("showPriceDto") && o.get("showPriceDto").isJsonObject()
                ? o.getAsJsonObject("showPriceDto") : new JsonObject();
        double due = num(price, "buyOutPrice");
        double reduction = num(o, "buyOutReduction");
        double paidRent = 0;
        for (JsonObject stage : periods) {
            paidRent += isPaid(stage) ? num(stage, "currentPeriodsRent") : num(stage, "partPay");
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("orderId", str(o, "orderId"));
        dto.addProperty("paidRent", round2(paidRent));
        dto.addProperty("payFlag", o.has("buyOutPaid") && o.get("buyOutPaid").getAsBoolean());
        dto.addProperty("dueBuyOutAmount", round2(due));
        dto.addProperty("buyOutAmount", round2(Math.max(0, due - reduction)));
        dto.addProperty("currentBuyOutAmount", round2(unpaidRent(periods) + Math.max(0, due - reduction)));
        dto.addProperty("isBuyOutSupport", "1".equals(str(price, "supportBuyOut")));
        dto.addProperty("buyOutTime", o.has("buyOutTime") ? str(o, "buyOutTime") : str(o, "unrentTime"));
        dto.addProperty("reduction", (long) reduction);
        return dto;
    }

    // ---- collecting a period: stand-in for the user's withholding, which succeeds ----

    private Object collect(BackendServer.Call c, String orderId, List<String> numbers) throws BackendServer.ApiError {
        JsonObject o = OrderApi.order(server, orderId);
        if (numbers.isEmpty()) {
            throw new BackendServer.ApiError("请选择扣款账期");
        }
        for (String number : numbers) {
            JsonObject stage = period(o, (int) Double.parseDouble(number));
            if (!open(stage)) {
                throw new BackendServer.ApiError("第" + number + "期无需扣款");
            }
            stage.remove("partPay");
            settle(o, stage, "代扣");
        }
        OrderApi.refresh(o);
        return true;
    }

    // ---- partial repayment ----

    private Object imageCode(BackendServer.Call c) throws BackendServer.ApiError {
        String mobile = c.required("mobile");
        String digits = String.format("%04d", random.nextInt(10000));
        codes.put(mobile, digits);
        server.shown.put("captcha:" + mobile, digits);
        JsonObject data = new JsonObject();
        data.addProperty("imageBase64", Base64.getEncoder().encodeToString(UserApi.png(digits)));
        return data;
    }

    private void checkCode(BackendServer.Call c) throws BackendServer.ApiError {
        String mobile = server.currentAccount().get("mobile").getAsString();
        String typed = c.param("verifyCode");
        if (typed == null || !typed.trim().equals(codes.get(mobile))) {
            throw new BackendServer.ApiError("验证码错误");
        }
    }

    private List<JsonObject> parts(String orderId, int number) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.list("stageParts")) {
            JsonObject part = e.getAsJsonObject();
            if (orderId.equals(str(part, "orderId")) && part.get("currentPeriods").getAsInt() == number) {
                list.add(part);
            }
        }
        return list;
    }

    /** What is still due on a period: its rent less what was repaid and what is being paid. */
    private double remaining(JsonObject o, JsonObject stage) {
        if (!open(stage)) {
            return 0;
        }
        double paying = 0;
        for (JsonObject part : parts(str(o, "orderId"), stage.get("currentPeriods").getAsInt())) {
            paying += PAYING.equals(str(part, "status")) ? num(part, "partMoney") : 0;
        }
        return round2(num(stage, "currentPeriodsRent") - num(stage, "partPay") - paying);
    }

    private Object partInfo(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        JsonObject stage = period(o, c.intParam("currentPeriods", 0));
        double repaid = 0;
        double paying = 0;
        boolean deducted = false;
        JsonArray inProgress = new JsonArray();
        for (JsonObject part : parts(str(o, "orderId"), stage.get("currentPeriods").getAsInt())) {
            if (PAYING.equals(str(part, "status"))) {
                paying += num(part, "partMoney");
                inProgress.add(part);
            } else {
                repaid += num(part, "partMoney");
            }
        }
        for (JsonElement e : server.list("stageParts")) {
            JsonObject part = e.getAsJsonObject();
            deducted |= str(o, "orderId").equals(str(part, "orderId")) && "DEDUCT".equals(str(part, "payTypeCode"))
                    && PAID.equals(str(part, "status")) && LocalDate.now().equals(date(str(part, "createTime")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("repaidAmount", round2(repaid));
        data.addProperty("payingAmount", round2(paying));
        data.addProperty("remainAmount", remaining(o, stage));
        data.addProperty("hasDeduct", deducted);
        data.add("orderByStagesPartVOList", inProgress);
        return data;
    }

    /** The amount asked for, refused when empty, not above zero or above what is due. */
    private double amount(BackendServer.Call c, JsonObject o, JsonObject stage) throws BackendServer.ApiError {
        double amount;
        try {
            amount = Double.parseDouble(c.required("amount"));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("请输入正确的还款金额");
        }
        if (!open(stage)) {
            throw new BackendServer.ApiError("该期账单已结清");
        }
        if (amount <= 0) {
            throw new BackendServer.ApiError("请输入正确的还款金额");
        }
        if (round2(amount) > remaining(o, stage)) {
            throw new BackendServer.ApiError("还款金额不能超过剩余应还金额" + remaining(o, stage) + "元");
        }
        return round2(amount);
    }

    /** The platform's share of a written-off amount, paid from the shop's consumption balance. */
    private static double writeOffFee(JsonObject stage, double amount) {
        double rent = num(stage, "currentPeriodsRent");
        return rent == 0 ? 0 : round2(amount * num(stage, "toOpeAmount") / rent);
    }

    /** Before an offline write-off: "-1" when the shop's consumption balance cannot pay its fee. */
    private Object checkWriteOff(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        JsonObject stage = period(o, c.intParam("period", 0));
        checkCode(c);
        double amount = amount(c, o, stage);
        double balance = num(server.currentShop().getAsJsonObject("session"), "consumptionBalance");
        JsonObject data = new JsonObject();
        data.addProperty("balanceNotEnough", writeOffFee(stage, amount) > balance ? "-1" : "0");
        data.addProperty("partMoney", amount);
        data.add("currentPeriods", stage.get("currentPeriods"));
        return data;
    }

    /**
     * A part of a period: written off (OFFLINE, its fee taken from the consumption balance) or
     * deducted from the user's account (DEDUCT) at once; by Alipay or WeChat a pay code that stays
     * "paying". A period repaid in full is paid.
     */
    private Object repay(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        JsonObject stage = period(o, c.intParam("period", 0));
        checkCode(c);
        double amount = amount(c, o, stage);
        String type = c.required("type");
        String channel;
        switch (type) {
            case "OFFLINE":
                JsonObject session = server.currentShop().getAsJsonObject("session");
                double fee = writeOffFee(stage, amount);
                if (fee > num(session, "consumptionBalance")) {
                    throw new BackendServer.ApiError("消费账户余额不足，请先充值");
                }
                session.addProperty("consumptionBalance", round2(num(session, "consumptionBalance") - fee));
                session.addProperty("consumptionBalanceValue", round2(num(session, "consumptionBalanceValue") - fee));
                channel = "线下销账";
                break;
            case "DEDUCT":
                channel = "账户扣款";
                break;
            case "ALIPAY":
                channel = "支付宝收款码";
                break;
            case "WECHAT":
                channel = "微信付款链接";
                break;
            default:
                throw new BackendServer.ApiError("不支持的还款方式");
        }
        codes.remove(server.currentAccount().get("mobile").getAsString());
        int number = stage.get("currentPeriods").getAsInt();
        boolean now = "OFFLINE".equals(type) || "DEDUCT".equals(type);
        JsonObject part = new JsonObject();
        part.addProperty("id", server.list("stageParts").size() + 1);
        part.addProperty("createTime", LocalDateTime.now().format(OrderApi.TIME));
        part.addProperty("updateTime", LocalDateTime.now().format(OrderApi.TIME));
        part.addProperty("orderId", str(o, "orderId"));
        part.add("periodsId", stage.get("id"));
        part.addProperty("payTypeCode", type);
        part.addProperty("payType", type);
        part.addProperty("currentPeriods", number);
        part.addProperty("indexNum", parts(str(o, "orderId"), number).size() + 1);
        part.addProperty("currentRent", num(stage, "currentPeriodsRent"));
        part.addProperty("partMoney", amount);
        part.addProperty("status", now ? PAID : PAYING);
        part.addProperty("statusName", now ? "已支付" : "支付中");
        // Stand-in for the pay service's code (not rebuilt): the text the user's app would scan.
        part.addProperty("payUrl", now ? "" : type.toLowerCase() + "://pay/" + str(o, "orderId") + "/" + number + "/" + part.get("id"));
        part.addProperty("creator", server.currentAccount().get("userName").getAsString());
        part.addProperty("payChannel", type);
        part.addProperty("payChannelName", channel);
        part.addProperty("totalPeriods", total(periods(o)));
        server.list("stageParts").add(part);
        if (now) {
            stage.addProperty("partPay", round2(num(stage, "partPay") + amount));
            OrderApi.note(server, str(o, "orderId"), "第" + number + "期部分还款" + amount + "元（" + channel + "）");
            if (num(stage, "partPay") >= num(stage, "currentPeriodsRent")) {
                settle(o, stage, channel);
            }
            OrderApi.refresh(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentPeriods", number);
        data.addProperty("totalPeriods", total(periods(o)));
        data.addProperty("partMoney", amount);
        data.addProperty("alipayUrl", "ALIPAY".equals(type) ? str(part, "payUrl") : null);
        data.addProperty("alipayCode", "ALIPAY".equals(type) ? str(part, "payUrl") : null);
        data.addProperty("weixinUrl", "WECHAT".equals(type) ? str(part, "payUrl") : null);
        data.addProperty("weixinCode", "WECHAT".equals(type) ? str(part, "payUrl") : null);
        return data;
    }

    // ---- buyout reduction ----

    private Object reduce(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        JsonObject buyOut = buyOut(o, periods(o));
        double reduction;
        try {
            reduction = Double.parseDouble(c.required("reduction"));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("请输入正确的立减金额");
        }
        if (!buyOut.get("isBuyOutSupport").getAsBoolean()) {
            throw new BackendServer.ApiError("该订单不支持买断");
        }
        if (buyOut.get("payFlag").getAsBoolean()) {
            throw new BackendServer.ApiError("该订单已买断");
        }
        if (reduction < 0 || reduction != Math.floor(reduction)) {
            throw new BackendServer.ApiError("立减金额须为不小于0的整数");
        }
        if (reduction > buyOut.get("dueBuyOutAmount").getAsDouble()) {
            throw new BackendServer.ApiError("立减金额不能超过到期买断价" + buyOut.get("dueBuyOutAmount").getAsDouble() + "元");
        }
        o.addProperty("buyOutReduction", reduction);
        OrderApi.note(server, str(o, "orderId"), "修改买断立减金额为" + (long) reduction + "元");
        return true;
    }

    // ---- relet ----

    /** The rent of a day: the order's own periods' rent over its rentDuration; 0 when unknown. */
    private static double dayPrice(JsonObject o, List<JsonObject> periods) {
        double rent = 0;
        for (JsonObject stage : periods) {
            rent += relet(stage) ? 0 : num(stage, "currentPeriodsRent");
        }
        double days = num(o, "rentDuration");
        return days <= 0 ? 0 : round2(rent / days);
    }

    /** The days of one of the order's own periods: the longest relet that RENT_APPEND offers. */
    private static int periodDays(JsonObject o, List<JsonObject> periods) {
        int own = 0;
        for (JsonObject stage : periods) {
            own += relet(stage) ? 0 : 1;
        }
        return own == 0 ? 0 : (int) Math.round(num(o, "rentDuration") / own);
    }

    /** The last day the user has the goods on: the lease end or the end of the last relet. */
    private static LocalDate leaseEnd(JsonObject o, List<JsonObject> periods) {
        LocalDate end = date(str(o, "unrentTime"));
        for (JsonObject stage : periods) {
            LocalDate reletEnd = date(str(stage, "rentEndDtStr"));
            if (relet(stage) && !"5".equals(str(stage, "status")) && reletEnd != null && (end == null || reletEnd.isAfter(end))) {
                end = reletEnd;
            }
        }
        return end;
    }

    /**
     * The relet the order offers, as the plan's fake period: from the day after the lease end, at
     * the day price; RENT_APPEND (up to one period's days) before the end, LEE_RELETE (the days
     * kept past the end) after it. None when the order is not renting or has no day price.
     */
    private JsonObject reletOffer(JsonObject o, List<JsonObject> periods) {
        LocalDate end = leaseEnd(o, periods);
        double dayPrice = dayPrice(o, periods);
        if (!RELET_STATUSES.contains(str(o, "status")) || end == null || dayPrice <= 0) {
            return null;
        }
        boolean overdue = end.isBefore(LocalDate.now());
        JsonObject fake = new JsonObject();
        fake.addProperty("orderId", str(o, "orderId"));
        fake.addProperty("currentPeriods", 0);
        fake.addProperty("status", overdue ? "4" : "1");
        fake.addProperty("statementDate", end.plusDays(1).toString());
        fake.addProperty("fakeXuzu", true);
        fake.addProperty("dayPrice", dayPrice);
        fake.addProperty("releteButtonType", overdue ? "LEE_RELETE" : "RENT_APPEND");
        long maxDay = overdue ? ChronoUnit.DAYS.between(end, LocalDate.now()) : periodDays(o, periods);
        fake.addProperty("maxDay", String.valueOf(maxDay));
        return fake;
    }

    /** Adds a relet period from start to end (both days counted) at the day price. */
    private JsonObject addRelet(JsonObject o, List<JsonObject> periods, LocalDate start, LocalDate end, double rent,
                                LocalDate from, LocalDate maxEnd) {
        int number = 0;
        for (JsonObject stage : periods) {
            number = Math.max(number, stage.get("currentPeriods").getAsInt());
        }
        JsonObject stage = new JsonObject();
        stage.addProperty("id", nextStageId());
        stage.addProperty("currentPeriods", number + 1);
        stage.addProperty("currentPeriodsRent", round2(rent));
        stage.addProperty("status", "1");
        stage.addProperty("statementDate", start.toString());
        stage.addProperty("isXuZuFlag", 1);
        stage.addProperty("dayPrice", dayPrice(o, periods));
        stage.addProperty("rentStartDt", start + " 00:00:00");
        stage.addProperty("rentEndDt", end + " 23:59:59");
        stage.addProperty("rentStartDtStr", start.toString());
        stage.addProperty("rentEndDtStr", end.toString());
        stage.addProperty("reletFrom", from.toString());
        stage.addProperty("rentMaxEndDt", maxEnd.toString());
        if (!o.has("orderByStagesDtoList") || !o.get("orderByStagesDtoList").isJsonArray()) {
            o.add("orderByStagesDtoList", new JsonArray());
        }
        o.getAsJsonArray("orderByStagesDtoList").add(stage);
        OrderApi.note(server, str(o, "orderId"), "续租" + start + "至" + end + "，租金" + round2(rent) + "元");
        OrderApi.refresh(o);
        return stage;
    }

    /**
     * Relets the order as it offers: RENT_APPEND over the days picked (startDate..endDate, at most
     * maxDay), LEE_RELETE over the days kept past the lease end up to today.
     */
    private Object relet(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        List<JsonObject> periods = periods(o);
        JsonObject offer = reletOffer(o, periods);
        if (offer == null) {
            throw new BackendServer.ApiError("该订单当前不可续租");
        }
        LocalDate from = date(str(offer, "statementDate"));
        int maxDay = Integer.parseInt(str(offer, "maxDay"));
        LocalDate start;
        LocalDate end;
        if ("LEE_RELETE".equals(str(offer, "releteButtonType"))) {
            start = from;
            end = LocalDate.now();
        } else {
            start = date(c.param("startDate"));
            end = date(c.param("endDate"));
            if (start == null || end == null) {
                throw new BackendServer.ApiError("请选择续租日期");
            }
            if (start.isBefore(from) || end.isBefore(start)) {
                throw new BackendServer.ApiError("续租日期须从" + from + "开始");
            }
            if (ChronoUnit.DAYS.between(start, end) + 1 > maxDay) {
                throw new BackendServer.ApiError("最多只能续租" + maxDay + "天");
            }
        }
        long days = ChronoUnit.DAYS.between(start, end) + 1;
        double rent = days * offer.get("dayPrice").getAsDouble();
        return addRelet(o, periods, start, end, rent, from, from.plusDays(Math.max(maxDay, days) - 1));
    }

    private JsonObject openRelet(JsonObject o, long stageId) throws BackendServer.ApiError {
        for (JsonObject stage : periods(o)) {
            if (stage.get("id").getAsLong() == stageId) {
                if (!relet(stage) || !open(stage)) {
                    break;
                }
                return stage;
            }
        }
        throw new BackendServer.ApiError("该续租账期不可修改");
    }

    /** A relet period's new days (within what it may cover) and rent (at most the days at its day price). */
    private Object adjustRelet(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        JsonObject stage = openRelet(o, Long.parseLong(c.required("stageId")));
        LocalDate start = date(c.param("rentStartDt"));
        LocalDate end = date(c.param("rentEndDt"));
        if (start == null || end == null) {
            throw new BackendServer.ApiError("请选择续租日期");
        }
        if (start.isBefore(date(str(stage, "reletFrom"))) || end.isBefore(start)
                || end.isAfter(date(str(stage, "rentMaxEndDt")))) {
            throw new BackendServer.ApiError("续租日期须在" + str(stage, "reletFrom") + "至" + str(stage, "rentMaxEndDt") + "之间");
        }
        double rent;
        try {
            rent = Double.parseDouble(c.required("rentAmount"));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("请输入正确的续租金额");
        }
        double most = round2((ChronoUnit.DAYS.between(start, end) + 1) * num(stage, "dayPrice"));
        if (rent <= 0 || round2(rent) > most) {
            throw new BackendServer.ApiError("续租金额须大于0且不超过" + most + "元");
        }
        stage.addProperty("currentPeriodsRent", round2(rent));
        stage.addProperty("statementDate", start.toString());
        stage.addProperty("rentStartDt", start + " 00:00:00");
        stage.addProperty("rentEndDt", end + " 23:59:59");
        stage.addProperty("rentStartDtStr", start.toString());
        stage.addProperty("rentEndDtStr", end.toString());
        OrderApi.note(server, str(o, "orderId"), "修改续租" + start + "至" + end + "，租金" + round2(rent) + "元");
        OrderApi.refresh(o);
        return true;
    }

    /** Cancels relet periods not yet paid nor started. */
    private Object cancelRelet(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        List<String> numbers = strings(c, "periodList");
        if (numbers.isEmpty()) {
            throw new BackendServer.ApiError("请选择要取消的续租账期");
        }
        List<JsonObject> cancel = new ArrayList<>();
        for (String number : numbers) {
            JsonObject stage = period(o, (int) Double.parseDouble(number));
            LocalDate start = date(str(stage, "rentStartDtStr"));
            if (!relet(stage) || !open(stage) || start != null && !start.isAfter(LocalDate.now())) {
                throw new BackendServer.ApiError("第" + number + "期续租不可取消");
            }
            cancel.add(stage);
        }
        for (JsonObject stage : cancel) {
            stage.addProperty("status", "5");
            OrderApi.note(server, str(o, "orderId"), "取消续租" + str(stage, "rentStartDtStr") + "至" + str(stage, "rentEndDtStr"));
        }
        OrderApi.refresh(o);
        return true;
    }

    /** A travel order's relet: one more month from the lease end (or a month after its last period) at its last rent. */
    private Object travelRelet(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        List<JsonObject> periods = periods(o);
        JsonObject last = null;
        for (JsonObject stage : periods) {
            if (!"5".equals(str(stage, "status"))) {
                last = stage;
            }
        }
        LocalDate due = last == null ? null : date(str(last, "statementDate"));
        if (!RELET_STATUSES.contains(str(o, "status")) || due == null) {
            throw new BackendServer.ApiError("该订单当前不可续租");
        }
        LocalDate until = leaseEnd(o, periods);
        LocalDate start = until != null ? until.plusDays(1) : due.plusMonths(1);
        LocalDate end = start.plusMonths(1).minusDays(1);
        addRelet(o, periods, start, end, num(last, "currentPeriodsRent"), start, end);
        return true;
    }

    // ---- compensation claims ----

    private JsonObject latestClaim(String orderId) {
        JsonObject latest = null;
        for (JsonElement e : server.list("compensationApplies")) {
            if (orderId.equals(str(e.getAsJsonObject(), "orderId"))) {
                latest = e.getAsJsonObject();
            }
        }
        return latest;
    }

    private static boolean claimOpen(JsonObject claim) {
        return claim != null && ("audit".equals(str(claim, "status")) || "pass".equals(str(claim, "status")));
    }

    /**
     * What a claim may still ask for: the order's end fund (the unpaid rent and the buyout price
     * after the reduction) less the claims passed or paid.
     */
    private double restAmount(JsonObject o, List<JsonObject> periods) {
        double claimed = 0;
        for (JsonElement e : server.list("compensationApplies")) {
            JsonObject claim = e.getAsJsonObject();
            if (str(o, "orderId").equals(str(claim, "orderId"))
                    && ("pass".equals(str(claim, "status")) || PAID.equals(str(claim, "payStatus")))) {
                claimed += num(claim, "amount");
            }
        }
        return round2(Math.max(0, buyOut(o, periods).get("currentBuyOutAmount").getAsDouble() - claimed));
    }

    private Object endFund(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        List<JsonObject> periods = periods(o);
        JsonObject data = new JsonObject();
        data.add("endFund", buyOut(o, periods).get("currentBuyOutAmount"));
        data.addProperty("restAmount", restAmount(o, periods));
        return data;
    }

    private static List<String> strings(BackendServer.Call c, String key) {
        List<String> list = new ArrayList<>();
        if (c.body != null && c.body.has(key) && c.body.get(key).isJsonArray()) {
            for (JsonElement e : c.body.getAsJsonArray(key)) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    private static JsonArray vouchers(BackendServer.Call c, String key, String name) throws BackendServer.ApiError {
        if (c.body == null || !c.body.has(key) || !c.body.get(key).isJsonArray() || c.body.getAsJsonArray(key).size() == 0) {
            throw new BackendServer.ApiError("请上传" + name);
        }
        return c.body.getAsJsonArray(key);
    }

    /** Records a claim for review ("audit"): at most what restAmount allows, with its vouchers. */
    private Object claim(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject o = order(c);
        if (claimOpen(latestClaim(str(o, "orderId")))) {
            throw new BackendServer.ApiError("该订单已有赔付申请在处理中");
        }
        double amount;
        try {
            amount = Double.parseDouble(c.required("amount"));
        } catch (NumberFormatException e) {
            throw new BackendServer.ApiError("请输入正确的赔付金额");
        }
        double rest = restAmount(o, periods(o));
        if (amount <= 0 || round2(amount) > rest) {
            throw new BackendServer.ApiError("赔付金额须大于0且不超过" + rest + "元");
        }
        String type = c.required("compensationType");
        if (!"loss".equals(type) && !"damage".equals(type)) {
            throw new BackendServer.ApiError("请选择赔付类型");
        }
        JsonObject claim = new JsonObject();
        claim.addProperty("id", server.list("compensationApplies").size() + 1);
        claim.addProperty("amount", round2(amount));
        claim.addProperty("orderId", str(o, "orderId"));
        claim.addProperty("shopId", server.shopId());
        claim.addProperty("shopName", str(server.currentShop().getAsJsonObject("info"), "name"));
        claim.addProperty("status", "audit");
        claim.addProperty("statusName", "待审核");
        claim.addProperty("description", c.required("description"));
        claim.addProperty("compensationType", type);
        claim.addProperty("compensationTypeDescription", "loss".equals(type) ? "丢失" : "损坏");
        claim.addProperty("applyUserName", server.currentAccount().get("userName").getAsString());
        claim.addProperty("createTime", LocalDateTime.now().format(OrderApi.TIME));
        claim.addProperty("updateTime", LocalDateTime.now().format(OrderApi.TIME));
        claim.add("voucher", vouchers(c, "voucher", "发货完好凭证"));
        claim.add("receiveVoucher", vouchers(c, "receiveVoucher", "客户签收完好凭证"));
        claim.add("lossdamageVoucher", vouchers(c, "lossdamageVoucher", "丢失损坏凭证"));
        claim.add("damageVoucher", vouchers(c, "damageVoucher", "定损凭证"));
        claim.add("customerVoucher", vouchers(c, "customerVoucher", "客户凭证"));
        claim.addProperty("fileName", c.param("fileName"));
        server.list("compensationApplies").add(claim);
        OrderApi.note(server, str(o, "orderId"), "提交赔付申请" + round2(amount) + "元");
        return claim;
    }

    private JsonObject shopClaim(String id) throws BackendServer.ApiError {
        for (JsonElement e : server.list("compensationApplies")) {
            JsonObject claim = e.getAsJsonObject();
            if (id.equals(str(claim, "id")) && server.shopId().equals(str(claim, "shopId"))) {
                return claim;
            }
        }
        throw new BackendServer.ApiError("赔付申请不存在");
    }

    /** Withdraws a claim under review. */
    private Object cancelClaim(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject claim = shopClaim(c.required("id"));
        if (!"audit".equals(str(claim, "status"))) {
            throw new BackendServer.ApiError("该赔付申请当前不可撤销");
        }
        claim.addProperty("status", "cancel");
        claim.addProperty("statusName", "已撤销");
        claim.addProperty("updateTime", LocalDateTime.now().format(OrderApi.TIME));
        OrderApi.note(server, str(claim, "orderId"), "撤销赔付申请");
        return true;
    }

    /** Collects a passed claim from the user (stand-in for the withholding, which succeeds); it is then closed. */
    private Object deductClaim(BackendServer.Call c) throws BackendServer.ApiError {
        JsonObject claim = shopClaim(c.required("id"));
        if (!"pass".equals(str(claim, "status"))) {
            throw new BackendServer.ApiError("赔付申请未审核通过，不能扣款");
        }
        String now = LocalDateTime.now().format(OrderApi.TIME);
        claim.addProperty("status", "cancel");
        claim.addProperty("statusName", "已扣款");
        claim.addProperty("payStatus", PAID);
        claim.addProperty("payStatusName", "已支付");
        claim.addProperty("payTime", now);
        claim.addProperty("payType", "DEDUCT");
        claim.addProperty("payTypeStrName", "代扣");
        claim.addProperty("updateTime", now);
        OrderApi.note(server, str(claim, "orderId"), "赔付扣款" + num(claim, "amount") + "元");
        return true;
    }
}
