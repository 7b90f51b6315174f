/*
 * Holds the result of a quota request: a fail message, a loan money value and loan time as
 * Strings, an int next step, an int result and a skip URL. Each method only reads or writes a
 * field.
 */
package com.renvotro.loan.ui.auth.bean;

public class QuotaBean {

    private String failMsg;
    private String loanMoney;
    private String loanTime;
    /**
     * nextStep and result are ints whose meanings are set by the callers. Both read 0 when never
     * set.
     */
    private int nextStep;
    private int result;
    /**
     * Null until set. This class does not check its format.
     */
    private String skipUrl;

    public String getFailMsg() {
        return failMsg;
    }

    public String getLoanMoney() {
        return loanMoney;
    }

    public String getLoanTime() {
        return loanTime;
    }

    public int getNextStep() {
        return nextStep;
    }

    public int getResult() {
        return result;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setFailMsg(String failMsg) {
        this.failMsg = failMsg;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
    }

    public void setNextStep(int nextStep) {
        this.nextStep = nextStep;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }
}
