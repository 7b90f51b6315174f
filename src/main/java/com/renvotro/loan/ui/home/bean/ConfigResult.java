package com.renvotro.loan.ui.home.bean;

/**
 * A system config value (result) with the key it was asked for.
 */
public class ConfigResult {
    private String key;
    private String result;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
