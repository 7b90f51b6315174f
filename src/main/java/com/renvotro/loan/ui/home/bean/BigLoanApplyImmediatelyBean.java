/*
 * Holds a boolean result and a skipUrl string, each set and read through plain accessors with no
 * checks.
 */
package com.renvotro.loan.ui.home.bean;

public class BigLoanApplyImmediatelyBean {

    private String skipUrl;
    private boolean result;

    public String getSkipUrl() {
        return skipUrl;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }
}
