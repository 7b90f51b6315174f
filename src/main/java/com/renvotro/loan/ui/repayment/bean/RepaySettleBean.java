/*
 * Plain holder for one settled loan entry, with product name, settlement time, status and repay id
 * all kept as strings, set and returned without parsing or checks.
 */
package com.renvotro.loan.ui.repayment.bean;

public class RepaySettleBean {

    private String productName;
    private String repaySettlementTime;
    /**
     * This status is a string, unlike the int status codes in the other repayment beans.
     */
    private String repayStatus;
    private String userProductRepayId;

    public String getProductName() {
        return productName;
    }

    public String getRepaySettlementTime() {
        return repaySettlementTime;
    }

    public String getRepayStatus() {
        return repayStatus;
    }

    public String getUserProductRepayId() {
        return userProductRepayId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRepaySettlementTime(String repaySettlementTime) {
        this.repaySettlementTime = repaySettlementTime;
    }

    public void setRepayStatus(String repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setUserProductRepayId(String userProductRepayId) {
        this.userProductRepayId = userProductRepayId;
    }
}
