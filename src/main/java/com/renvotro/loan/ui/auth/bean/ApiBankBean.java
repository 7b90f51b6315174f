/*
 * Pairs a bank code with its name; both are set in the constructor and may be replaced later
 * through the setters.
 */
package com.renvotro.loan.ui.auth.bean;

import picker.NavigationUtils;

/**
 * 银行（编码、名称）; a bank picker wheel shows its name.
 */
public class ApiBankBean implements NavigationUtils {
    private String bankCode;
    private String bankName;

    public ApiBankBean(String bankCode, String bankName) {
        this.bankCode = bankCode;
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public String getPickerViewText() {
        // Reads the field on each call, so a later setBankName changes the text returned here.
        return bankName;
    }
}
