/*
 * Summarizes one credit application batch: a batch id, counts of total, passed, pending and failed
 * reviews, an int named reviewOverProportion, a total amount string, and three lists of
 * ApplyCreditResult split by review outcome. ApplyCreditResult implements MultiItemEntity, so one
 * type serves as either a product row or a header row in a multi-type list, and its type field
 * chooses which. The counts and the lists are independent fields. Nothing here keeps passCount
 * equal to the approved list's size, or applyTotalCount equal to the sum of the other counts.
 */
package com.renvotro.loan.ui.auth.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CreditApplyBean {

    /**
     * Set independently of the result lists. For example, a bean can report applyTotalCount 5 with
     * passCount 2, pendingReviewCount 1 and reviewFailedCount 2 while its lists hold other numbers
     * of entries, so code that shows both has to pick one source.
     */
    private int applyTotalCount;
    private String creditApplyBatchId;
    private int passCount;
    private int pendingReviewCount;
    private int reviewFailedCount;
    /**
     * Stored exactly as given, with no range check, so negative values are kept too.
     */
    private int reviewOverProportion;
    /**
     * A string, so formatting or adding to it needs parsing by the caller.
     */
    private String totalCanLoanAmount;
    /**
     * Each of the three lists is null until set and is returned by reference, so anything added
     * through a returned list is added to this bean's list.
     */
    private List<ApplyCreditResult> approvedApplyCreditResultList;
    private List<ApplyCreditResult> rejectedApplyCreditResultList;
    private List<ApplyCreditResult> reviewApplyCreditResultList;

    public int getApplyTotalCount() {
        return applyTotalCount;
    }

    public List<ApplyCreditResult> getApprovedApplyCreditResultList() {
        return approvedApplyCreditResultList;
    }

    public String getCreditApplyBatchId() {
        return creditApplyBatchId;
    }

    public int getPassCount() {
        return passCount;
    }

    public int getPendingReviewCount() {
        return pendingReviewCount;
    }

    public List<ApplyCreditResult> getRejectedApplyCreditResultList() {
        return rejectedApplyCreditResultList;
    }

    public List<ApplyCreditResult> getReviewApplyCreditResultList() {
        return reviewApplyCreditResultList;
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

    public void setApplyTotalCount(int applyTotalCount) {
        this.applyTotalCount = applyTotalCount;
    }

    public void setApprovedApplyCreditResultList(List<ApplyCreditResult> approvedApplyCreditResultList) {
        this.approvedApplyCreditResultList = approvedApplyCreditResultList;
    }

    public void setCreditApplyBatchId(String creditApplyBatchId) {
        this.creditApplyBatchId = creditApplyBatchId;
    }

    public void setPassCount(int passCount) {
        this.passCount = passCount;
    }

    public void setPendingReviewCount(int pendingReviewCount) {
        this.pendingReviewCount = pendingReviewCount;
    }

    public void setRejectedApplyCreditResultList(List<ApplyCreditResult> rejectedApplyCreditResultList) {
        this.rejectedApplyCreditResultList = rejectedApplyCreditResultList;
    }

    public void setReviewApplyCreditResultList(List<ApplyCreditResult> reviewApplyCreditResultList) {
        this.reviewApplyCreditResultList = reviewApplyCreditResultList;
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
     * One product's result within the batch, or a header row when built with the three-argument
     * constructor. getItemType returns type in both cases, and the multi-item adapter uses it to
     * choose the row's layout.
     */
    public static class ApplyCreditResult implements MultiItemEntity {
        private String title;
        private int titleIcon;
        private int type;
        private String canLoanMaxAmount;
        /**
         * The audit state and loan order status are strings here, while LoanResultBean keeps
         * loanOrderStatus as an int, so values copied between the two need converting.
         */
        private String creditAuditState;
        private String failureReason;
        /**
         * An int code rather than a boolean; the class gives no meaning to particular values.
         */
        private int isRepeatLoan;
        private String loanOrderStatus;
        private String logo;
        private String nextSteps;
        private String productId;
        private String productName;
        /**
         * Stored as given; this class does no ordering, so each list keeps whatever order it had
         * when it was set.
         */
        private int sort;
        private int threeLinkClickCount;
        private String userProductCreditId;
        private String userProductLoanId;
        /**
         * Terms are Integer values here, whereas ApplyLoanBean keeps its periods as strings.
         */
        private List<Integer> terms;

        /**
         * Written out because declaring the three-argument constructor removes the implicit
         * default one; every field starts null or 0, so type is 0 until it is set.
         */
        public ApplyCreditResult() {
        }

        /**
         * Header-row constructor: only title, titleIcon and type are filled and every product
         * field stays null or 0. For example, new ApplyCreditResult(title, icon, 1) reports item
         * type 1.
         */
        public ApplyCreditResult(String title, int titleIcon, int type) {
            this.title = title;
            this.titleIcon = titleIcon;
            this.type = type;
        }

        public String getCanLoanMaxAmount() {
            return canLoanMaxAmount;
        }

        public String getCreditAuditState() {
            return creditAuditState;
        }

        public String getFailureReason() {
            return failureReason;
        }

        public int getIsRepeatLoan() {
            return isRepeatLoan;
        }

        /**
         * Returns type rather than sort or any status field, so calling setType after construction
         * changes which layout the row gets.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public String getLoanOrderStatus() {
            return loanOrderStatus;
        }

        public String getLogo() {
            return logo;
        }

        public String getNextSteps() {
            return nextSteps;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getSort() {
            return sort;
        }

        public List<Integer> getTerms() {
            return terms;
        }

        public int getThreeLinkClickCount() {
            return threeLinkClickCount;
        }

        public String getTitle() {
            return title;
        }

        public int getTitleIcon() {
            return titleIcon;
        }

        public int getType() {
            return type;
        }

        public String getUserProductCreditId() {
            return userProductCreditId;
        }

        public String getUserProductLoanId() {
            return userProductLoanId;
        }

        public void setCanLoanMaxAmount(String canLoanMaxAmount) {
            this.canLoanMaxAmount = canLoanMaxAmount;
        }

        public void setCreditAuditState(String creditAuditState) {
            this.creditAuditState = creditAuditState;
        }

        public void setFailureReason(String failureReason) {
            this.failureReason = failureReason;
        }

        public void setIsRepeatLoan(int isRepeatLoan) {
            this.isRepeatLoan = isRepeatLoan;
        }

        public void setLoanOrderStatus(String loanOrderStatus) {
            this.loanOrderStatus = loanOrderStatus;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setNextSteps(String nextSteps) {
            this.nextSteps = nextSteps;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTerms(List<Integer> terms) {
            this.terms = terms;
        }

        public void setThreeLinkClickCount(int threeLinkClickCount) {
            this.threeLinkClickCount = threeLinkClickCount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleIcon(int titleIcon) {
            this.titleIcon = titleIcon;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserProductCreditId(String userProductCreditId) {
            this.userProductCreditId = userProductCreditId;
        }

        public void setUserProductLoanId(String userProductLoanId) {
            this.userProductLoanId = userProductLoanId;
        }
    }
}
