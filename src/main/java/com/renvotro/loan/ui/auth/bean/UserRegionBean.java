/*
 * Carries a user's address as four free-text parts (province, city, county and detailed address)
 * with plain accessors. Nothing here checks that the parts are present or consistent with each
 * other, so any combination, including all null, can be stored.
 */
package com.renvotro.loan.ui.auth.bean;

/**
 * 用户地址
 */

public class UserRegionBean {

    /** 市 */
    private String city;
    /** 区 */
    private String county;
    /** 详细地址 */
    private String detailedAddress;
    /** 省 */
    private String province;

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getProvince() {
        return province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setDetailedAddress(String detailedAddress) {
        this.detailedAddress = detailedAddress;
    }

    public void setProvince(String province) {
        this.province = province;
    }


}
