/*
 * Carries the result of one loan disbursement: bank name, amount, status code, period, end time
 * and failure message. All six values are set at construction and can still be changed through
 * setters. It implements Serializable, and since every field is a String or an int, no other type
 * has to be serializable for it to be written.
 */
package com.renvotro.loan.ui.auth.bean;

import java.io.Serializable;

public class LoanResultBean implements Serializable {
    private String bankName;
    private String loanDisbursementAmount;
    /**
     * An int here, while CreditApplyBean.ApplyCreditResult keeps loanOrderStatus as a string.
     */
    private int loanOrderStatus;
    private String loanPeriod;
    private String loanEndTime;
    private String loanFailMsg;

    /**
     * The only constructor takes all six values, so no empty instance can be built this way. Java
     * serialization can still restore the object, because only the nearest non-serializable
     * superclass, Object, needs a no-arg constructor.
     */
    public LoanResultBean(String bankName, String loanDisbursementAmount, int loanOrderStatus, String loanPeriod, String loanEndTime, String loanFailMsg) {
        this.bankName = bankName;
        this.loanDisbursementAmount = loanDisbursementAmount;
        this.loanOrderStatus = loanOrderStatus;
        this.loanPeriod = loanPeriod;
        this.loanEndTime = loanEndTime;
        this.loanFailMsg = loanFailMsg;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLoanDisbursementAmount() {
        return loanDisbursementAmount;
    }

    public String getLoanEndTime() {
        return loanEndTime;
    }

    public String getLoanFailMsg() {
        return loanFailMsg;
    }

    public int getLoanOrderStatus() {
        return loanOrderStatus;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setLoanDisbursementAmount(String loanDisbursementAmount) {
        this.loanDisbursementAmount = loanDisbursementAmount;
    }

    public void setLoanEndTime(String loanEndTime) {
        this.loanEndTime = loanEndTime;
    }

    public void setLoanFailMsg(String loanFailMsg) {
        this.loanFailMsg = loanFailMsg;
    }

    public void setLoanOrderStatus(int loanOrderStatus) {
        this.loanOrderStatus = loanOrderStatus;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }
}
