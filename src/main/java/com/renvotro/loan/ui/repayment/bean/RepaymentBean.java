/*
 * Mutable holder for one repayment-plan entry. RepaymentAdapter reads its product name, period
 * number, amount, due time, paid amount, overdue fee, time remark and repayPlanStatus. It
 * implements Serializable, so an entry can pass whole through Java serialization; every field is a
 * String or an int, so no nested object also needs to be serializable. The three id fields tie the
 * entry to its loan, repay and plan records.
 */
package com.renvotro.loan.ui.repayment.bean;

import java.io.Serializable;

public class RepaymentBean implements Serializable {

    /**
     * RepaymentAdapter displays this as it stands, with no currency sign, while paidAmount and
     * overdueFee get a "¥" prefix.
     */
    private String amount;
    private String nextStep;
    private String overdueFee;
    private String paidAmount;
    private String productName;
    private String remainRepayAmount;
    private String remark;
    private String repayDueTime;
    private String repayEarlyTime;
    /**
     * This is a string, so the adapter concatenates it unchanged into "第N期".
     */
    private String repayPeriodNo;
    /**
     * RepaymentAdapter treats 4 as overdue, showing the overdue fee and tv_overdue_time, and 1 as
     * repaying, labelling the button "还款中". Any other value, including the default 0, gets the
     * normal layout and "去还款".
     */
    private int repayPlanStatus;
    /**
     * Normal rows show this in parentheses as a reminder, and status-4 rows show it bare as the
     * overdue line. A null or empty value hides that line in both cases.
     */
    private String timeRemark;
    private String userProductLoanId;
    private String userProductRepayId;
    private String userProductRepayPlanId;

    public String getAmount() {
        return amount;
    }

    public String getNextStep() {
        return nextStep;
    }

    public String getOverdueFee() {
        return overdueFee;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getProductName() {
        return productName;
    }

    public String getRemainRepayAmount() {
        return remainRepayAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepayDueTime() {
        return repayDueTime;
    }

    public String getRepayEarlyTime() {
        return repayEarlyTime;
    }

    public String getRepayPeriodNo() {
        return repayPeriodNo;
    }

    public int getRepayPlanStatus() {
        return repayPlanStatus;
    }

    public String getTimeRemark() {
        return timeRemark;
    }

    public String getUserProductLoanId() {
        return userProductLoanId;
    }

    public String getUserProductRepayId() {
        return userProductRepayId;
    }

    public String getUserProductRepayPlanId() {
        return userProductRepayPlanId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    public void setOverdueFee(String overdueFee) {
        this.overdueFee = overdueFee;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRemainRepayAmount(String remainRepayAmount) {
        this.remainRepayAmount = remainRepayAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepayDueTime(String repayDueTime) {
        this.repayDueTime = repayDueTime;
    }

    public void setRepayEarlyTime(String repayEarlyTime) {
        this.repayEarlyTime = repayEarlyTime;
    }

    public void setRepayPeriodNo(String repayPeriodNo) {
        this.repayPeriodNo = repayPeriodNo;
    }

    public void setRepayPlanStatus(int repayPlanStatus) {
        this.repayPlanStatus = repayPlanStatus;
    }

    public void setTimeRemark(String timeRemark) {
        this.timeRemark = timeRemark;
    }

    public void setUserProductLoanId(String userProductLoanId) {
        this.userProductLoanId = userProductLoanId;
    }

    public void setUserProductRepayId(String userProductRepayId) {
        this.userProductRepayId = userProductRepayId;
    }

    public void setUserProductRepayPlanId(String userProductRepayPlanId) {
        this.userProductRepayPlanId = userProductRepayPlanId;
    }
}
