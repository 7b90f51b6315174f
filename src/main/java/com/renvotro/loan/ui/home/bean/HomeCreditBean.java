/*
 * Holds one credit record with product and re-loan product details, amounts, validity and day
 * counts. Every field except two is a string that its accessors set and return without parsing or
 * checks, and the two int fields, isRepeatLoan and hasAdventPeriodQuota, read 0 when never set.
 */
package com.renvotro.loan.ui.home.bean;

public class HomeCreditBean {
    private String productName;

    private String productId;

    /**
     * A single string here, stored and returned unparsed.
     */
    private String nextSteps;

    private String logo;

    /**
     * 可贷最大金额
     */
    private String canLoanMaxAmount;

    /**
     * 可复贷产品金额
     */
    private String canReLoanProductAmount;
    /**
     * Kept separate from productId; nothing in this class links the two.
     */
    private String userProductLoanId;
    /**
     * 授信有效期
     */
    private String creditValidateTime;
    /**
     * 复贷产品名称
     */
    private String reLoanProductName;

    /**
     * 复贷产品LOGO地址
     */
    private String reLoanProductLogo;

    /**
     * 是否可复贷
     */
    private int isRepeatLoan;

    /**
     * 授信额度天数
     */
    private String days;
    /**
     * No accessor checks the value, and it reads 0 when never set, the same as isRepeatLoan.
     */
    private int hasAdventPeriodQuota;

    public int getHasAdventPeriodQuota() {
        return hasAdventPeriodQuota;
    }

    public void setHasAdventPeriodQuota(int hasAdventPeriodQuota) {
        this.hasAdventPeriodQuota = hasAdventPeriodQuota;
    }

    /**
     * Also a string, not a number, so any day arithmetic needs parsing first.
     */
    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getReLoanProductLogo() {
        return reLoanProductLogo;
    }

    public void setReLoanProductLogo(String reLoanProductLogo) {
        this.reLoanProductLogo = reLoanProductLogo;
    }

    /**
     * Returns the raw int, 0 when unset; this class does not turn it into a boolean.
     */
    public int getIsRepeatLoan() {
        return isRepeatLoan;
    }

    public void setIsRepeatLoan(int isRepeatLoan) {
        this.isRepeatLoan = isRepeatLoan;
    }

    public String getReLoanProductName() {
        return reLoanProductName;
    }

    public void setReLoanProductName(String reLoanProductName) {
        this.reLoanProductName = reLoanProductName;
    }

    public String getCreditValidateTime() {
        return creditValidateTime;
    }

    public void setCreditValidateTime(String creditValidateTime) {
        this.creditValidateTime = creditValidateTime;
    }

    public String getUserProductLoanId() {
        return userProductLoanId;
    }

    public void setUserProductLoanId(String userProductLoanId) {
        this.userProductLoanId = userProductLoanId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getNextSteps() {
        return nextSteps;
    }

    public void setNextSteps(String nextSteps) {
        this.nextSteps = nextSteps;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Amounts are strings, so callers must parse them before any arithmetic, and a null means the
     * value was never set.
     */
    public String getCanLoanMaxAmount() {
        return canLoanMaxAmount;
    }

    public void setCanLoanMaxAmount(String canLoanMaxAmount) {
        this.canLoanMaxAmount = canLoanMaxAmount;
    }

    public String getCanReLoanProductAmount() {
        return canReLoanProductAmount;
    }

    public void setCanReLoanProductAmount(String canReLoanProductAmount) {
        this.canReLoanProductAmount = canReLoanProductAmount;
    }
}
