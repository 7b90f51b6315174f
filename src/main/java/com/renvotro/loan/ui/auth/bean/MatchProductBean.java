/*
 * Holds one matched loan product as plain fields: an address, amount and loan period kept as
 * strings, company, institution and product names, a product id, an icon URL, a customer phone, a
 * skip URL, an int instApiState, a boolean result and a list of agreement beans. Each method only
 * returns or replaces one field, and nothing is checked or computed. Unset Strings and the list
 * stay null, the int stays 0 and the boolean stays false. The class is Serializable, so Java
 * serialization writes every field, including the agreements list and each element in it.
 */
package com.renvotro.loan.ui.auth.bean;

import java.io.Serializable;
import java.util.List;

public class MatchProductBean implements Serializable {

    private String address;
    /**
     * Kept as a String, so any arithmetic on the amount needs parsing by the caller, and a value
     * that is not a number only fails there.
     */
    private String amount;
    private String companyName;
    private String customerPhone;
    private int instApiState;
    private String institutionName;
    private String loanPeriod;
    private String productIconUrl;
    private String productId;
    private String productName;
    /**
     * Read through isResult() and written through setResult(), the usual bean naming for a boolean
     * property. It is false until set.
     */
    private boolean result;
    private String skipUrl;
    private List<ApiAgreementBean> agreements;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it are seen by
     * this bean.
     */
    public List<ApiAgreementBean> getAgreements() {
        return agreements;
    }

    public String getAmount() {
        return amount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public int getInstApiState() {
        return instApiState;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getLoanPeriod() {
        return loanPeriod;
    }

    public String getProductIconUrl() {
        return productIconUrl;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public boolean isResult() {
        return result;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Stores the caller's list as given, so later edits to that list show up here. A null argument
     * simply clears the field.
     */
    public void setAgreements(List<ApiAgreementBean> agreements) {
        this.agreements = agreements;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setInstApiState(int instApiState) {
        this.instApiState = instApiState;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setLoanPeriod(String loanPeriod) {
        this.loanPeriod = loanPeriod;
    }

    public void setProductIconUrl(String productIconUrl) {
        this.productIconUrl = productIconUrl;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

}
