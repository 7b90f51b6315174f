package apphost;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/**
 * Form fields the device can't name by id or text: typing into a row whose input field has no id
 * of its own (the app's ItemView builds its EditText in code) goes to the shown field inside the
 * row with this id; tapping an empty field that only shows its hint (a picker row such as
 * "请选择信用卡") taps the field with that hint. Other targets go to {@link Device} as they are.
 */
public final class Fields {
    private Fields() {
    }

    public static void type(Device device, String target, String text) {
        View view = device.find(target);
        EditText field = view instanceof ViewGroup ? shownField((ViewGroup) view) : null;
        if (field == null) {
            device.type(target, text);
            return;
        }
        field.requestFocus();
        field.setText(text);
        field.setSelection(field.getText().length());
        device.settle(100);
    }

    public static void tap(Device device, String target) {
        if (device.find(target) != null) {
            device.tap(target);
            return;
        }
        View field = byHint(device.top() == null ? null : device.top().getWindow().getDecorView(), target);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (field == null && dialog.isShowing() && dialog.getWindow() != null) {
                field = byHint(dialog.getWindow().getDecorView(), target);
            }
        }
        if (field == null) {
            throw new IllegalArgumentException("nothing to tap: " + target);
        }
        field.performClick();
        device.settle(300);
    }

    private static TextView byHint(View view, String hint) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getHint() != null
                && hint.equals(((TextView) view).getHint().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = byHint(group.getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText shownField(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!child.isShown()) {
                continue;
            }
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup) {
                EditText field = shownField((ViewGroup) child);
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }
}
