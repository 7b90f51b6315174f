/*
 * Holds two int flags for showing the new channel and the re-loan channel. Both default to 0 and
 * are not validated, so any int passes through unchanged.
 */
package com.renvotro.loan.ui.auth.bean;

public class DisplayChannelBean {

    private int isShowNewChannel;
    private int isShowReLoanChannel;

    public int getIsShowNewChannel() {
        return isShowNewChannel;
    }

    public int getIsShowReLoanChannel() {
        return isShowReLoanChannel;
    }

    public void setIsShowNewChannel(int isShowNewChannel) {
        this.isShowNewChannel = isShowNewChannel;
    }

    public void setIsShowReLoanChannel(int isShowReLoanChannel) {
        this.isShowReLoanChannel = isShowReLoanChannel;
    }
}
