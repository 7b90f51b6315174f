/*
 * Holds a display name and two int values, drawable and bgDrawable. All three are set together by
 * the constructor and changed one at a time through setters. There is no no-arg constructor, so
 * every instance starts with all three values given.
 */
package com.renvotro.loan.ui.auth.bean;

public class BankKindBean {
    private String name;
    private int drawable;
    private int bgDrawable;

    public BankKindBean(String name, int drawable, int bgDrawable) {
        this.name = name;
        this.drawable = drawable;
        this.bgDrawable = bgDrawable;
    }

    public int getBgDrawable() {
        return bgDrawable;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getName() {
        return name;
    }

    public void setBgDrawable(int bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setName(String name) {
        this.name = name;
    }
}
