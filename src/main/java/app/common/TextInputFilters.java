/*
 * Supplies InputFilter arrays for text fields that block emoji and CJK ideographs and cap length.
 * Each filter returns an empty string to drop the whole inserted text, or null to keep it
 * unchanged. The filters in an array run in order, and each sees the output of the one before.
 */
package app.common;

import android.text.InputFilter;
import android.text.Spanned;

import toast.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.LogUtils;

public class TextInputFilters {

    /**
     * 过滤表情
     */
    public static CharSequence filterEmoji(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the inserted range is checked. A single surrogate or OTHER_SYMBOL char rejects the
        // whole insertion, so pasting two letters plus one emoji inserts nothing.
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                ToastUtils.show("不支持输入表情");
                return "";
            }
        }
        return null;
    }

    /**
     * 过滤表情和长度
     */
    public static InputFilter[] createEmojiAndLengthFilters(int length) {
        // Order: regex filter, then the per-character check, then LengthFilter. Text dropped by an
        // emoji filter never reaches the cap, which counts UTF-16 chars of the whole field.
        return new InputFilter[]{new InputFilter() {
            Pattern emojiPattern = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Matches against the whole source, not only the start to end range.
                Matcher emojiMatcher = emojiPattern.matcher(source);
                if (emojiMatcher.find()) {
                    ToastUtils.show("不支持输入表情");
                    return "";
                }
                return null;
            }
        },
                (source, start, end, dest, dstart, dend) -> filterEmoji(source, start, end, dest, dstart, dend),
                new InputFilter.LengthFilter(length)};
    }

    /**
     * 过滤中文
     */
    public static CharSequence filterChinese(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            // Blocks only the basic CJK_UNIFIED_IDEOGRAPHS block, silently with no toast; CJK
            // punctuation and the extension blocks pass.
            if (Character.UnicodeBlock.of(source.charAt(i)) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) {
                return "";
            }
        }
        return null;
    }

    /**
     * 过滤表情和中文
     */
    public static InputFilter[] createEmojiAndChineseFilters() {
        return new InputFilter[]{
                new InputFilter() {
                    Pattern emojiPattern = Pattern.compile(
                            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                               int dstart, int dend) {
                        Matcher emojiMatcher = emojiPattern.matcher(source);
                        // Logs the inserted text and the field's current content on every edit.
                        LogUtils.log("inputFilters : "+source+" dest: "+ dest);
                        if (emojiMatcher.find()) {
                            ToastUtils.show("不支持输入表情");
                            return "";
                        }
                        return null;
                    }
                },
                (source, start, end, dest, dstart, dend) -> filterChinese(source, start, end, dest, dstart, dend)
        };
    }
}
