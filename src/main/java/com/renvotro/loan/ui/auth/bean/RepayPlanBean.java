/*
 * Holds one row of a repayment plan: a period number, a due time, an amount and a remark, all as
 * Strings. The fields are filled through one of two constructors and can be changed later by the
 * setters. There is no no-argument constructor, so every instance starts with at least the first
 * three values given.
 */
package com.renvotro.loan.ui.auth.bean;

/**
 * Description:还款信息
 */
public class RepayPlanBean {

    private String repayCurrPeriodNo;
    private String repayCurrDueTime;
    private String repayCurrAmount;
    private String remark;

    /**
     * Sets all four fields in order: period number, due time, amount and remark.
     */
    public RepayPlanBean(String repayCurrPeriodNo, String repayCurrDueTime, String repayCurrAmount, String remark) {
        this.repayCurrPeriodNo = repayCurrPeriodNo;
        this.repayCurrDueTime = repayCurrDueTime;
        this.repayCurrAmount = repayCurrAmount;
        this.remark = remark;
    }

    /**
     * Leaves remark null. Callers that show the remark must handle that case, for example new
     * RepayPlanBean("1", t, "100").getRemark() returns null.
     */
    public RepayPlanBean(String repayCurrPeriodNo, String repayCurrDueTime, String repayCurrAmount) {
        this.repayCurrPeriodNo = repayCurrPeriodNo;
        this.repayCurrDueTime = repayCurrDueTime;
        this.repayCurrAmount = repayCurrAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRepayCurrAmount() {
        return repayCurrAmount;
    }

    public void setRepayCurrAmount(String repayCurrAmount) {
        this.repayCurrAmount = repayCurrAmount;
    }

    public String getRepayCurrDueTime() {
        return repayCurrDueTime;
    }

    public void setRepayCurrDueTime(String repayCurrDueTime) {
        this.repayCurrDueTime = repayCurrDueTime;
    }

    public String getRepayCurrPeriodNo() {
        return repayCurrPeriodNo;
    }

    public void setRepayCurrPeriodNo(String repayCurrPeriodNo) {
        this.repayCurrPeriodNo = repayCurrPeriodNo;
    }
}
