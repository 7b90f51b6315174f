package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl): a centred loading popup built by
 * XPopup.Builder.asLoading from the caller's layout. The title goes into the layout's TextView
 * with id tv_title (hidden when the title is empty); the layout draws its own spinner.
 */
public class LoadingPopupView extends CenterPopupView {

    /** How the loading indicator is drawn; here the caller's layout draws it. */
    public enum Style {
        Spinner
    }

    private final int bindLayoutId;
    private final CharSequence title;

    public LoadingPopupView(Context context, int bindLayoutId, CharSequence title) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = contentView.findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }
}
