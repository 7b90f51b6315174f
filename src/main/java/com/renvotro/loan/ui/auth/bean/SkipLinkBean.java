/*
 * Holds a link target: a URL, an app package name and an int isOuter flag. Each method only
 * returns or replaces one field.
 */
package com.renvotro.loan.ui.auth.bean;

/**
 * 跳转链接
 */

public class SkipLinkBean {
    private String url;
    private String appPackageName;
    /**
     * An int, not a boolean. It reads 0 when unset, and the caller decides which values mean
     * outer.
     */
    private int isOuter;

    public String getAppPackageName() {
        return appPackageName;
    }

    public int getIsOuter() {
        return isOuter;
    }

    public String getUrl() {
        return url;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setIsOuter(int isOuter) {
        this.isOuter = isOuter;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
