/*
 * Declares the typed fields for the bottom tab bar: one container and four tab entries, each tab
 * having a LinearLayout and an ImageView. The class is abstract. Its constructor receives the
 * views already resolved, and a subclass supplies them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.tab_bottom. bind resolves an existing view through
 * ViewDataBinding's bind with the same layout id. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.renvotro.loan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yongxinhua.charlies.R;

public abstract class TabBottomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFind;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivMine;

    @NonNull
    public final ImageView ivRepayment;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llFind;

    @NonNull
    public final LinearLayout llHome;

    @NonNull
    public final LinearLayout llMine;

    @NonNull
    public final LinearLayout llRepayment;

    /**
     * The binding component, root and local field count go to ViewDataBinding; the view arguments
     * are stored unchanged, in the order the subclass passes them.
     */
    public TabBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivFind, ImageView ivHome, ImageView ivMine, ImageView ivRepayment,
        LinearLayout ll, LinearLayout llFind, LinearLayout llHome, LinearLayout llMine,
        LinearLayout llRepayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFind = ivFind;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.ivRepayment = ivRepayment;
        this.ll = ll;
        this.llFind = llFind;
        this.llHome = llHome;
        this.llMine = llMine;
        this.llRepayment = llRepayment;
    }

    @NonNull
    public static TabBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves the default component first, then defers to the deprecated overload that does
        // the inflating.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the tab bar is created detached and the caller must add
        // it to a parent.
        return ViewDataBinding.<TabBottomBinding>inflateInternal(inflater, R.layout.tab_bottom, null, false, component);
    }

    @NonNull
    public static TabBottomBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the component-taking overload below, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // When attachToRoot is true, inflateInternal adds the tab bar to root as part of
        // inflating.
        return ViewDataBinding.<TabBottomBinding>inflateInternal(inflater, R.layout.tab_bottom, root, attachToRoot, component);
    }

    public static TabBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this abstract type, so the caller gets the fields above
        // whichever concrete class was created.
        return (TabBottomBinding)bind(component, view, R.layout.tab_bottom);
    }
}
