/*
 * Mutable holder for the repayment status of one period, covering due and repay times, paid
 * amount, overdue fee, remark and success time. Money and times stay strings exactly as set, so
 * any formatting or arithmetic is left to the caller. Only repayStatus is numeric.
 */
package com.renvotro.loan.ui.repayment.bean;

public class RepayStatusBean {

    private String canRepayTime;
    private String dueTime;
    /**
     * This is stored as text, so a caller that totals it with paidAmount must parse both first.
     */
    private String overdueFee;
    private String paidAmount;
    private String periodNo;
    private String remark;
    /**
     * An int that reads 0 when never set. This class defines no meaning for any code.
     */
    private int repayStatus;
    private String successTime;

    public String getCanRepayTime() {
        return canRepayTime;
    }

    public String getDueTime() {
        return dueTime;
    }

    public String getOverdueFee() {
        return overdueFee;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public String getPeriodNo() {
        return periodNo;
    }

    public String getRemark() {
        return remark;
    }

    public int getRepayStatus() {
        return repayStatus;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setCanRepayTime(String canRepayTime) {
        this.canRepayTime = canRepayTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public void setOverdueFee(String overdueFee) {
        this.overdueFee = overdueFee;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPeriodNo(String periodNo) {
        this.periodNo = periodNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepayStatus(int repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }
}
