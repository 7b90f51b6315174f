/*
 * Mutable holder for one period in a repayment record list. RepaymentRecordAdapter reads its
 * period number, amount, repayPlanStatus, success time and paid amount. Unlike RepaymentBean it
 * does not implement Serializable, so it cannot go through Java serialization as it stands.
 */
package com.renvotro.loan.ui.repayment.bean;

public class RepaymentRecordBean {

    private String amount;
    private String nextStep;
    /**
     * This is shown only for status 2, prefixed "还款金额：¥", while amount is always shown with a "¥"
     * prefix.
     */
    private String paidAmount;
    private String remark;
    private String repayPeriodNo;
    /**
     * RepaymentRecordAdapter shows the paid block for 2, the "还款中" button for 1, and the "去还款"
     * button for anything else, including the default 0.
     */
    private int repayPlanStatus;
    /**
     * This is displayed only when the status is 2.
     */
    private String repaySuccessTime;
    private String userProductLoanId;
    private String userProductRepayId;
    private String userProductRepayPlanId;

    public String getAmount() {
        return amount;
    }

    public String getNextStep() {
        return nextStep;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepayPeriodNo() {
        return repayPeriodNo;
    }

    public int getRepayPlanStatus() {
        return repayPlanStatus;
    }

    public String getRepaySuccessTime() {
        return repaySuccessTime;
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

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepayPeriodNo(String repayPeriodNo) {
        this.repayPeriodNo = repayPeriodNo;
    }

    public void setRepayPlanStatus(int repayPlanStatus) {
        this.repayPlanStatus = repayPlanStatus;
    }

    public void setRepaySuccessTime(String repaySuccessTime) {
        this.repaySuccessTime = repaySuccessTime;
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
