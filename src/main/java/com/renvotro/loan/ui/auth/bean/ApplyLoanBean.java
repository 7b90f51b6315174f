/*
 * Carries the figures for one loan application: bank and company names, a minimum, maximum and
 * range amount, a bank-card id and the allowed periods. Every value is a string or a list of
 * strings with plain accessors, and the class parses or checks none of them.
 */
package com.renvotro.loan.ui.auth.bean;

import java.util.List;

public class ApplyLoanBean {

    private String bankName;
    /**
     * Both amounts are strings, so comparing the minimum with the maximum needs parsing by the
     * caller; nothing here checks their order or format.
     */
    private String canLoanMaxAmount;
    private String canLoanMinAmount;
    private String companyName;
    private String rangeAmount;
    private String userProductBankCardId;
    /**
     * Null until set, and the setter keeps the caller's list reference without copying, so any
     * change made through getCanLoanPeriods shows up in this bean.
     */
    private List<String> canLoanPeriods;

    public String getBankName() {
        return bankName;
    }

    public String getCanLoanMaxAmount() {
        return canLoanMaxAmount;
    }

    public String getCanLoanMinAmount() {
        return canLoanMinAmount;
    }

    public List<String> getCanLoanPeriods() {
        return canLoanPeriods;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getRangeAmount() {
        return rangeAmount;
    }

    public String getUserProductBankCardId() {
        return userProductBankCardId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCanLoanMaxAmount(String canLoanMaxAmount) {
        this.canLoanMaxAmount = canLoanMaxAmount;
    }

    public void setCanLoanMinAmount(String canLoanMinAmount) {
        this.canLoanMinAmount = canLoanMinAmount;
    }

    public void setCanLoanPeriods(List<String> canLoanPeriods) {
        this.canLoanPeriods = canLoanPeriods;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setRangeAmount(String rangeAmount) {
        this.rangeAmount = rangeAmount;
    }

    public void setUserProductBankCardId(String userProductBankCardId) {
        this.userProductBankCardId = userProductBankCardId;
    }
}
