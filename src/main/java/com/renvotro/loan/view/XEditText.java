/*
 * Edit text that regroups its content on every change into three characters, four characters and
 * the rest, split by spaces (138 1234 5678), keeping the cursor near the edit; getPhone returns
 * the content with every space removed.
 */
package com.renvotro.loan.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class XEditText extends AppCompatEditText {

    public final char separator = ' ';

    public XEditText(@NonNull Context context) {
        super(context);
    }

    public XEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Empty or space-only text is left as is.
        if (text != null && text.length() != 0 && !TextUtils.isEmpty(text.toString().trim())) {
            StringBuilder inputText = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                // Spaces are dropped except where they already sit at positions 3 and 8 of the
                // incoming text.
                if (i != 3 && i != 8 && text.charAt(i) == separator) {
                    continue;
                }
                inputText.append(text.charAt(i));
                // When the rebuilt text reaches 4 or 9 characters and its last one is not a space,
                // a space goes before it, so typing 1381 yields 138 1.
                if (inputText.length() == 4 || inputText.length() == 9) {
                    if (inputText.charAt(inputText.length() - 1) != separator) {
                        inputText.insert(inputText.length() - 1, separator);
                    }
                }
            }
            if (!inputText.toString().equals(text.toString())) {
                int index = start + 1;
                // If a space now sits at start, an insert (lengthBefore 0) moves the cursor past
                // it to start + 2, and a deletion puts it at start.
                if (start < inputText.length() && inputText.charAt(start) == separator) {
                    if (lengthBefore == 0) {
                        index++;
                    } else {
                        index--;
                    }
                } else {
                    if (lengthBefore == 1) {
                        index--;
                    }
                }
                // setText calls onTextChanged again; that pass finds the text already formatted
                // and at most trims a trailing space.
                setText(inputText.toString());
                setSelection(Math.min(index, inputText.length()));
            } else {
                // A trailing space, as left after deleting the 1 from 138 1, is removed, and the
                // cursor moves to the end.
                String lastChar = text.subSequence(text.length() - 1, text.length()).toString();
                if (lastChar.equals(String.valueOf(separator))) {
                    inputText.deleteCharAt(text.subSequence(0, text.length() - 1).length());
                    setText(inputText.toString());
                    setSelection(inputText.length());
                }
            }
        }
    }

    public String getPhone() {
        String phoneStr = getText().toString();
        if (null == phoneStr || phoneStr.isEmpty()) {
            return "";
        }
        return phoneStr.replace(String.valueOf(separator), "");
    }
}
