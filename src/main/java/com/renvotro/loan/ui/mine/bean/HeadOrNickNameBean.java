/*
 * Carries an avatar URL and a nickname through plain getters and setters; either stays null until
 * it is set.
 */
package com.renvotro.loan.ui.mine.bean;

public class HeadOrNickNameBean {
   private String headUrl;
   private String nickName;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
