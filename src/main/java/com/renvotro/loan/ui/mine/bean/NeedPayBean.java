/*
 * Describes a payment check for an order: an ID card hash, a message, an int needPay, an order
 * number, a pay type and a URL. All values pass through unchanged, and needPay reads 0 when it was
 * never set.
 */
package com.renvotro.loan.ui.mine.bean;

public class NeedPayBean {

    private String idCardHash;
    private String msg;
    /**
     * An int rather than a boolean, so any non-zero value is stored as given.
     */
    private int needPay;
    private String orderNo;
    private String payType;
    private String url;

    public String getIdCardHash() {
        return idCardHash;
    }

    public void setIdCardHash(String idCardHash) {
        this.idCardHash = idCardHash;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getNeedPay() {
        return needPay;
    }

    public void setNeedPay(int needPay) {
        this.needPay = needPay;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
