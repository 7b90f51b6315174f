/*
 * Describes one row of a multi-type list, either a product row (id, name, amount range, status) or
 * a header row (title and icon). getItemType hands the row's type to the com.chad multi-item
 * adapter, which uses it to choose a layout. Both kinds of row keep that type in the applyStatus
 * field.
 */
package com.renvotro.loan.ui.auth.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AuditRecordBean implements MultiItemEntity {
    private String id;
    private String name;
    private String moneySection;
    private List<String> loanTime;
    private String logo;
    /**
     * Boxed Integer, so it stays null until setNextStep is called, and unboxing it while it is
     * null throws a NullPointerException.
     */
    private Integer nextStep;
    private int applyStatus;
    private int itemType;
    private String title;
    private int titleIcon;

    /**
     * Product-row constructor; logo, loanTime, nextStep, title and titleIcon stay null or 0 until
     * their setters are called.
     */
    public AuditRecordBean(String id, String name, String moneySection, int applyStatus) {
        this.id = id;
        this.name = name;
        this.moneySection = moneySection;
        this.applyStatus = applyStatus;
    }

    /**
     * Header-row constructor: the third argument goes into applyStatus, not itemType, so new
     * AuditRecordBean(title, icon, 3) reports item type 3 and apply status 3.
     */
    public AuditRecordBean(String title, int titleIcon, int itemType) {
        this.title = title;
        this.titleIcon = titleIcon;
        this.applyStatus = itemType;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getId() {
        return id;
    }

    // The apply status doubles as the list item type.
    @Override
    public int getItemType() {
        return applyStatus;
    }

    public List<String> getLoanTime() {
        return loanTime;
    }

    public String getLogo() {
        return logo;
    }

    public String getMoneySection() {
        return moneySection;
    }

    public String getName() {
        return name;
    }

    public Integer getNextStep() {
        return nextStep;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleIcon() {
        return titleIcon;
    }

    /**
     * Because getItemType returns applyStatus, changing the status here also changes the layout
     * the adapter picks for this row.
     */
    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLoanTime(List<String> loanTime) {
        this.loanTime = loanTime;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMoneySection(String moneySection) {
        this.moneySection = moneySection;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextStep(Integer nextStep) {
        this.nextStep = nextStep;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleIcon(int titleIcon) {
        this.titleIcon = titleIcon;
    }
}
