/*
 * Carries an apply result: FindFragment opens downUrl in a web page when applyState is 1 and shows
 * a failure toast for any other value.
 */
package com.renvotro.loan.ui.home.bean;

public class ApplyImmediatelyBean {

    /**
     * applyState : 1 (1 -> h5 ,0 -> 失败提示)
     */

    private int applyState;
    private String downUrl;

    public int getApplyState() {
        return applyState;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setApplyState(int applyState) {
        this.applyState = applyState;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }
}
