/*
 * Records one loan in a history: product and loan ids, the loan time and total, the repaid total,
 * the settlement time and a repay status code. Amounts and times are kept as strings, and this
 * class does no parsing or arithmetic on them. It defines no meanings for repayStatus values.
 */
package com.renvotro.loan.ui.auth.bean;

public class ConsumeBean {
    private String loanTime;
    private String loanTotalAmount;
    private String productId;
    private String productName;
    private String repayPaidTotalAmount;
    private String repaySettlementTime;
    /**
     * A primitive int that defaults to 0 when never set, so an unset status cannot be told apart
     * from a status of 0.
     */
    private int repayStatus;
    /**
     * The credit id and loan id are separate keys, the same pair of fields that
     * CreditApplyBean.ApplyCreditResult carries.
     */
    private String userProductCreditId;
    private String userProductLoanId;

    public String getLoanTime() {
        return loanTime;
    }

    public String getLoanTotalAmount() {
        return loanTotalAmount;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getRepayPaidTotalAmount() {
        return repayPaidTotalAmount;
    }

    public String getRepaySettlementTime() {
        return repaySettlementTime;
    }

    public int getRepayStatus() {
        return repayStatus;
    }

    public String getUserProductCreditId() {
        return userProductCreditId;
    }

    public String getUserProductLoanId() {
        return userProductLoanId;
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
    }

    public void setLoanTotalAmount(String loanTotalAmount) {
        this.loanTotalAmount = loanTotalAmount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRepayPaidTotalAmount(String repayPaidTotalAmount) {
        this.repayPaidTotalAmount = repayPaidTotalAmount;
    }

    public void setRepaySettlementTime(String repaySettlementTime) {
        this.repaySettlementTime = repaySettlementTime;
    }

    public void setRepayStatus(int repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setUserProductCreditId(String userProductCreditId) {
        this.userProductCreditId = userProductCreditId;
    }

    public void setUserProductLoanId(String userProductLoanId) {
        this.userProductLoanId = userProductLoanId;
    }
}
