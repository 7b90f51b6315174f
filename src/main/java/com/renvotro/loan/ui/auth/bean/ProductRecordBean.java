/*
 * Holds one product record for a user: credit application and audit times and states, loan amounts
 * and periods, loan and repayment status, display flags, next steps, customer contact, and the ids
 * that tie the record to a user, product, credit, loan and repayment plan. An inner RepayInfoBean
 * carries the pending repayment amounts, due time and overdue flag. Every method only returns or
 * replaces a field. Times and amounts are Strings passed through unchanged, flags are ints that
 * read 0 when unset, and repayStatus is the only boxed Integer, so it alone can be null.
 */
package com.renvotro.loan.ui.auth.bean;

import java.util.List;

public class ProductRecordBean {

    /**
     * Amounts, periods and times in this class are all Strings, so any comparison or arithmetic
     * needs parsing by the caller. A null or non-numeric value only fails at that point, not here.
     */
    private String canLoanMaxAmount;
    private String canLoanPeriods;
    private String channelId;
    private String companyName;
    private String creditApplyBatchId;
    private String creditAuditEndTime;
    /**
     * A plain int state code. An unset record reads 0, which cannot be told apart from a code that
     * really is 0.
     */
    private int creditAuditState;
    private String creditCreateTime;
    private String creditValidateTime;
    private String csPhone;
    private String failureReason;
    private String hasAdventPeriodQuotaDay;
    /**
     * The is-prefixed fields are ints, not booleans, so a check like isHighlight == 1 is up to the
     * caller. They default to 0 when never set.
     */
    private int isHighlight;
    /**
     * Unlike the other is-prefixed fields this one is a String, not an int flag.
     */
    private String isNullCreditValidateTimeMsg;
    private int isReapply;
    private int isRepeatLoan;
    private int isShowCreditValidateTime;
    private int loanOrderStatus;
    private String loanTime;
    private String loanTotalAmount;
    private String logo;
    /**
     * Null until set. The getter returns this same list and the setter keeps the caller's list, so
     * neither side gets a separate copy.
     */
    private List<String> nextSteps;
    /**
     * Null until set. The nested amounts are reachable only through this reference, so readers
     * must check it for null first.
     */
    private RepayInfoBean pendingRepayInfo;
    private String productId;
    private String productName;
    private int productType;
    private String reapplyTime;
    private String repaySettlementTime;
    /**
     * Boxed Integer, so it can be null. Unboxing a null, for example int s = getRepayStatus(),
     * throws NullPointerException; compare it with null before using it as an int.
     */
    private Integer repayStatus;
    private String repayTotalPeriods;
    /**
     * A plain int counter that this class only stores. It is never incremented here.
     */
    private int threeLinkClickCount;
    private String userId;
    /**
     * The userProduct ids link this record to its credit, loan, repay and repay plan entries. All
     * are Strings that stay null until set.
     */
    private String userProductCreditId;
    private String userProductLoanId;
    private String userProductRepayId;
    private String userProductRepayPlanId;

    public String getCanLoanMaxAmount() {
        return canLoanMaxAmount;
    }

