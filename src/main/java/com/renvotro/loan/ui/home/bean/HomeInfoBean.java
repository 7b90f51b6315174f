/*
 * Holds one home screen state as a mutable bean: a status, a batch id, a String amount, a nested
 * default-product record, a list of ProductBean entries, and a set of int counts and int flags.
 * Every member is a plain getter or setter that reads or writes one field with no checks, so
 * whatever writes the bean fully decides its content. Nothing in the class keeps the counts
 * consistent with each other or with the list.
 */
package com.renvotro.loan.ui.home.bean;

import java.util.List;

public class HomeInfoBean {
    /**
     * Unlike the other numeric fields this is a boxed Integer, so it stays null until set, and a
     * caller that unboxes it to int before a set will throw a NullPointerException.
     */
    private Integer appHomeStatus;
    /**
     * Kept as a String, so no arithmetic happens here; any caller that needs a number must parse
     * it and handle a null or malformed value itself.
     */
    private String totalCanLoanAmount;

    private DefaultProductInfo defaultProductInfo;
    private String creditApplyBatchId;
    /**
     * The getter returns this same reference, so changes made through it show up in the bean; it
     * is null until set, and its size is not tied to pendingWithdrawalCount.
     */
    private List<ProductBean> pendingWithdrawalList;
    /**
     * The fields declared here and in the next lines are primitive ints, so each reads 0 until its
     * setter runs; the flag-like ones are ints rather than booleans, so callers compare their
     * values instead of testing true or false.
     */
    private int applyTotalCount, isShowReLoanChannel;
    /**
     * Each count is stored on its own; for example, passCount 2 and reviewFailedCount 1 need not
     * add up to applyTotalCount, since nothing here compares them.
     */
    private int pendingReviewCount, passCount, pendingWithdrawalCount, pendingRepaymentCount, reviewFailedCount;
    private int reviewOverProportion, loanHide;
    private int isShowNewChannel, isShowDefaultProductInfo, isAllReviewFailed;
    private int isShowLimitIncreaseChannel, limitIncreaseChannelPendingWithdrawalCount,
        isShowLimitIncreaseChannelPwCount;

    /**
     * The return type is Integer, so the result can be null.
     */
    public Integer getAppHomeStatus() {
        return appHomeStatus;
    }

    public int getApplyTotalCount() {
        return applyTotalCount;
    }

    public String getCreditApplyBatchId() {
        return creditApplyBatchId;
    }

    public DefaultProductInfo getDefaultProductInfo() {
        return defaultProductInfo;
    }

    public int getIsAllReviewFailed() {
        return isAllReviewFailed;
    }

    public int getIsShowDefaultProductInfo() {
        return isShowDefaultProductInfo;
    }

    public int getIsShowLimitIncreaseChannel() {
        return isShowLimitIncreaseChannel;
    }

    public int getIsShowLimitIncreaseChannelPwCount() {
        return isShowLimitIncreaseChannelPwCount;
    }

    public int getIsShowNewChannel() {
        return isShowNewChannel;
    }

    public int getIsShowReLoanChannel() {
        return isShowReLoanChannel;
    }

    public int getLimitIncreaseChannelPendingWithdrawalCount() {
        return limitIncreaseChannelPendingWithdrawalCount;
    }

    public int getLoanHide() {
        return loanHide;
    }

    public int getPassCount() {
        return passCount;
    }

    public int getPendingRepaymentCount() {
        return pendingRepaymentCount;
    }

    public int getPendingReviewCount() {
        return pendingReviewCount;
    }

    public int getPendingWithdrawalCount() {
        return pendingWithdrawalCount;
    }

    public List<ProductBean> getPendingWithdrawalList() {
        return pendingWithdrawalList;
    }

    public int getReviewFailedCount() {
        return reviewFailedCount;
    }

    public int getReviewOverProportion() {
        return reviewOverProportion;
    }

