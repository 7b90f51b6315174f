/*
 * A mutable record of one credit query: an ID card value and its hash, an order number, a query
 * date, an id and an int expire value. Each field has a plain getter and setter with no
 * validation, so unset strings stay null and expire stays 0.
 */
package com.renvotro.loan.ui.mine.bean;

public class CreditRecordBean {

    private String idCard;
    private String orderNo;
    private String idCardHash;
    private int expire;
    private String queryDate;
    private String id;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getIdCardHash() {
        return idCardHash;
    }

    public void setIdCardHash(String idCardHash) {
        this.idCardHash = idCardHash;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
