package form;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单监听：the submit view is enabled only while every watched view has text. With
 * setAlpha(true) the submit view is also drawn at half opacity while it is disabled.
 */
public class FormWatcher implements TextWatcher {

    public final Activity activity;

    public final List<TextView> views = new ArrayList<>();

    public View submitView;

    public boolean alpha;

    public FormWatcher(Activity activity) {
        this.activity = activity;
    }

    public static FormWatcher with(Activity activity) {
        return new FormWatcher(activity);
    }

    public FormWatcher addView(TextView view) {
        views.add(view);
        return this;
    }

    public FormWatcher setSubmitView(View view) {
        submitView = view;
        return this;
    }

    public FormWatcher setAlpha(boolean alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * Starts watching and sets the submit view's state for the current texts.
     */
    public FormWatcher build() {
        for (TextView view : views) {
            view.addTextChangedListener(this);
        }
        updateSubmitView();
        return this;
    }

    public void updateSubmitView() {
        boolean enabled = true;
        for (TextView view : views) {
            if (TextUtils.isEmpty(view.getText())) {
                enabled = false;
                break;
            }
        }
        submitView.setEnabled(enabled);
        if (alpha) {
            submitView.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateSubmitView();
    }
}