    public String getTotalCanLoanAmount() {
        return totalCanLoanAmount;
    }

    public void setAppHomeStatus(Integer appHomeStatus) {
        this.appHomeStatus = appHomeStatus;
    }

    public void setApplyTotalCount(int applyTotalCount) {
        this.applyTotalCount = applyTotalCount;
    }

    public void setCreditApplyBatchId(String creditApplyBatchId) {
        this.creditApplyBatchId = creditApplyBatchId;
    }

    public void setDefaultProductInfo(DefaultProductInfo defaultProductInfo) {
        this.defaultProductInfo = defaultProductInfo;
    }

    public void setIsAllReviewFailed(int isAllReviewFailed) {
        this.isAllReviewFailed = isAllReviewFailed;
    }

    public void setIsShowDefaultProductInfo(int isShowDefaultProductInfo) {
        this.isShowDefaultProductInfo = isShowDefaultProductInfo;
    }

    public void setIsShowLimitIncreaseChannel(int isShowLimitIncreaseChannel) {
        this.isShowLimitIncreaseChannel = isShowLimitIncreaseChannel;
    }

    public void setIsShowLimitIncreaseChannelPwCount(int isShowLimitIncreaseChannelPwCount) {
        this.isShowLimitIncreaseChannelPwCount = isShowLimitIncreaseChannelPwCount;
    }

    public void setIsShowNewChannel(int isShowNewChannel) {
        this.isShowNewChannel = isShowNewChannel;
    }

    public void setIsShowReLoanChannel(int isShowReLoanChannel) {
        this.isShowReLoanChannel = isShowReLoanChannel;
    }

    public void setLimitIncreaseChannelPendingWithdrawalCount(int limitIncreaseChannelPendingWithdrawalCount) {
        this.limitIncreaseChannelPendingWithdrawalCount = limitIncreaseChannelPendingWithdrawalCount;
    }

    public void setLoanHide(int loanHide) {
        this.loanHide = loanHide;
    }

    public void setPassCount(int passCount) {
        this.passCount = passCount;
    }

    public void setPendingRepaymentCount(int pendingRepaymentCount) {
        this.pendingRepaymentCount = pendingRepaymentCount;
    }

    public void setPendingReviewCount(int pendingReviewCount) {
        this.pendingReviewCount = pendingReviewCount;
    }

    public void setPendingWithdrawalCount(int pendingWithdrawalCount) {
        this.pendingWithdrawalCount = pendingWithdrawalCount;
    }

    public void setPendingWithdrawalList(List<ProductBean> pendingWithdrawalList) {
        this.pendingWithdrawalList = pendingWithdrawalList;
    }

    public void setReviewFailedCount(int reviewFailedCount) {
        this.reviewFailedCount = reviewFailedCount;
    }

    public void setReviewOverProportion(int reviewOverProportion) {
        this.reviewOverProportion = reviewOverProportion;
    }

    public void setTotalCanLoanAmount(String totalCanLoanAmount) {
        this.totalCanLoanAmount = totalCanLoanAmount;
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing HomeInfoBean to be
     * created and keeps a reference to it; all four values are Strings and are null until set.
     */
    public class DefaultProductInfo {
        private String interest;
        private String loanMoney;
        private String loanTime;
        private String maxBorrowable;

        public String getInterest() {
            return interest;
        }

        public String getLoanMoney() {
            return loanMoney;
        }

        public String getLoanTime() {
            return loanTime;
        }

        public String getMaxBorrowable() {
            return maxBorrowable;
        }

        public void setInterest(String interest) {
            this.interest = interest;
        }

        public void setLoanMoney(String loanMoney) {
            this.loanMoney = loanMoney;
        }

        public void setLoanTime(String loanTime) {
            this.loanTime = loanTime;
        }

        public void setMaxBorrowable(String maxBorrowable) {
            this.maxBorrowable = maxBorrowable;
        }

    }
}
