// Stand-in for the app's backend, which can't be had here: the in-memory state behind LoanServer.
// Every answer is computed from what earlier requests stored; time-driven steps (credit review,
// loan payout, repayment booking) advance lazily when the state is read.
package stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

public class LoanState {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final long DAY = 86_400_000L;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZONE);

    /** A refused request: answered with HTTP 200 and this body code and message. */
    public static class Fail extends RuntimeException {
        public final int code;
        public Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String msg) { return new Fail(400, msg); }

    // ---------------------------------------------------------------- catalog (fixed data)
    record Product(String id, String name, String company, int maxAmount, List<Integer> terms,
                   double monthlyRate, int minIncome, String withdrawStep) {}

    static final List<Product> PRODUCTS = List.of(
            new Product("p1", "示例一", "示例一金融服务有限公司", 50000, List.of(3, 6, 12), 0.0125, 0, "BIND_CARD_AND_WITHDRAW"),
            new Product("p2", "示例二", "示例二消费金融有限公司", 30000, List.of(6, 12), 0.015, 1, "WITHDRAW_SKIP_H5"),
            new Product("p3", "示例三", "示例三小额贷款有限公司", 20000, List.of(3, 6), 0.018, 0, "DOWNLOAD_APP_H5"),
            new Product("p4", "示例四", "示例四信贷有限公司", 100000, List.of(12, 24, 36), 0.01, 3, "BIND_CARD_AND_WITHDRAW"));

    static final String[][] BANKS = {{"ICBC", "工商银行"}, {"CCB", "建设银行"}, {"ABC", "农业银行"},
            {"BOC", "中国银行"}, {"CMB", "招商银行"}, {"COMM", "交通银行"}};

    /** province, city, county, county centre lng, lat */
    static final String[][] REGIONS = {
            {"广东省", "广州市", "天河区", "113.36", "23.12"}, {"广东省", "广州市", "越秀区", "113.27", "23.13"},
            {"广东省", "深圳市", "南山区", "113.93", "22.53"}, {"广东省", "深圳市", "福田区", "114.05", "22.54"},
            {"浙江省", "杭州市", "西湖区", "120.13", "30.26"}, {"浙江省", "杭州市", "上城区", "120.17", "30.24"},
            {"浙江省", "宁波市", "鄞州区", "121.55", "29.82"}, {"北京市", "北京市", "朝阳区", "116.44", "39.92"},
            {"北京市", "北京市", "海淀区", "116.30", "39.96"}};

    /** Extra supplementary fields: fieldName, label, options ("" = free text, else "label:value|...") */
    static final String[][] EXT_FIELDS = {{"wechat", "微信号", ""},
            {"creditCard", "信用卡", "有:1|无:0"}, {"carStatus", "车辆情况", "无车:0|有车无贷:1|有车有贷:2"}};

    // ---------------------------------------------------------------- state records
    static class Sms { String code; long expires; boolean used; }

    static class Auth { String id, phone, kind, ref; Map<String, Object> data = new HashMap<>(); }

    static class Card { String id, bankCode, bankName, cardNo, phone; boolean confirmed; }

    static class Plan {
        int no; long due; long principal, interest; int status; // 0 due, 1 booking, 2 paid, 3 failed
        long bookingAt, paidAt, paidAmount, pendingAmount;
    }

    static class Batch { String id; int applyType; long created; List<Offer> offers = new ArrayList<>(); }

    /** One product offer of one user: credit review, then its loan, then its repayment plan. */
    static class Offer {
        int n; Product product; Batch batch; long decideAt, decidedAt, validUntil;
        Boolean passed; long amount; String failureReason; int linkClicks; boolean repeat;
        int loanStatus; long loanAmount, loanAt, loanDoneAt; int periods; String cardId;
        List<Plan> plans = new ArrayList<>(); long settledAt;
        String creditId() { return "C" + n; }
        String loanId() { return "L" + n; }
        String repayId() { return "R" + n; }
    }

    static class User {
        String id, phone, udid, phoneType, channelSign; long registered; boolean old;
        Map<String, Object> base, contacts, supplement; Map<String, String> ext = new LinkedHashMap<>();
        String idFront, idBack, screenshot; Map<String, Object> ocr; boolean face;
        Map<String, Long> times = new HashMap<>();
        List<Card> cards = new ArrayList<>(); List<Batch> batches = new ArrayList<>(); List<Offer> offers = new ArrayList<>();
        Map<String, Long> marketApplied = new HashMap<>();
    }

    final Map<String, Sms> outbox = new HashMap<>();
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, Auth> auths = new HashMap<>();
    final List<Map<String, Object>> clicks = new ArrayList<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    int seq = 100;
    // Read on each use, so the settings also apply to a backend that is already running.
    long reviewMs() { return Long.getLong("stub.review.seconds", 10) * 1000; }
    long processMs() { return Long.getLong("stub.process.seconds", 5) * 1000; }
    long offerMs() { return Long.getLong("stub.offer.seconds", 30 * DAY / 1000) * 1000; }

    static long now() { return System.currentTimeMillis(); }
    static String time(long t) { return t == 0 ? "" : TIME.format(Instant.ofEpochMilli(t)); }
    static String date(long t) { return DATE.format(Instant.ofEpochMilli(t)); }
    static String yuan(long cents) { return String.format("%d.%02d", cents / 100, cents % 100); }
    static long cents(String yuan) { return Math.round(Double.parseDouble(yuan) * 100); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    // ---------------------------------------------------------------- SMS gateway stand-in
    String issueCode(String phone) {
        Sms sms = new Sms();
        sms.code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        sms.expires = now() + 5 * 60_000;
        outbox.put(phone, sms);
        System.out.println("[SMS] " + phone + " code " + sms.code);
        return sms.code;
    }

    String lastCode(String phone) { Sms s = outbox.get(phone); return s == null ? null : s.code; }

    void checkCode(String phone, String code) {
        Sms s = outbox.get(phone);
        if (s == null || s.used || code == null || !s.code.equals(code.trim())) throw fail("验证码错误");
        if (s.expires < now()) throw fail("验证码已过期，请重新获取");
        s.used = true;
    }

    Auth newAuth(String phone, String kind, String ref) {
        Auth a = new Auth();
        a.id = "A" + (++seq); a.phone = phone; a.kind = kind; a.ref = ref;
        auths.put(a.id, a);
        issueCode(phone);
        return a;
    }

    Auth useAuth(String authId, String kind, String code) {
        Auth a = auths.get(authId);
        if (a == null || !a.kind.equals(kind)) throw fail("验证信息已失效，请重新获取验证码");
        checkCode(a.phone, code);
        auths.remove(authId);
        return a;
    }

    // ---------------------------------------------------------------- login / session
    static String phoneOf(String raw) {
        String p = raw == null ? "" : raw.replaceAll("[\\s-]", "");
        if (!p.matches("1\\d{10}")) throw fail("请输入正确的手机号码");
        return p;
    }

    void sendCode(String phone) { issueCode(phoneOf(phone)); }

    Map<String, Object> login(String phone, Map<String, String> device) {
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            u.id = "U" + (++seq); u.phone = phone; u.registered = now();
            users.put(phone, u);
        } else {
            u.old = true;
        }
        u.udid = device.get("udid"); u.phoneType = device.get("phoneType"); u.channelSign = device.get("channelSign");
        String token = Long.toHexString(ThreadLocalRandom.current().nextLong()) + Long.toHexString(now());
        sessions.put(token, phone);
        return loginBean(u, token);
    }

    Map<String, Object> oneKeyLogin(String token, Map<String, String> device) {
        if (token == null || !token.startsWith("onekey-")) throw fail("一键登录失败，请使用验证码登录");
        return login(phoneOf(token.substring(7)), device);
    }

    Map<String, Object> loginBean(User u, String token) {
        return m("token", token, "userId", u.id, "phone", u.phone, "status", 1, "putaway", 0,
                "nickName", "用户" + u.phone.substring(7), "headUrl", "", "oldUser", u.old ? 1 : 0,
                "channelSign", u.channelSign, "phoneType", u.phoneType, "registIp", "127.0.0.1",
                "completeH5Info", authComplete(u) ? 1 : 0);
    }

    /** The user behind an Authorization header, or code 60002. */
    User user(String token) {
        String phone = token == null || token.isEmpty() ? null : sessions.get(token);
        User u = phone == null ? null : users.get(phone);
        if (u == null) throw new Fail(60002, token == null || token.isEmpty() ? "请先登录" : "登录已失效，请重新登录");
        return u;
    }

    void logout(String token) { sessions.remove(token); }

    boolean logoff(User u, int option) {
        for (Offer o : u.offers) if (tick(o).loanStatus == 1 || (o.loanStatus == 2 && o.settledAt == 0)) return false;
        if (option == 2) {
            users.remove(u.phone);
            sessions.values().removeIf(u.phone::equals);
        } else {
            u.base = u.contacts = u.supplement = u.ocr = null;
            u.idFront = u.idBack = u.screenshot = null;
            u.face = false; u.ext.clear(); u.times.clear(); u.cards.clear();
        }
        return true;
    }

    // ---------------------------------------------------------------- materials and auth state
    void stamp(User u, String key) { u.times.put(key, now()); }

    Map<String, Object> userAuth(User u) {
        return m("identityAuth", u.ocr != null ? 1 : 0, "identityTime", time(u.times.getOrDefault("identity", 0L)),
                "screenshot", u.screenshot != null ? 1 : 0, "screenshotTime", time(u.times.getOrDefault("screenshot", 0L)),
                "basics", u.base != null ? 1 : 0, "basicsTime", time(u.times.getOrDefault("basics", 0L)),
                "contacts", u.contacts != null ? 1 : 0, "contactsTime", time(u.times.getOrDefault("contacts", 0L)),
                "supplement", u.supplement != null ? 1 : 0, "supplementTime", time(u.times.getOrDefault("supplement", 0L)),
                "face", u.face ? 1 : 0, "faceTime", time(u.times.getOrDefault("face", 0L)),
                "bankAuth", confirmedCards(u).isEmpty() ? 0 : 1, "bankTime", time(u.times.getOrDefault("bank", 0L)));
    }

    static boolean authComplete(User u) {
        return u.ocr != null && u.base != null && u.contacts != null && u.supplement != null && u.face;
    }

    static Map<String, Object> require(Map<String, Object> body, String msg, String... keys) {
        for (String k : keys) {
            Object v = body.get(k);
            if (v == null || v.toString().trim().isEmpty()) throw fail(msg);
        }
        return body;
    }

    void saveBase(User u, Map<String, Object> b) {
        u.base = require(b, "请完善基础信息", "education", "maritalStatue", "monthlyIncome", "professionType", "industry", "hasHousingFund");
        stamp(u, "basics");
    }

    void saveContacts(User u, Map<String, Object> b) {
        require(b, "请完善联系人信息", "directConcatRel", "directConcatName", "directConcatPhone", "otherConcatRel", "otherConcatName", "otherConcatPhone");
        String p1 = phoneOf(b.get("directConcatPhone").toString()), p2 = phoneOf(b.get("otherConcatPhone").toString());
        if (p1.equals(p2)) throw fail("两位联系人的电话不能相同");
        if (p1.equals(u.phone) || p2.equals(u.phone)) throw fail("联系人电话不能是本人手机号");
        u.contacts = b;
        stamp(u, "contacts");
    }

    void saveSupplement(User u, Map<String, Object> b) {
        u.supplement = require(b, "请完善补充信息", "loanPurpose", "housingType", "livingProvince", "livingCity", "livingAddress",
                "companyName", "companyProvince", "companyCity", "companyAddress");
        stamp(u, "supplement");
    }

    List<Object> extFields(User u) {
        List<Object> list = new ArrayList<>();
        for (String[] f : EXT_FIELDS) {
            if (u.ext.containsKey(f[0])) continue;
            List<Object> options = new ArrayList<>();
            if (!f[2].isEmpty()) for (String o : f[2].split("\\|")) options.add(m("label", o.split(":")[0], "value", o.split(":")[1]));
            list.add(m("fieldName", f[0], "filedLabel", f[1], "filedType", f[2].isEmpty() ? 0 : 1, "options", options,
                    "isLimitIncreaseChannel", 0));
        }
        return list;
    }

    void saveExt(User u, List<Map<String, Object>> items) {
        for (Map<String, Object> item : items) {
            String name = String.valueOf(item.get("fieldName")), value = item.get("fieldValue") == null ? "" : item.get("fieldValue").toString();
            for (String[] f : EXT_FIELDS) {
                if (!f[0].equals(name)) continue;
                if (value.trim().isEmpty()) throw fail("请填写" + f[1]);
                if (!f[2].isEmpty() && !Arrays.stream(f[2].split("\\|")).anyMatch(o -> o.endsWith(":" + value))) throw fail(f[1] + "选项无效");
                u.ext.put(name, value);
            }
        }
    }

    /** Stores an ID-card side uploaded through the image check. */
    void idCardImage(User u, boolean front, String url) {
        if (front) u.idFront = url; else u.idBack = url;
        u.ocr = null; // a new photo needs a new recognition
    }

    /** Recognition of the two stored sides; the identity is derived from the account, as no real OCR runs here. */
    Map<String, Object> ocr(User u, String frontUrl, String backUrl) {
        if (u.idFront == null || !u.idFront.equals(frontUrl)) throw fail("请上传身份证人像面");
        if (u.idBack == null || !u.idBack.equals(backUrl)) throw fail("请上传身份证国徽面");
        int h = Math.abs(u.phone.hashCode());
        String[] family = {"张", "王", "李", "赵", "陈", "刘"}, given = {"伟", "芳", "娜", "敏", "静", "强", "磊", "洋"};
        LocalDate birth = LocalDate.of(1980 + h % 20, 1 + h % 12, 1 + h % 28);
        String id17 = "440106" + birth.toString().replace("-", "") + String.format("%03d", h % 1000);
        u.ocr = m("name", family[h % family.length] + given[(h / 7) % given.length] + given[(h / 11) % given.length],
                "idCardNum", id17 + idCheckDigit(id17), "gender", (h % 1000) % 2 == 1 ? "男" : "女", "nation", "汉",
                "birthday", birth.toString(), "idCardAddress", "广东省广州市天河区示例路" + (h % 200 + 1) + "号",
                "authority", "广州市公安局天河分局", "idCardExpireDate", birth.plusYears(60).toString().replace("-", "."));
        stamp(u, "identity");
        return u.ocr;
    }

    static char idCheckDigit(String id17) {
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id17.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11);
    }

    Map<String, Object> idCard(User u) {
        return m("idCardFrontUrl", u.idFront, "idCardBackUrl", u.idBack, "ocrInfo", u.ocr);
    }

    boolean screenshot(User u, String url) {
        if (url == null) return false;
        u.screenshot = url;
        stamp(u, "screenshot");
        return true;
    }

    String face(User u, String sdkToken) {
        if (u.ocr == null || sdkToken == null || sdkToken.trim().isEmpty()) return "0";
        u.face = true;
        stamp(u, "face");
        return "1";
    }

    // ---------------------------------------------------------------- credit application and review
    int income(User u) {
        return u.base == null ? 0 : (int) Double.parseDouble(u.base.get("monthlyIncome").toString());
    }

    /** Advances time-driven steps of an offer and returns it. */
    Offer tick(Offer o) {
        long t = now();
        if (o.passed == null && t >= o.decideAt) {
            User u = owner(o);
            o.decidedAt = o.decideAt;
            o.passed = u != null && income(u) >= o.product.minIncome;
            if (o.passed) {
                o.amount = Math.min(o.product.maxAmount, 10000L * (income(u) + 1)) * 100;
                o.validUntil = o.decidedAt + offerMs();
            } else {
                o.failureReason = "综合评分不足";
            }
        }
        if (o.loanStatus == 1 && t >= o.loanAt + processMs()) {
            User u = owner(o);
            if (refused(u == null ? null : card(u, o.cardId))) {
                o.loanStatus = 3; o.failureReason = "银行卡状态异常，放款失败";
            } else {
                o.loanStatus = 2;
                o.loanDoneAt = o.loanAt + processMs();
                o.plans = schedule(o.product, o.loanAmount, o.periods, o.loanDoneAt);
            }
        }
        boolean open = false;
        for (Plan p : o.plans) {
            if (p.status == 1 && t >= p.bookingAt + processMs()) {
                User u = owner(o);
                if (refused(u == null ? null : cardOf(u, o))) {
                    p.status = 3; p.pendingAmount = 0;
                } else {
                    p.status = 2; p.paidAt = p.bookingAt + processMs(); p.paidAmount = p.pendingAmount;
                    if (p.pendingAmount < p.principal + p.interest) p.interest = p.pendingAmount - p.principal; // settled early: no further interest
                }
            }
            open |= p.status != 2;
        }
        if (o.loanStatus == 2 && !open && o.settledAt == 0) {
            o.settledAt = o.plans.stream().mapToLong(p -> p.paidAt).max().orElse(t);
        }
        return o;
    }

    /** The stand-in bank refuses cards whose number ends in 0000: payouts to them and repayments from them fail. */
    static boolean refused(Card c) { return c != null && c.cardNo.endsWith("0000"); }

    User owner(Offer o) {
        for (User u : users.values()) if (u.offers.contains(o)) return u;
        return null;
    }

    /** An offer is open while under review, passed and unused, or loaned and not settled. */
    boolean open(Offer o) {
        tick(o);
        if (o.passed == null) return true;
        if (!o.passed) return o.decidedAt + 7 * DAY > now();
        if (o.loanStatus == 0) return o.validUntil > now();
        return o.loanStatus != 3 && o.settledAt == 0;
    }

    static boolean settledBefore(User u, Product p) {
        return u.offers.stream().anyMatch(o -> o.product == p && o.settledAt != 0);
    }

    Map<String, Object> applyCredit(User u, int applyType) {
        if (!authComplete(u)) throw new Fail(60004, "请先完成认证");
        List<Product> pick = new ArrayList<>();
        for (Product p : PRODUCTS) {
            if (u.offers.stream().anyMatch(o -> o.product == p && open(o))) continue;
            if ((applyType == 2 || applyType == 3) && !settledBefore(u, p)) continue;
            pick.add(p);
        }
        if (pick.isEmpty()) throw new Fail(60004, "暂无可匹配的产品，请稍后再试");
        Batch b = new Batch();
        b.id = "B" + (++seq); b.applyType = applyType; b.created = now();
        for (int i = 0; i < pick.size(); i++) {
            Offer o = new Offer();
            o.n = ++seq; o.product = pick.get(i); o.batch = b; o.repeat = settledBefore(u, o.product);
            o.decideAt = b.created + reviewMs() + i * 2000L;
            b.offers.add(o);
            u.offers.add(o);
        }
        u.batches.add(b);
        Product best = null;
        for (Product p : pick) if (income(u) >= p.minIncome && (best == null || p.maxAmount > best.maxAmount)) best = p;
        Map<String, Object> match = best == null ? m("result", false) : m("result", true,
                "amount", String.valueOf(Math.min(best.maxAmount, 10000 * (income(u) + 1))),
                "loanPeriod", String.valueOf(best.terms.get(best.terms.size() - 1)), "productId", best.id,
                "productIconUrl", "{base}files/icon/" + best.id + ".png", "productName", best.name,
                "companyName", best.company, "institutionName", best.company, "address", "广东省广州市天河区示例路1号",
                "customerPhone", "4000000000", "instApiState", 1);
        return m("creditApplyBatchId", b.id, "creditApplyVO", match);
    }

    Batch batch(User u, String id) {
        for (Batch b : u.batches) if (b.id.equals(id)) return b;
        throw fail("申请记录不存在");
    }

    /** The nextStep an offer offers now. */
    String step(Offer o) {
        tick(o);
        if (o.passed == null) return "NO_ACTION";
        if (!o.passed) return o.decidedAt + 7 * DAY > now() ? "NO_ACTION" : "REAPPLY";
        if (o.loanStatus == 0) return o.validUntil > now() ? o.product.withdrawStep : "REAPPLY";
        if (o.loanStatus == 1) return "LOAN_ING";
        if (o.loanStatus == 3) return "REAPPLY";
        if (o.settledAt != 0) return "LOAN_REBORROW";
        if (o.plans.stream().anyMatch(p -> p.status == 1)) return "REAPY_ING";
        return "BIND_CARD_AND_WITHDRAW".equals(o.product.withdrawStep) ? "REPAY_NATIVE" : "REPAY_SKIP_H5";
    }

    Map<String, Object> offerItem(Offer o) {
        tick(o);
        return m("productId", o.product.id, "productName", o.product.name, "name", o.product.name, "id", o.product.id,
                "logo", "{base}files/icon/" + o.product.id + ".png",
                "canLoanMaxAmount", o.amount > 0 ? yuan(o.amount) : String.valueOf(o.product.maxAmount),
                "maxQuota", String.valueOf(o.product.maxAmount), "terms", o.product.terms, "nextSteps", step(o),
                "failureReason", o.failureReason, "threeLinkClickCount", o.linkClicks, "userProductCreditId", o.creditId(),
                "userProductLoanId", o.loanId(), "userProductRepayId", o.loanStatus == 2 ? o.repayId() : null,
                "isRepeatLoan", o.repeat ? 1 : 0, "creditAuditState", String.valueOf(auditState(o)),
                "loanOrderStatus", String.valueOf(o.loanStatus), "productType", 0, "achieveLimited", 0);
    }

    int auditState(Offer o) {
        if (o.passed == null) return 1;
        if (!o.passed) return 3;
        return o.loanStatus == 0 && o.validUntil <= now() ? 4 : 2;
    }

    Map<String, Object> creditResult(User u, String batchId) {
        Batch b = batch(u, batchId);
        List<Object> passed = new ArrayList<>(), review = new ArrayList<>(), rejected = new ArrayList<>();
        long total = 0;
        for (Offer o : b.offers) {
            tick(o);
            (o.passed == null ? review : o.passed ? passed : rejected).add(offerItem(o));
            if (Boolean.TRUE.equals(o.passed)) total += o.amount;
        }
        int n = b.offers.size();
        return m("creditApplyBatchId", b.id, "applyTotalCount", n, "passCount", passed.size(),
                "pendingReviewCount", review.size(), "reviewFailedCount", rejected.size(),
                "reviewOverProportion", n == 0 ? 0 : (n - review.size()) * 100 / n, "totalCanLoanAmount", yuan(total),
                "approvedApplyCreditResultList", passed, "reviewApplyCreditResultList", review,
                "rejectedApplyCreditResultList", rejected);
    }

    List<Offer> withdrawable(User u) {
        List<Offer> list = new ArrayList<>();
        for (Offer o : u.offers) if (Boolean.TRUE.equals(tick(o).passed) && o.loanStatus == 0 && o.validUntil > now()) list.add(o);
        return list;
    }

    List<Offer> repaying(User u) {
        List<Offer> list = new ArrayList<>();
        for (Offer o : u.offers) if (tick(o).loanStatus == 2 && o.settledAt == 0) list.add(o);
        return list;
    }

    Map<String, Object> channels(User u) {
        boolean reLoan = u.offers.stream().anyMatch(o -> tick(o).settledAt != 0);
        return m("isShowNewChannel", authComplete(u) ? 1 : 0, "isShowReLoanChannel", reLoan ? 1 : 0);
    }

    Map<String, Object> homeInfo(User u) {
        Batch last = u.batches.isEmpty() ? null : u.batches.get(u.batches.size() - 1);
        List<Offer> withdraw = withdrawable(u), repay = repaying(u);
        long total = withdraw.stream().mapToLong(o -> o.amount).sum();
        Map<String, Object> home = m("loanHide", Integer.getInteger("stub.loan.hide", 2), "totalCanLoanAmount", yuan(total),
                "defaultProductInfo", m("interest", "0.03%", "loanMoney", "200000", "loanTime", "36", "maxBorrowable", "200000"),
                "isShowDefaultProductInfo", 1, "pendingWithdrawalCount", withdraw.size(), "pendingRepaymentCount", repay.size(),
                "isShowLimitIncreaseChannel", withdraw.isEmpty() ? 0 : 1,
                "limitIncreaseChannelPendingWithdrawalCount", (int) withdraw.stream().filter(o -> o.batch.applyType == 0).count());
        home.putAll(channels(u));
        List<Object> list = new ArrayList<>();
        for (Offer o : withdraw) list.add(offerItem(o));
        home.put("pendingWithdrawalList", list);
        if (last == null) return home;
        Map<String, Object> r = creditResult(u, last.id);
        for (String k : List.of("creditApplyBatchId", "applyTotalCount", "passCount", "pendingReviewCount", "reviewFailedCount", "reviewOverProportion")) home.put(k, r.get(k));
        int reviewing = (int) r.get("pendingReviewCount");
        int status;
        if (reviewing > 0) status = withdraw.isEmpty() ? 0 : 1;
        else if (!withdraw.isEmpty()) status = repay.isEmpty() ? 2 : 3;
        else if (!repay.isEmpty()) status = 4;
        else if (u.offers.stream().anyMatch(o -> o.settledAt != 0)) status = 5;
        else status = 2;
        home.put("appHomeStatus", status);
        home.put("isAllReviewFailed", reviewing == 0 && (int) r.get("passCount") == 0 ? 1 : 0);
        return home;
    }

    Map<String, Object> adventCheck(User u) {
        List<Offer> withdraw = withdrawable(u);
        Map<String, Object> c = m("hasAdventPeriodQuota", 0, "isRepeatLoan", 0);
        for (Offer o : withdraw) {
            long days = (o.validUntil - now()) / DAY;
            if (days < 3) { c.put("hasAdventPeriodQuota", 1); c.put("days", String.valueOf(days + 1)); }
        }
        if (!withdraw.isEmpty()) {
            Offer o = withdraw.get(0);
            c.putAll(m("productName", o.product.name, "productId", o.product.id, "nextSteps", step(o),
                    "logo", "{base}files/icon/" + o.product.id + ".png", "canLoanMaxAmount", yuan(o.amount),
                    "userProductLoanId", o.loanId(), "isRepeatLoan", o.repeat ? 1 : 0, "creditValidateTime", time(o.validUntil)));
        }
        for (Offer o : u.offers) {
            if (o.settledAt == 0 || u.offers.stream().anyMatch(x -> x.product == o.product && x != o && open(x))) continue;
            c.putAll(m("reLoanProductName", o.product.name, "reLoanProductLogo", "{base}files/icon/" + o.product.id + ".png",
                    "canReLoanProductAmount", String.valueOf(o.product.maxAmount)));
        }
        return c;
    }

    List<Object> market(User u) {
        List<Object> list = new ArrayList<>();
        if (Boolean.getBoolean("stub.market.empty")) return list; // a market with no product on offer
        for (Product p : PRODUCTS) {
            boolean today = u.marketApplied.containsKey(p.id) && date(u.marketApplied.get(p.id)).equals(date(now()));
            list.add(m("id", p.id, "name", p.name, "productId", p.id, "productName", p.name,
                    "logo", "{base}files/icon/" + p.id + ".png", "maxQuota", String.valueOf(p.maxAmount), "terms", p.terms,
                    "achieveLimited", today ? 1 : 0, "productType", 0, "threeLinkClickCount", 0, "isRepeatLoan", settledBefore(u, p) ? 1 : 0));
        }
        return list;
    }

    Map<String, Object> marketApply(User u, String productId) {
        Product p = PRODUCTS.stream().filter(x -> x.id.equals(productId)).findFirst().orElse(null);
        if (p == null || (u.marketApplied.containsKey(p.id) && date(u.marketApplied.get(p.id)).equals(date(now())))) return m("applyState", 0);
        u.marketApplied.put(p.id, now());
        return m("applyState", 1, "downUrl", "{base}pages/product.html?productId=" + p.id);
    }

    Offer offer(User u, String loanOrCreditOrRepayId) {
        for (Offer o : u.offers) {
            if (o.loanId().equals(loanOrCreditOrRepayId) || o.creditId().equals(loanOrCreditOrRepayId) || o.repayId().equals(loanOrCreditOrRepayId)) return tick(o);
        }
        throw fail("借款信息不存在");
    }

    Map<String, Object> thirdLink(User u, Map<String, String> q) {
        Offer o = null;
        if (q.get("userProductLoanId") != null) o = offer(u, q.get("userProductLoanId"));
        else if (q.get("userProductRepayId") != null) o = offer(u, q.get("userProductRepayId"));
        else for (Offer x : u.offers) if (x.product.id.equals(q.get("productId"))) o = tick(x);
        if (o == null) throw fail("产品信息不存在");
        String step = String.valueOf(q.get("nextStep"));
        boolean withdraw = step.equals("WITHDRAW_SKIP_H5") || step.equals("DOWNLOAD_APP_H5");
        if (withdraw && (!Boolean.TRUE.equals(o.passed) || o.loanStatus != 0 || o.validUntil <= now())) throw new Fail(40027, "额度已失效，提现失败");
        o.linkClicks++;
        String page = switch (step) {
            case "DOWNLOAD_APP_H5" -> "download"; case "WITHDRAW_SKIP_H5" -> "withdraw";
            case "REPAY_SKIP_H5" -> "repay"; case "CONTINUE_CREDIT_LIMIT" -> "withdraw"; default -> "reborrow";
        };
        return m("url", "{base}pages/" + page + ".html?productId=" + o.product.id, "isOuter", 0, "appPackageName", "");
    }

    // ---------------------------------------------------------------- records
    Map<String, Object> recordItem(Offer o) {
        Map<String, Object> r = offerItem(o);
        r.remove("terms"); r.remove("name"); r.remove("id"); r.remove("maxQuota"); r.remove("achieveLimited");
        String step = step(o);
        List<String> steps = new ArrayList<>(List.of(step));
        if (step.equals("REPAY_NATIVE") || step.equals("REAPY_ING")) steps.add("REPAYMENT_RECORD");
        if (step.equals("REPAY_SKIP_H5")) steps.add("CONTINUE_CREDIT_LIMIT"); // an H5 lender's credit line: spend it again
        r.putAll(m("nextSteps", steps, "creditAuditState", auditState(o), "loanOrderStatus", o.loanStatus,
                "companyName", o.product.company, "csPhone", "4000000000", "canLoanPeriods",
                o.product.terms.get(0) + "-" + o.product.terms.get(o.product.terms.size() - 1),
                "creditApplyBatchId", o.batch.id, "creditCreateTime", time(o.batch.created),
                "creditAuditEndTime", time(o.decidedAt), "creditValidateTime", time(o.validUntil),
                "isShowCreditValidateTime", o.validUntil > 0 ? 1 : 0, "isHighlight", o.linkClicks == 0 ? 1 : 0,
                "hasAdventPeriodQuotaDay", o.validUntil > 0 ? String.valueOf(Math.max(0, (o.validUntil - now()) / DAY)) : null));
        if (Boolean.FALSE.equals(o.passed)) {
            r.put("isReapply", o.decidedAt + 7 * DAY <= now() ? 1 : 0);
            r.put("reapplyTime", date(o.decidedAt + 7 * DAY));
        }
        if (o.loanStatus == 2) {
            Plan next = o.plans.stream().filter(p -> p.status != 2).findFirst().orElse(null);
            long remain = o.plans.stream().filter(p -> p.status != 2).mapToLong(this::due).sum();
            r.putAll(m("loanTime", time(o.loanDoneAt), "loanTotalAmount", yuan(o.loanAmount),
                    "repayTotalPeriods", String.valueOf(o.periods), "repayStatus", o.settledAt != 0 ? 5 : next.status == 1 ? 1 : 0,
                    "repaySettlementTime", time(o.settledAt)));
            if (next != null) {
                long days = Math.floorDiv(next.due - now(), DAY);
                r.put("userProductRepayPlanId", o.repayId() + "-" + next.no);
                r.put("pendingRepayInfo", m("totalRemainRepayAmount", yuan(remain), "repayDueTime", date(next.due),
                        "isOverdue", days < 0, "expirationTime", (int) Math.abs(days), "amount", yuan(due(next)),
                        "totalAmount", yuan(o.plans.stream().mapToLong(p -> p.principal + p.interest).sum())));
            }
        }
        return r;
    }

    Map<String, Object> records(User u, int state) {
        List<Object> list = new ArrayList<>();
        int advent = 0;
        for (Offer o : u.offers) {
            tick(o);
            boolean show = switch (state) {
                case 0 -> Boolean.TRUE.equals(o.passed) && (o.loanStatus == 0 || o.loanStatus == 1);
                case 1 -> o.loanStatus == 2 && o.settledAt == 0;
                case 2 -> o.settledAt != 0;
                default -> Boolean.FALSE.equals(o.passed) || o.loanStatus == 3;
            };
            if (show) list.add(recordItem(o));
            if (Boolean.TRUE.equals(o.passed) && o.loanStatus == 0 && o.validUntil > now() && o.validUntil - now() < 3 * DAY) advent++;
        }
        return m("state", state, "hasAdventPeriodQuotaCount", advent, "creditLoanInfoVOS", list);
    }

    // ---------------------------------------------------------------- bank cards
    List<Card> confirmedCards(User u) { return u.cards.stream().filter(c -> c.confirmed).toList(); }

    Card card(User u, String id) {
        for (Card c : u.cards) if (c.id.equals(id) && c.confirmed) return c;
        return null;
    }

    Map<String, Object> bindingCards(User u) {
        List<Object> cards = new ArrayList<>();
        for (Card c : confirmedCards(u)) cards.add(m("bankCode", c.bankCode, "bankName", c.bankName, "cardNo", c.cardNo,
                "fourCardNo", c.cardNo.substring(c.cardNo.length() - 4), "reservedPhone", c.phone, "userProductBankCardId", c.id));
        return m("name", u.ocr == null ? "" : u.ocr.get("name"), "idCardNum", u.ocr == null ? "" : u.ocr.get("idCardNum"), "cards", cards);
    }

    static List<Object> banks() {
        List<Object> list = new ArrayList<>();
        for (String[] b : BANKS) list.add(m("bankCode", b[0], "bankName", b[1]));
        return list;
    }

    Map<String, Object> applyBindCard(User u, Map<String, Object> b) {
        require(b, "请完善银行卡信息", "cardNo", "bankCode", "reservedPhone");
        String cardNo = b.get("cardNo").toString().replaceAll("\\s", "");
        if (!cardNo.matches("\\d{12,19}")) throw fail("请输入正确的银行卡号");
        String[] bank = Arrays.stream(BANKS).filter(x -> x[0].equals(b.get("bankCode").toString())).findFirst().orElseThrow(() -> fail("暂不支持该银行"));
        Card c = new Card();
        c.id = "K" + (++seq); c.bankCode = bank[0]; c.bankName = bank[1]; c.cardNo = cardNo;
        c.phone = phoneOf(b.get("reservedPhone").toString());
        u.cards.add(c);
        Auth a = newAuth(c.phone, "card", c.id);
        a.data.putAll(b);
        return m("needAuthCode", 1, "authId", a.id, "userProductBankCardId", c.id);
    }

    Map<String, Object> confirmBindCard(User u, Map<String, Object> b) {
        Auth a = useAuth(String.valueOf(b.get("authId")), "card", str(b.get("authCode")));
        Card c = u.cards.stream().filter(x -> x.id.equals(a.ref)).findFirst().orElseThrow(() -> fail("银行卡信息不存在"));
        List<Offer> uses = new ArrayList<>();
        for (String key : List.of("userProductLoanId", "userProductRepayId")) {
            Object id = a.data.get(key);
            if (id != null && !id.toString().isEmpty()) uses.add(offer(u, id.toString()));
        }
        c.confirmed = true;
        u.cards.removeIf(x -> x != c && x.cardNo.equals(c.cardNo));
        stamp(u, "bank");
        for (Offer o : uses) o.cardId = c.id;
        return m("needAuthCode", 0, "authId", a.id, "userProductBankCardId", c.id);
    }

    static String str(Object o) { return o == null ? null : o.toString(); }

    Card cardOf(User u, Offer o) {
        Card c = o.cardId == null ? null : card(u, o.cardId);
        List<Card> all = confirmedCards(u);
        return c != null ? c : all.isEmpty() ? null : all.get(all.size() - 1);
    }

    // ---------------------------------------------------------------- loans
    Offer withdrawOffer(User u, String loanId) {
        Offer o = offer(u, loanId);
        if (!Boolean.TRUE.equals(o.passed) || o.validUntil <= now()) throw fail("额度不可用");
        return o;
    }

    Map<String, Object> loanData(User u, String loanId) {
        Offer o = withdrawOffer(u, loanId);
        Card c = cardOf(u, o);
        List<String> periods = o.product.terms.stream().map(String::valueOf).toList();
        long min = Math.min(100000, o.amount);
        return m("canLoanMaxAmount", yuan(o.amount), "canLoanMinAmount", yuan(min), "canLoanPeriods", periods,
                "rangeAmount", yuan(min) + "-" + yuan(o.amount), "companyName", o.product.company,
                "userProductBankCardId", c == null ? "" : c.id, "bankName", c == null ? "" : c.bankName);
    }

    /** Equal-instalment plan, first due one month after the start. */
    static List<Plan> schedule(Product p, long principal, int n, long start) {
        double r = p.monthlyRate, pow = Math.pow(1 + r, n);
        long pay = Math.round(principal * r * pow / (pow - 1));
        List<Plan> plans = new ArrayList<>();
        long remain = principal;
        LocalDate day = Instant.ofEpochMilli(start).atZone(ZONE).toLocalDate();
        for (int i = 1; i <= n; i++) {
            Plan pl = new Plan();
            pl.no = i;
            pl.interest = Math.round(remain * r);
            pl.principal = i == n ? remain : pay - pl.interest;
            remain -= pl.principal;
            pl.due = day.plusMonths(i).atTime(23, 59, 59).atZone(ZONE).toInstant().toEpochMilli();
            plans.add(pl);
        }
        return plans;
    }

    long[] loanTerms(Offer o, String amount, String period) {
        if (amount == null || period == null) throw fail("请选择借款金额和期限");
        long a = cents(amount);
        int n = (int) Double.parseDouble(period.replace("期", ""));
        if (!o.product.terms.contains(n)) throw fail("请选择借款期限");
        if (a < Math.min(100000, o.amount) || a > o.amount) throw fail("借款金额需在" + yuan(Math.min(100000, o.amount)) + "至" + yuan(o.amount) + "元之间");
        return new long[]{a, n};
    }

    Map<String, Object> loanTrial(User u, Map<String, Object> b) {
        Offer o = withdrawOffer(u, str(b.get("userProductLoanId")));
        long[] t = loanTerms(o, str(b.get("loanApplyAmount")), str(b.get("loanPeriod")));
        List<Object> list = new ArrayList<>();
        for (Plan p : schedule(o.product, t[0], (int) t[1], now())) {
            list.add(m("repayCurrPeriodNo", String.valueOf(p.no), "repayCurrDueTime", date(p.due),
                    "repayCurrAmount", yuan(p.principal + p.interest), "remark", "本金" + yuan(p.principal) + "元，利息" + yuan(p.interest) + "元"));
        }
        return m("loanTrialPlanList", list);
    }

    Map<String, Object> applyLoan(User u, Map<String, Object> b) {
        Offer o = withdrawOffer(u, str(b.get("userProductLoanId")));
        if (o.loanStatus != 0) throw fail("该额度已提现");
        long[] t = loanTerms(o, str(b.get("loanApplyAmount")), str(b.get("loanPeriod")));
        Card c = card(u, str(b.get("userProductBankCardId")));
        if (c == null) throw fail("请先绑定银行卡");
        Auth a = newAuth(u.phone, "loan", o.loanId());
        a.data.put("amount", t[0]); a.data.put("periods", t[1]); a.data.put("card", c.id);
        return m("needAuthCode", 1, "authId", a.id, "userProductBankCardId", c.id);
    }

    boolean verifyLoan(User u, Map<String, Object> b) {
        Offer o = withdrawOffer(u, str(b.get("userProductLoanId")));
        Auth a = auths.get(str(b.get("authId")));
        if (a == null || !a.ref.equals(o.loanId())) throw fail("验证信息已失效，请重新提交");
        useAuth(a.id, "loan", str(b.get("authCode")));
        if (o.loanStatus != 0) throw fail("该额度已提现");
        o.loanAmount = (long) a.data.get("amount"); o.periods = (int) (long) a.data.get("periods");
        o.cardId = (String) a.data.get("card"); o.loanStatus = 1; o.loanAt = now();
        return true;
    }

    Map<String, Object> loanResult(User u, String loanId) {
        Offer o = offer(u, loanId);
        if (o.loanStatus == 0) throw fail("暂无借款记录");
        Card c = cardOf(u, o);
        return m("loanOrderStatus", o.loanStatus, "loanDisbursementAmount", yuan(o.loanAmount), "loanPeriod", String.valueOf(o.periods),
                "loanEndTime", o.plans.isEmpty() ? "" : date(o.plans.get(o.plans.size() - 1).due), "bankName", c == null ? "" : c.bankName,
                "loanFailMsg", o.loanStatus == 3 ? o.failureReason : null);
    }

    static List<Object> agreements(String kind, String productName) {
        String who = productName == null ? "" : productName;
        List<Object> list = new ArrayList<>();
        switch (kind) {
            case "3" -> {
                list.add(agreement("A31", "软件注册协议", "欢迎注册。注册即表示您同意按本协议使用本应用的服务。"));
                list.add(agreement("A32", "隐私协议", "我们仅在提供服务所必需的范围内收集和使用您的个人信息。"));
            }
            case "1" -> list.add(agreement("A11", "个人信息授权书", "本人{userName}（身份证号{userIdCard}）于{year}年{month}月{day}日授权平台查询、核验本人身份信息。"));
            case "2" -> list.add(agreement("A21", "人脸验证个人信息授权协议", "本人同意采集人脸信息用于身份核验。"));
            case "bind" -> list.add(agreement("A41", "银行卡绑定协议", "本人同意" + who + "通过所绑定银行卡放款及扣款。"));
            default -> {
                list.add(agreement("A51", "借款合同", "借款人同意按" + who + "的借款计划按期还款。"));
                list.add(m("agreementId", "A52", "name", "个人征信查询授权书", "type", "pdf", "url", "{base}files/sample.pdf"));
            }
        }
        return list;
    }

    static Map<String, Object> agreement(String id, String name, String text) {
        return m("agreementId", id, "name", name, "type", "wenben", "url", html(name, "<p>" + text + "</p>"));
    }

    static String html(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }

    // ---------------------------------------------------------------- repayment
    /** What a plan costs now: principal, interest and a 0.05% daily overdue fee. */
    long due(Plan p) { return p.principal + p.interest + overdueFee(p); }

    long overdueFee(Plan p) {
        long days = p.status == 2 ? 0 : Math.max(0, Math.floorDiv(now() - p.due, DAY) + 1);
        return Math.round((p.principal + p.interest) * 0.0005 * days);
    }

    int planStatus(Plan p) { return p.status == 0 && now() > p.due ? 4 : p.status; }

    Object[] plan(User u, String planId) {
        if (planId == null || !planId.contains("-")) throw fail("还款计划不存在");
        Offer o = offer(u, planId.substring(0, planId.indexOf('-')));
        for (Plan p : o.plans) if (planId.equals(o.repayId() + "-" + p.no)) return new Object[]{o, p};
        throw fail("还款计划不存在");
    }

    Map<String, Object> planItem(Offer o, Plan p) {
        long days = Math.floorDiv(p.due - now(), DAY);
        String step = p.status == 1 ? "REAPY_ING" : "BIND_CARD_AND_WITHDRAW".equals(o.product.withdrawStep) ? "REPAY_NATIVE" : "REPAY_SKIP_H5";
        return m("productName", o.product.name, "repayPeriodNo", String.valueOf(p.no), "amount", yuan(due(p)),
                "repayDueTime", date(p.due), "repayPlanStatus", planStatus(p), "paidAmount", yuan(p.paidAmount),
                "overdueFee", yuan(overdueFee(p)), "remainRepayAmount", yuan(p.status == 2 ? 0 : due(p)),
                "timeRemark", p.status == 2 ? "" : days < 0 ? "已逾期" + (-days) + "天" : "距还款日还有" + days + "天",
                "remark", "本金" + yuan(p.principal) + "元，利息" + yuan(p.interest) + "元，逾期费" + yuan(overdueFee(p)) + "元",
                "repaySuccessTime", time(p.paidAt), "nextStep", step, "userProductLoanId", o.loanId(),
                "userProductRepayId", o.repayId(), "userProductRepayPlanId", o.repayId() + "-" + p.no);
    }

    List<Object> repaymentList(User u) {
        List<Object> list = new ArrayList<>();
        for (Offer o : repaying(u)) o.plans.stream().filter(p -> p.status != 2).findFirst().ifPresent(p -> list.add(planItem(o, p)));
        return list;
    }

    List<Object> planList(User u, String repayId) {
        Offer o = offer(u, repayId);
        List<Object> list = new ArrayList<>();
        for (Plan p : o.plans) list.add(planItem(o, p));
        return list;
    }

    List<Object> settleList(User u) {
        List<Object> list = new ArrayList<>();
        for (Offer o : u.offers) if (tick(o).settledAt != 0) list.add(m("productName", o.product.name,
                "repaySettlementTime", time(o.settledAt), "repayStatus", "5", "userProductRepayId", o.repayId()));
        return list;
    }

    Map<String, Object> repaymentInfo(User u, String planId) {
        Object[] op = plan(u, planId);
        Offer o = (Offer) op[0]; Plan p = (Plan) op[1];
        Card c = cardOf(u, o);
        boolean first = o.plans.stream().filter(x -> x.status != 2).findFirst().orElse(null) == p;
        return m("amount", yuan(due(p)), "loanPeriod", String.valueOf(p.no), "repayPlanStatus", planStatus(p),
                "needRebindBankCard", c == null, "bankName", c == null ? "" : c.bankName, "userProductBankCardId", c == null ? "" : c.id,
                "showAdvanceRepaymentButton", first && p.status == 0 && now() < p.due - DAY,
                "showEarlySettlementButton", first && p.status == 0 && o.plans.stream().filter(x -> x.status == 0).count() > 1);
    }

    /** Plans a repayment of the given type would pay, with the amount for each. */
    Map<Plan, Long> repayParts(Offer o, Plan p, int type) {
        Map<Plan, Long> parts = new LinkedHashMap<>();
        if (p.status == 2 || p.status == 1) throw fail("该期账单无需还款");
        if (type == 0) parts.put(p, due(p));
        else parts.put(p, p.principal + accrued(o, p) + overdueFee(p));
        if (type == 2) for (Plan x : o.plans) if (x != p && (x.status == 0 || x.status == 3)) parts.put(x, x.principal);
        return parts;
    }

    /** Interest of a plan's period accrued up to now (early repayment pays only this). */
    long accrued(Offer o, Plan p) {
        long start = p.no == 1 ? o.loanDoneAt : o.plans.get(p.no - 2).due;
        double part = Math.min(1, Math.max(0, (now() - start) / (double) (p.due - start)));
        return Math.round(p.interest * part);
    }

    Map<String, Object> repayTrial(User u, Map<String, Object> b) {
        Object[] op = plan(u, str(b.get("userProductRepayPlanId")));
        Offer o = (Offer) op[0]; Plan p = (Plan) op[1];
        int type = (int) Double.parseDouble(String.valueOf(b.getOrDefault("repaymentTypeEnum", "0")));
        Map<Plan, Long> parts = repayParts(o, p, type);
        long sum = parts.values().stream().mapToLong(Long::longValue).sum();
        long principal = parts.keySet().stream().mapToLong(x -> x.principal).sum(), fee = overdueFee(p);
        long paid = o.plans.stream().mapToLong(x -> x.paidAmount).sum();
        List<Plan> keys = new ArrayList<>(parts.keySet());
        String periods = keys.size() == 1 ? String.valueOf(p.no) : keys.get(0).no + "-" + keys.get(keys.size() - 1).no;
        return m("amount", yuan(sum), "loanPeriod", periods, "paidAmount", yuan(paid), "overdueFee", yuan(fee),
                "repaymentType", type, "remark", "本金" + yuan(principal) + "元，利息" + yuan(sum - principal - fee) + "元，逾期费" + yuan(fee) + "元");
    }

    Map<String, Object> applyRepay(User u, Map<String, Object> b) {
        String planId = str(b.get("userProductRepayPlanId"));
        Object[] op = plan(u, planId);
        int type = (int) Double.parseDouble(String.valueOf(b.getOrDefault("repaymentTypeEnum", "0")));
        repayParts((Offer) op[0], (Plan) op[1], type);
        Card c = card(u, str(b.get("userProductBankCardId")));
        if (c == null) c = cardOf(u, (Offer) op[0]);
        if (c == null) throw fail("请先绑定银行卡");
        Auth a = newAuth(u.phone, "repay", planId);
        a.data.put("type", type);
        return m("needAuthCode", 1, "authId", a.id, "repaymentType", type, "userProductRepayPlanId", planId, "userProductBankCardId", c.id);
    }

    void verifyRepay(User u, Map<String, Object> b) {
        String planId = str(b.get("userProductRepayPlanId"));
        Object[] op = plan(u, planId);
        Auth a = auths.get(str(b.get("authId")));
        if (a == null || !Objects.equals(a.ref, planId)) throw fail("验证信息已失效，请重新提交");
        useAuth(a.id, "repay", str(b.get("authCode")));
        for (Map.Entry<Plan, Long> e : repayParts((Offer) op[0], (Plan) op[1], (int) a.data.get("type")).entrySet()) {
            Plan p = e.getKey();
            p.status = 1; p.bookingAt = now(); p.pendingAmount = e.getValue();
        }
    }

    Map<String, Object> repayResult(User u, String planId) {
        Plan p = (Plan) plan(u, planId)[1];
        return m("repayStatus", planStatus(p), "periodNo", String.valueOf(p.no), "dueTime", date(p.due),
                "paidAmount", yuan(p.paidAmount), "successTime", time(p.paidAt), "overdueFee", yuan(overdueFee(p)),
                "remark", "", "canRepayTime", date(p.due - 30 * DAY));
    }

    /** The loans drawn on one lender's credit line: every loan of the same product. */
    List<Object> consumeList(User u, String creditId, String repayStatus) {
        Product product = offer(u, creditId).product;
        List<Object> list = new ArrayList<>();
        boolean settledOnly = "5".equals(repayStatus);
        for (Offer o : u.offers) {
            if (o.product != product || tick(o).loanStatus != 2 || (settledOnly && o.settledAt == 0)) continue;
            list.add(m("loanTime", time(o.loanDoneAt), "repayStatus", o.settledAt != 0 ? 5 : 1, "loanTotalAmount", yuan(o.loanAmount),
                    "repayPaidTotalAmount", yuan(o.plans.stream().mapToLong(p -> p.paidAmount).sum()),
                    "repaySettlementTime", time(o.settledAt), "productId", o.product.id, "productName", o.product.name,
                    "userProductCreditId", o.creditId(), "userProductLoanId", o.loanId()));
        }
        return list;
    }

    // ---------------------------------------------------------------- regions
    List<Object> regions() {
        Map<String, Map<String, List<String>>> tree = new LinkedHashMap<>();
        for (String[] r : REGIONS) tree.computeIfAbsent(r[0], k -> new LinkedHashMap<>()).computeIfAbsent(r[1], k -> new ArrayList<>()).add(r[2]);
        List<Object> provinces = new ArrayList<>();
        int id = 0;
        for (var p : tree.entrySet()) {
            int pid = ++id;
            List<Object> cities = new ArrayList<>();
            for (var c : p.getValue().entrySet()) {
                int cid = ++id;
                List<Object> counties = new ArrayList<>();
                for (String county : c.getValue()) counties.add(m("id", ++id, "countyName", county, "code", String.valueOf(id), "parentId", cid));
                cities.add(m("id", cid, "cityName", c.getKey(), "code", String.valueOf(cid), "parentId", pid, "counties", counties));
            }
            provinces.add(m("id", pid, "provinceName", p.getKey(), "code", String.valueOf(pid), "sort", pid, "parentId", 0, "cities", cities));
        }
        return provinces;
    }

    Map<String, Object> geoRegion(String geoCode) {
        double lng, lat;
        try {
            String[] ll = geoCode.split(",");
            lng = Double.parseDouble(ll[0].trim()); lat = Double.parseDouble(ll[1].trim());
        } catch (RuntimeException e) {
            throw fail("定位信息无效");
        }
        String[] best = REGIONS[0];
        double bestD = Double.MAX_VALUE;
        for (String[] r : REGIONS) {
            double d = Math.pow(Double.parseDouble(r[3]) - lng, 2) + Math.pow(Double.parseDouble(r[4]) - lat, 2);
            if (d < bestD) { bestD = d; best = r; }
        }
        return m("province", best[0], "city", best[1], "county", best[2], "detailedAddress", best[0] + best[1] + best[2]);
    }

    // ---------------------------------------------------------------- click reports, feedback
    void click(User u, String kind, Map<String, Object> data) {
        Map<String, Object> c = m("kind", kind, "userId", u == null ? null : u.id, "time", time(now()));
        if (data != null) c.putAll(data);
        clicks.add(c);
    }

    String feedback(User u, Map<String, Object> b) {
        require(b, "请描述您遇到的问题", "problem");
        feedbacks.add(m("userId", u.id, "problem", b.get("problem"), "pics", b.get("pics"), "time", time(now())));
        return "F" + feedbacks.size();
    }
}
