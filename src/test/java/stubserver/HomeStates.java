package stubserver;

import java.util.List;
import java.util.Map;

/**
 * Puts a user of the in-process stand-in backend into the states the home screens show, where the
 * steps that lead there are other jobs' screens (materials, credit application, review, payout,
 * repayment) or would take real time (review, expiry). Goes through LoanState's own methods.
 */
public final class HomeStates {
    private HomeStates() {
    }

    private static LoanState.User user(LoanServer s, String phone) {
        LoanState.User u = s.state.users.get(phone);
        if (u == null) throw new IllegalStateException("no user " + phone);
        return u;
    }

    /** All five materials done (identity with its signed screenshot, basics, contacts, supplement, face, extra fields). */
    public static void completeMaterials(LoanServer s, String phone) {
        synchronized (s.state) {
            LoanState st = s.state;
            LoanState.User u = user(s, phone);
            st.idCardImage(u, true, "front.jpg");
            st.idCardImage(u, false, "back.jpg");
            st.ocr(u, "front.jpg", "back.jpg");
            st.screenshot(u, "sign.png");
            st.saveBase(u, LoanState.m("education", 1, "maritalStatue", 1, "monthlyIncome", 3, "professionType", 1,
                    "industry", 1, "hasHousingFund", 1));
            st.saveContacts(u, LoanState.m("directConcatRel", 1, "directConcatName", "张三", "directConcatPhone", "13700000001",
                    "otherConcatRel", 5, "otherConcatName", "李四", "otherConcatPhone", "13700000002"));
            st.saveSupplement(u, LoanState.m("loanPurpose", 1, "housingType", 1, "livingProvince", "广东省", "livingCity", "广州市",
                    "livingAddress", "示例路1号", "companyName", "示例公司", "companyProvince", "广东省", "companyCity", "广州市",
                    "companyAddress", "示例路2号"));
            st.saveExt(u, List.of(Map.of("fieldName", "wechat", "fieldValue", "wx1"), Map.of("fieldName", "creditCard", "fieldValue", "1"),
                    Map.of("fieldName", "carStatus", "fieldValue", "0")));
            st.face(u, "sdk-token");
        }
    }

    /** Only the identity step is done (ID card recognised, authorisation signed). */
    public static void identityOnly(LoanServer s, String phone) {
        synchronized (s.state) {
            LoanState.User u = user(s, phone);
            s.state.idCardImage(u, true, "front.jpg");
            s.state.idCardImage(u, false, "back.jpg");
            s.state.ocr(u, "front.jpg", "back.jpg");
            s.state.screenshot(u, "sign.png");
        }
    }

    /** A credit application (the review then runs on the backend's clock). */
    public static void applyCredit(LoanServer s, String phone, int applyType) {
        synchronized (s.state) {
            s.state.applyCredit(user(s, phone), applyType);
        }
    }

    /** Ends the review of every offer under review now (or only of the given products'). */
    public static void decideNow(LoanServer s, String phone, String... productIds) {
        synchronized (s.state) {
            for (LoanState.Offer o : user(s, phone).offers) {
                if (o.passed == null && (productIds.length == 0 || List.of(productIds).contains(o.product.id()))) {
                    o.decideAt = LoanState.now();
                    s.state.tick(o);
                }
            }
        }
    }

    /** The passed, unused offer of this product expires within a day. */
    public static void expireSoon(LoanServer s, String phone, String productId) {
        synchronized (s.state) {
            offer(s, phone, productId).validUntil = LoanState.now() + LoanState.DAY / 2;
        }
    }

    /** The passed, unused offer of this product has expired. */
    public static void expire(LoanServer s, String phone, String productId) {
        synchronized (s.state) {
            offer(s, phone, productId).validUntil = LoanState.now() - 1;
        }
    }

    /** The offer of this product was paid out (5 000 yuan over its first term); its repayment plan starts. */
    public static void paidOut(LoanServer s, String phone, String productId) {
        synchronized (s.state) {
            LoanState.Offer o = offer(s, phone, productId);
            o.loanAmount = 500_000;
            o.periods = o.product.terms().get(0);
            o.loanStatus = 1;
            o.loanAt = LoanState.now() - s.state.processMs();
            s.state.tick(o);
        }
    }

    /** Every plan of this product's loan is paid: the loan is settled. */
    public static void settled(LoanServer s, String phone, String productId) {
        synchronized (s.state) {
            LoanState.Offer o = offer(s, phone, productId);
            for (LoanState.Plan p : o.plans) {
                p.status = 2;
                p.paidAt = LoanState.now();
                p.paidAmount = p.principal + p.interest;
            }
            s.state.tick(o);
        }
    }

    /** The user applied to this market product today (from another device). */
    public static void appliedToday(LoanServer s, String phone, String productId) {
        synchronized (s.state) {
            user(s, phone).marketApplied.put(productId, LoanState.now());
        }
    }

    /** The ids of this product's latest offer: credit, loan, repayment and first plan. */
    public static String[] offerIds(LoanServer s, String phone, String productId) {
        synchronized (s.state) {
            LoanState.Offer o = offer(s, phone, productId);
            return new String[]{o.creditId(), o.loanId(), o.repayId(), o.repayId() + "-1"};
        }
    }

    private static LoanState.Offer offer(LoanServer s, String phone, String productId) {
        List<LoanState.Offer> offers = user(s, phone).offers;
        for (int i = offers.size() - 1; i >= 0; i--) {
            if (offers.get(i).product.id().equals(productId)) return s.state.tick(offers.get(i));
        }
        throw new IllegalStateException("no offer of " + productId);
    }
}
