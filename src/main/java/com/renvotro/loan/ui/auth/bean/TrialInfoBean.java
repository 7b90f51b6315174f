/*
 * Holds the figures for one product trial: a product name, bank card description, loan use, repay
 * time, terms, total principal, total repay, monthly repay amount and a trial id, all as Strings,
 * plus two ints, loanValid and loanValidTime. Each method only returns or replaces one field, so
 * the totals are not computed or checked against one another here.
 */
package com.renvotro.loan.ui.auth.bean;

/**
 * Description: 试算产品信息
 */
public class TrialInfoBean {
    private String productName;
    private String bankCardDesc;
    /**
     * loanValidTime and loanValid are separate ints that this class does not relate, and both read
     * 0 when unset.
     */
    private int loanValidTime;
    private String loanUse;
    private String repayTime;
    private String loanTerms;
    /**
     * Kept as a String, so any sum or comparison with totalRepay or repayMonthAmount needs parsing
     * by the caller.
     */
    private String totalPrincipal;
    private String totalRepay;
    private String repayMonthAmount;
    /**
     * Null until set. This class does not check its format.
     */
    private String trialId;
    private int loanValid;

    public String getBankCardDesc() {
        return bankCardDesc;
    }

    public String getLoanTerms() {
        return loanTerms;
    }

    public String getLoanUse() {
        return loanUse;
    }

    public int getLoanValid() {
        return loanValid;
    }

    public int getLoanValidTime() {
        return loanValidTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getRepayMonthAmount() {
        return repayMonthAmount;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public String getTotalPrincipal() {
        return totalPrincipal;
    }

    public String getTotalRepay() {
        return totalRepay;
    }

    public String getTrialId() {
        return trialId;
    }

    public void setBankCardDesc(String bankCardDesc) {
        this.bankCardDesc = bankCardDesc;
    }

    public void setLoanTerms(String loanTerms) {
        this.loanTerms = loanTerms;
    }

    public void setLoanUse(String loanUse) {
        this.loanUse = loanUse;
    }

    public void setLoanValid(int loanValid) {
        this.loanValid = loanValid;
    }

    public void setLoanValidTime(int loanValidTime) {
        this.loanValidTime = loanValidTime;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRepayMonthAmount(String repayMonthAmount) {
        this.repayMonthAmount = repayMonthAmount;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public void setTotalPrincipal(String totalPrincipal) {
        this.totalPrincipal = totalPrincipal;
    }

    public void setTotalRepay(String totalRepay) {
        this.totalRepay = totalRepay;
    }

    public void setTrialId(String trialId) {
        this.trialId = trialId;
    }
}
