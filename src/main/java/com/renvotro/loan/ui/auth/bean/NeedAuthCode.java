/*
 * Holds an auth id, two int values named needAuthCode and smsCodeCount, an int repayment type, and
 * the ids of a user product bank card and repayment plan. Each method only reads or writes one
 * field. The ints are plain ints rather than booleans or enums, so their meaning rests with the
 * code that reads them, and an unset one reads as 0, just like an explicit 0.
 */
package com.renvotro.loan.ui.auth.bean;

public class NeedAuthCode {

    private String authId;
    /**
     * An int, not a boolean, so callers compare it with a chosen value. A bean that was never
     * filled reads 0 here.
     */
    private int needAuthCode;
    private int repaymentType;
    private int smsCodeCount;
    /**
     * Ids are kept as Strings and stay null until set.
     */
    private String userProductBankCardId;
    private String userProductRepayPlanId;

    public String getAuthId() {
        return authId;
    }

    public int getNeedAuthCode() {
        return needAuthCode;
    }

    public int getRepaymentType() {
        return repaymentType;
    }

    public int getSmsCodeCount() {
        return smsCodeCount;
    }

    public String getUserProductBankCardId() {
        return userProductBankCardId;
    }

    public String getUserProductRepayPlanId() {
        return userProductRepayPlanId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setNeedAuthCode(int needAuthCode) {
        this.needAuthCode = needAuthCode;
    }

    public void setRepaymentType(int repaymentType) {
        this.repaymentType = repaymentType;
    }

    public void setSmsCodeCount(int smsCodeCount) {
        this.smsCodeCount = smsCodeCount;
    }

    public void setUserProductBankCardId(String userProductBankCardId) {
        this.userProductBankCardId = userProductBankCardId;
    }

    public void setUserProductRepayPlanId(String userProductRepayPlanId) {
        this.userProductRepayPlanId = userProductRepayPlanId;
    }
}
