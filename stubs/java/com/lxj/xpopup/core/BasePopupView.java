package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a popup shown over the current
 * activity. show() adds this view (a full-screen dimmed layer) to the activity's
 * android.R.id.content, so its views are found from the activity; the first show inflates
 * getImplLayoutId() into the popup's container and calls onCreate() once. dismiss() removes it
 * again, and calls onDestroy() when the popup was built with isDestroyOnDismiss(true) or when its
 * activity goes away while it shows. A tap on the dimmed layer or the back key closes it when the
 * builder allowed that; the back key is taken as a key event on the popup and, for an activity
 * whose onBackPressed reaches its back dispatcher, through that dispatcher.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();

    final FrameLayout popupContainer;
    private View implView;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    BasePopupView(Context context, int gravity, int containerWidth) {
        super(context);
        setBackgroundColor(0x7F000000);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
        popupContainer = new FrameLayout(context);
        // Taps inside the popup's own content do not reach the dimmed layer.
        popupContainer.setClickable(true);
        addView(popupContainer, new LayoutParams(containerWidth, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }

    /** The layout shown in the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, at the first show, after getImplLayoutId() has been inflated. */
    protected void onCreate() {
    }

    /** Called when the popup is destroyed; a later show() builds it again. */
    protected void onDestroy() {
    }

    /** Called right after the impl view is added, before onCreate(). */
    void onImplViewAdded(View view) {
    }

    /** The view inflated from getImplLayoutId(). */
    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        if (activity.isFinishing()) {
            return this;
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            popupContainer.setTranslationY(popupInfo.offsetY);
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, false);
            popupContainer.addView(implView);
            onImplViewAdded(implView);
            onCreate();
        }
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackKey();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        removeBackCallback();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (popupInfo.destroyOnDismiss) {
            destroy();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackKey();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (showing) {
            // The activity's window went away while the popup showed.
            showing = false;
            removeBackCallback();
            destroy();
        }
    }

    private void onBackKey() {
        if (popupInfo.dismissOnBackPressed) {
            dismiss();
        }
    }

    private void removeBackCallback() {
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
    }

    private void destroy() {
        if (created) {
            created = false;
            onDestroy();
            popupContainer.removeAllViews();
            implView = null;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
