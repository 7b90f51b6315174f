package com.renvotro.loan.ui.mine.bean;

/**
 * Holds four authorization values (bank, identity, info and loan submit) as strings with plain
 * accessors. No value is parsed or checked, and any field never set reads as null.
 */
public class UpLimitBean {
    private String bankAuth;
    private String identityAuth;
    private String infoAuth;
    private String loanSubmitAuth;

    public String getBankAuth() {
        return bankAuth;
    }

    public String getIdentityAuth() {
        return identityAuth;
    }

    public String getInfoAuth() {
        return infoAuth;
    }

    public String getLoanSubmitAuth() {
        return loanSubmitAuth;
    }

    public void setBankAuth(String bankAuth) {
        this.bankAuth = bankAuth;
    }

    public void setIdentityAuth(String identityAuth) {
        this.identityAuth = identityAuth;
    }

    public void setInfoAuth(String infoAuth) {
        this.infoAuth = infoAuth;
    }

    public void setLoanSubmitAuth(String loanSubmitAuth) {
        this.loanSubmitAuth = loanSubmitAuth;
    }
}
