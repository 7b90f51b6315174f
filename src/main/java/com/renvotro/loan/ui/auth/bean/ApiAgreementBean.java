/*
 * Holds one agreement entry as four plain string properties with no validation, so every getter
 * returns null until its setter runs.
 */
package com.renvotro.loan.ui.auth.bean;

/**
 * 协议：type is "wenben" (url holds HTML text), "html" (an address) or "pdf" (a PDF address).
 */
public class ApiAgreementBean {
    private String name;
    private String url;
    /**
     * This class does not check that the value is one of the three listed kinds.
     */
    private String type;
    private String agreementId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }
}