    public String getCanLoanPeriods() {
        return canLoanPeriods;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditApplyBatchId() {
        return creditApplyBatchId;
    }

    public String getCreditAuditEndTime() {
        return creditAuditEndTime;
    }

    public int getCreditAuditState() {
        return creditAuditState;
    }

    public String getCreditCreateTime() {
        return creditCreateTime;
    }

    public String getCreditValidateTime() {
        return creditValidateTime;
    }

    public String getCsPhone() {
        return csPhone;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getHasAdventPeriodQuotaDay() {
        return hasAdventPeriodQuotaDay;
    }

    public int getIsHighlight() {
        return isHighlight;
    }

    public String getIsNullCreditValidateTimeMsg() {
        return isNullCreditValidateTimeMsg;
    }

    public int getIsReapply() {
        return isReapply;
    }

    public int getIsRepeatLoan() {
        return isRepeatLoan;
    }

    public int getIsShowCreditValidateTime() {
        return isShowCreditValidateTime;
    }

    public int getLoanOrderStatus() {
        return loanOrderStatus;
    }

    public String getLoanTime() {
        return loanTime;
    }

    public String getLoanTotalAmount() {
        return loanTotalAmount;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getNextSteps() {
        return nextSteps;
    }

    public RepayInfoBean getPendingRepayInfo() {
        return pendingRepayInfo;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getReapplyTime() {
        return reapplyTime;
    }

    public String getRepaySettlementTime() {
        return repaySettlementTime;
    }

    /**
     * Returns the boxed value as stored, so a record that never had a repay status gives null
     * here, not 0.
     */
    public Integer getRepayStatus() {
        return repayStatus;
    }

    public String getRepayTotalPeriods() {
        return repayTotalPeriods;
    }

    public int getThreeLinkClickCount() {
        return threeLinkClickCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserProductCreditId() {
        return userProductCreditId;
    }

    public String getUserProductLoanId() {
        return userProductLoanId;
    }

    public String getUserProductRepayId() {
        return userProductRepayId;
    }

    public String getUserProductRepayPlanId() {
        return userProductRepayPlanId;
    }

    public void setCanLoanMaxAmount(String canLoanMaxAmount) {
        this.canLoanMaxAmount = canLoanMaxAmount;
    }

    public void setCanLoanPeriods(String canLoanPeriods) {
        this.canLoanPeriods = canLoanPeriods;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreditApplyBatchId(String creditApplyBatchId) {
        this.creditApplyBatchId = creditApplyBatchId;
    }

    public void setCreditAuditEndTime(String creditAuditEndTime) {
        this.creditAuditEndTime = creditAuditEndTime;
    }

    public void setCreditAuditState(int creditAuditState) {
        this.creditAuditState = creditAuditState;
    }

    public void setCreditCreateTime(String creditCreateTime) {
        this.creditCreateTime = creditCreateTime;
    }

    public void setCreditValidateTime(String creditValidateTime) {
        this.creditValidateTime = creditValidateTime;
    }

    public void setCsPhone(String csPhone) {
        this.csPhone = csPhone;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setHasAdventPeriodQuotaDay(String hasAdventPeriodQuotaDay) {
        this.hasAdventPeriodQuotaDay = hasAdventPeriodQuotaDay;
    }

    public void setIsHighlight(int isHighlight) {
        this.isHighlight = isHighlight;
    }

    public void setIsNullCreditValidateTimeMsg(String isNullCreditValidateTimeMsg) {
        this.isNullCreditValidateTimeMsg = isNullCreditValidateTimeMsg;
    }

    public void setIsReapply(int isReapply) {
        this.isReapply = isReapply;
    }

    public void setIsRepeatLoan(int isRepeatLoan) {
        this.isRepeatLoan = isRepeatLoan;
    }

    public void setIsShowCreditValidateTime(int isShowCreditValidateTime) {
        this.isShowCreditValidateTime = isShowCreditValidateTime;
    }

    public void setLoanOrderStatus(int loanOrderStatus) {
        this.loanOrderStatus = loanOrderStatus;
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
    }

    public void setLoanTotalAmount(String loanTotalAmount) {
        this.loanTotalAmount = loanTotalAmount;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Stores the list reference as given. Passing null clears the steps.
     */
    public void setNextSteps(List<String> nextSteps) {
        this.nextSteps = nextSteps;
    }

    /**
     * Replaces the whole nested bean. Setting null drops all pending repayment data at once.
     */
    public void setPendingRepayInfo(RepayInfoBean pendingRepayInfo) {
        this.pendingRepayInfo = pendingRepayInfo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setReapplyTime(String reapplyTime) {
        this.reapplyTime = reapplyTime;
    }

    public void setRepaySettlementTime(String repaySettlementTime) {
        this.repaySettlementTime = repaySettlementTime;
    }

    public void setRepayStatus(Integer repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setRepayTotalPeriods(String repayTotalPeriods) {
        this.repayTotalPeriods = repayTotalPeriods;
    }

    public void setThreeLinkClickCount(int threeLinkClickCount) {
        this.threeLinkClickCount = threeLinkClickCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserProductCreditId(String userProductCreditId) {
        this.userProductCreditId = userProductCreditId;
    }

    public void setUserProductLoanId(String userProductLoanId) {
        this.userProductLoanId = userProductLoanId;
    }

    public void setUserProductRepayId(String userProductRepayId) {
        this.userProductRepayId = userProductRepayId;
    }

    public void setUserProductRepayPlanId(String userProductRepayPlanId) {
        this.userProductRepayPlanId = userProductRepayPlanId;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing
     * ProductRecordBean and must be created through one, as record.new RepayInfoBean(). It holds
     * per-period and total amounts as Strings, a due time, a remark, an int expirationTime and the
     * overdue flag.
     */
    public class RepayInfoBean {

        private String amount;
        /**
         * An int with no unit stated in this class. It reads 0 when unset.
         */
        private int expirationTime;
        /**
         * The field is named isOverdue, but the bean property it backs is "overdue", read by
         * isOverdue() and written by setOverdue().
         */
        private boolean isOverdue;
        private String paidAmount;
        private String remainRepayAmount;
        private String remark;
        private String repayDueTime;
        private String totalAmount;
        /**
         * The total* fields are kept apart from amount, paidAmount and remainRepayAmount, and this
         * class never derives one set from the other.
         */
        private String totalPaidAmount;
        private String totalRemainRepayAmount;

        public String getAmount() {
            return amount;
        }

        public int getExpirationTime() {
            return expirationTime;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public String getRemainRepayAmount() {
            return remainRepayAmount;
        }

        public String getRemark() {
            return remark;
        }

        public String getRepayDueTime() {
            return repayDueTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalPaidAmount() {
            return totalPaidAmount;
        }

        public String getTotalRemainRepayAmount() {
            return totalRemainRepayAmount;
        }

        /**
         * Returns the boolean field directly. It is false until setOverdue is called.
         */
        public boolean isOverdue() {
            return isOverdue;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setExpirationTime(int expirationTime) {
            this.expirationTime = expirationTime;
        }

        /**
         * The parameter is named overdue, so the field can be assigned without a this qualifier.
         * No name is shadowed.
         */
        public void setOverdue(boolean overdue) {
            isOverdue = overdue;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public void setRemainRepayAmount(String remainRepayAmount) {
            this.remainRepayAmount = remainRepayAmount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRepayDueTime(String repayDueTime) {
            this.repayDueTime = repayDueTime;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalPaidAmount(String totalPaidAmount) {
            this.totalPaidAmount = totalPaidAmount;
        }

        public void setTotalRemainRepayAmount(String totalRemainRepayAmount) {
            this.totalRemainRepayAmount = totalRemainRepayAmount;
        }
    }
}
