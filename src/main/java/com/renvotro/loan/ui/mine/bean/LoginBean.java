/*
 * Holds a signed-in user's account, channel, device and location details together with the session
 * token. Every field is reached only through a direct getter and setter pair, with no checks or
 * derived values. Unset strings read as null and the four int fields (completeH5Info, oldUser,
 * putaway, status) read as 0, so a caller cannot tell an unset int from a real 0.
 */
package com.renvotro.loan.ui.mine.bean;

import java.io.Serializable;

/**
 * Being Serializable lets a whole instance travel in an Intent extra or Bundle as a Serializable;
 * every field is a String or an int, so nothing extra is needed for that.
 */
public class LoginBean implements Serializable {
    private String channelId;
    private String channelSign;
    private int completeH5Info;
    private String headUrl;
    private String loginCity;
    private String loginProvince;
    private String nickName;
    private int oldUser;
    private String osVersion;
    private String phone;
    private String phoneType;
    private int putaway;
    private String registIp;
    private int status;
    /**
     * Stored and returned exactly as given, with no masking or expiry handling in this class.
     */
    private String token;
    private String userId;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelSign() {
        return channelSign;
    }

    public int getCompleteH5Info() {
        return completeH5Info;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getLoginCity() {
        return loginCity;
    }

    public String getLoginProvince() {
        return loginProvince;
    }

    public String getNickName() {
        return nickName;
    }

    public int getOldUser() {
        return oldUser;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public int getPutaway() {
        return putaway;
    }

    public String getRegistIp() {
        return registIp;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The setters follow the same field order as the getters and assign directly, so null or
     * out-of-range values are stored as given.
     */
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelSign(String channelSign) {
        this.channelSign = channelSign;
    }

    public void setCompleteH5Info(int completeH5Info) {
        this.completeH5Info = completeH5Info;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setLoginCity(String loginCity) {
        this.loginCity = loginCity;
    }

    public void setLoginProvince(String loginProvince) {
        this.loginProvince = loginProvince;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOldUser(int oldUser) {
        this.oldUser = oldUser;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPutaway(int putaway) {
        this.putaway = putaway;
    }

    public void setRegistIp(String registIp) {
        this.registIp = registIp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
