/*
 * Mutable holder for a repayment trial result: amount, loan period, overdue fee, paid amount,
 * remark and repayment type. Amounts are stored as strings and returned unchanged, so callers
 * parse them before any arithmetic.
 */
package com.renvotro.loan.ui.repayment.bean;

public class RepayTrialBean {

    private String amount;
    private String loanPeriod;
    /**
     * This is kept apart from amount, and nothing here adds the two together.
     */
    private String overdueFee;
    private String paidAmount;
    private String remark;
    /**
     * This is the only numeric field. It is 0 until set, and no codes are defined here.
     */
    private int repaymentType;

    public String getAmount() {
        return amount;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public String getOverdueFee() {
        return overdueFee;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getRemark() {
        return remark;
    }

    public int getRepaymentType() {
        return repaymentType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public void setOverdueFee(String overdueFee) {
        this.overdueFee = overdueFee;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepaymentType(int repaymentType) {
        this.repaymentType = repaymentType;
    }
}
