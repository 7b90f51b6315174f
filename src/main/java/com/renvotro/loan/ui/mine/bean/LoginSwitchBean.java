/*
 * Holds two values, agreementSwtich and personage, as raw strings with no parsing, so callers must
 * compare text rather than booleans.
 */
package com.renvotro.loan.ui.mine.bean;

public class LoginSwitchBean {
    private String agreementSwtich;
    private String personage;

    public String getAgreementSwtich() {
        return agreementSwtich;
    }

    public String getPersonage() {
        return personage;
    }

    public void setAgreementSwtich(String agreementSwtich) {
        this.agreementSwtich = agreementSwtich;
    }

    public void setPersonage(String personage) {
        this.personage = personage;
    }
}
