/*
 * Holds a product's authorization and display values as plain fields with getters and setters.
 * Nothing here validates or derives anything, so each getter returns what its setter last stored,
 * or the Java default (0, false or null) if it was never set.
 */
package com.renvotro.loan.ui.auth.bean;

public class UserProductAuthBean {

    /**
     * Each step has a state int and a separate ...Show int, and the two are stored independently
     * with nothing keeping them in step; supplementTwo has no matching Show field.
     */
    private int basic;
    private int basicShow;
    private int identityAuth;
    private int identityAuthShow;
    /**
     * Interest and loan money are kept as text, with no numeric parsing or formatting here.
     */
    private String interest;
    private boolean jieTu;
    private String loanMoney;
    private int supplement;
    private int supplementShow;
    private int supplementTwo;

    public int getBasic() {
        return basic;
    }

    public int getBasicShow() {
        return basicShow;
    }

    public int getIdentityAuth() {
        return identityAuth;
    }

    public int getIdentityAuthShow() {
        return identityAuthShow;
    }

    public String getInterest() {
        return interest;
    }

    public String getLoanMoney() {
        return loanMoney;
    }

    public int getSupplement() {
        return supplement;
    }

    public int getSupplementShow() {
        return supplementShow;
    }

    public int getSupplementTwo() {
        return supplementTwo;
    }

    /**
     * Uses the boolean "is" accessor form, so bean tools see the property as jieTu.
     */
    public boolean isJieTu() {
        return jieTu;
    }

    public void setBasic(int basic) {
        this.basic = basic;
    }

    public void setBasicShow(int basicShow) {
        this.basicShow = basicShow;
    }

    public void setIdentityAuth(int identityAuth) {
        this.identityAuth = identityAuth;
    }

    public void setIdentityAuthShow(int identityAuthShow) {
        this.identityAuthShow = identityAuthShow;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public void setJieTu(boolean jieTu) {
        this.jieTu = jieTu;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
    }

    public void setSupplement(int supplement) {
        this.supplement = supplement;
    }

    public void setSupplementShow(int supplementShow) {
        this.supplementShow = supplementShow;
    }

    public void setSupplementTwo(int supplementTwo) {
        this.supplementTwo = supplementTwo;
    }
}
