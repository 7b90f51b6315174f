/*
 * Holds one advertisement entry as six plain string properties filled through setters; nothing
 * checks them, so any field never set reads as null.
 */
package com.renvotro.loan.ui.mine.bean;

/**
 * 广告
 */
public class AdvertiseBean {
    private String id;
    private String name;
    private String icon;
    /**
     * link and spareServiceUrl are stored as given, with no check that either is a well-formed
     * address.
     */
    private String link;
    private String description;
    private String spareServiceUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSpareServiceUrl() {
        return spareServiceUrl;
    }

    public void setSpareServiceUrl(String spareServiceUrl) {
        this.spareServiceUrl = spareServiceUrl;
    }
}
