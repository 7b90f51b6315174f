/*
 * Holds the styleable attribute arrays of seven custom views. Each field points at the same array
 * as the matching entry in com.yongxinhua.charlies.R.
 */
package com.renvotro.loan;

import com.yongxinhua.charlies.R;

/**
 * Styleable arrays of the custom views, read by index in the order declared in res/values/attrs.xml.
 */
public final class AppResources {
    /**
     * Private constructors here and in Styleable keep both as static holders.
     */
    private AppResources() {
    }

    public static final class Styleable {
        public static final int[] TitleBar = R.styleable.TitleBar;
        public static final int[] ItemView = R.styleable.ItemView;
        public static final int[] BasicItemView = R.styleable.BasicItemView;
        public static final int[] MaxHeightRecyclerView = R.styleable.MaxHeightRecyclerView;
        public static final int[] MaxHeightScrollView = R.styleable.MaxHeightScrollView;
        public static final int[] CircularProgressView = R.styleable.CircularProgressView;
        public static final int[] ProgressBarView = R.styleable.ProgressBarView;

        private Styleable() {
        }
    }
}
