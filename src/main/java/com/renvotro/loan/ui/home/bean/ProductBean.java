/*
 * Describes one product entry as a mutable bean that can be serialized and can act as an item in a
 * multi-type list from the BaseRecyclerViewAdapterHelper library. itemType is the only value that
 * interface reads; the other fields are ids, names, amounts, states and ordering values reached
 * through plain getters and setters with no checks or derived values.
 */
package com.renvotro.loan.ui.home.bean;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Implementing MultiItemEntity lets that library's multi-item adapters call getItemType to choose
 * the layout for each entry; Serializable lets it be written as an object stream, which works only
 * if every field value is serializable too.
 */
public class ProductBean implements Serializable, MultiItemEntity {
    /**
     * Defaults to 0 when never set, so unset entries all fall into the same item type.
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private int achieveLimited, isRepeatLoan;
    /**
     * These primitive ints read 0 until set; sort and location are stored as given, and nothing
     * here orders or places entries by them.
     */
    private int location, productType, sort;
    private int threeLinkClickCount;
    /**
     * The List interface is not Serializable itself, so serializing a ProductBean succeeds only
     * when the list assigned here is a serializable implementation; the getter returns this same
     * reference.
     */
    private List<Integer> terms;
    /**
     * id and productId, as well as name and productName, are separate fields; setting one never
     * updates the other, so callers must read the one the data source filled.
     */
    private String canLoanMaxAmount, id, logo, name;
    private String productId, productName, type, maxQuota;
    private String userProductCreditId, userProductLoanId, userProductRepayId;
    private String userProductRepayPlanId;
    /**
     * These state values are free-form Strings stored as given, with no validation and no fixed
     * set of allowed values in this class.
     */
    private String loanOrderStatus, creditAuditState, nextSteps;

    public String getUserProductLoanId() {
        return userProductLoanId;
    }

    public void setUserProductLoanId(String userProductLoanId) {
        this.userProductLoanId = userProductLoanId;
    }

    public String getUserProductRepayId() {
        return userProductRepayId;
    }

    public void setUserProductRepayId(String userProductRepayId) {
        this.userProductRepayId = userProductRepayId;
    }

    public String getUserProductRepayPlanId() {
        return userProductRepayPlanId;
    }

    public void setUserProductRepayPlanId(String userProductRepayPlanId) {
        this.userProductRepayPlanId = userProductRepayPlanId;
    }

    public String getUserProductCreditId() {
        return userProductCreditId;
    }

    public void setUserProductCreditId(String userProductCreditId) {
        this.userProductCreditId = userProductCreditId;
    }

    public String getLoanOrderStatus() {
        return loanOrderStatus;
    }

    public void setLoanOrderStatus(String loanOrderStatus) {
        this.loanOrderStatus = loanOrderStatus;
    }

    public String getNextSteps() {
        return nextSteps;
    }

    public void setNextSteps(String nextSteps) {
        this.nextSteps = nextSteps;
    }

    public String getCreditAuditState() {
        return creditAuditState;
    }

    public void setCreditAuditState(String creditAuditState) {
        this.creditAuditState = creditAuditState;
    }

    public int getIsRepeatLoan() {
        return isRepeatLoan;
    }

    public void setIsRepeatLoan(int isRepeatLoan) {
        this.isRepeatLoan = isRepeatLoan;
    }

    public int getThreeLinkClickCount() {
        return threeLinkClickCount;
    }

    public void setThreeLinkClickCount(int threeLinkClickCount) {
        this.threeLinkClickCount = threeLinkClickCount;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getMaxQuota() {
        return maxQuota;
    }

    public void setMaxQuota(String maxQuota) {
        this.maxQuota = maxQuota;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getAchieveLimited() {
        return achieveLimited;
    }

    public String getCanLoanMaxAmount() {
        return canLoanMaxAmount;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public int getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public List<Integer> getTerms() {
        return terms;
    }

    public String getType() {
        return type;
    }

    public void setAchieveLimited(int achieveLimited) {
        this.achieveLimited = achieveLimited;
    }

    public void setCanLoanMaxAmount(String canLoanMaxAmount) {
        this.canLoanMaxAmount = canLoanMaxAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTerms(List<Integer> terms) {
        this.terms = terms;
    }

    public void setType(String type) {
        this.type = type;
    }
}
