/*
 * Builds display strings that hide sensitive values with asterisks while keeping a few leading or
 * trailing characters. Every method returns an empty string for null or empty input and otherwise
 * builds the result in a StringBuilder. maskBankCard reuses maskIdCard's layout.
 */
package app.common;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class MaskUtils {

    /**
     * Stars replace all but the last four characters. For example, "6222021234" (10 chars) gives
     * six stars and then "1234". The input needs at least four characters for the trailing
     * substring.
     */
    public static String maskExceptLastFourDigits(@Nullable String str) {
        if (TextUtils.isEmpty(str)) return "";
        StringBuilder sb = new StringBuilder();
        int start = str.length() - 4;
        for (int i = 0; i < start; i++) sb.append("*");
        sb.append(str.substring(str.length() - 4));
        return sb.toString();
    }

    /**
     * Same steps and result as maskExceptLastFourDigits.
     */
    public static String maskKeepLastFour(@Nullable String str) {
        if (TextUtils.isEmpty(str)) return "";
        StringBuilder sb = new StringBuilder();
        int start = str.length() - 4;
        for (int i = 0; i < start; i++) sb.append("*");
        sb.append(str.substring(str.length() - 4));
        return sb.toString();
    }

    /**
     * Keeps three leading and two trailing characters with length − 5 stars between them. For
     * example, "13812345678" gives "138******78". The input needs at least three characters.
     */
    public static String maskKeepFirstThreeLastTwo(@Nullable String str) {
        if (TextUtils.isEmpty(str)) return "";
        StringBuilder sb = new StringBuilder();
        sb.append(str.subSequence(0, 3));
        int start = str.length() - 5;
        for (int i = 0; i < start; i++) sb.append("*");
        sb.append(str.substring(str.length() - 2));
        return sb.toString();
    }

    /**
     * Generalises the last-four case: Remove is the number of trailing characters kept, so Remove
     * = 4 behaves like maskExceptLastFourDigits.
     */
    public static String maskExceptLast(@Nullable String str,int Remove) {
        if (TextUtils.isEmpty(str)) return "";
        StringBuilder sb = new StringBuilder();
        int start = str.length() - Remove;
        for (int i = 0; i < start; i++) sb.append("*");
        sb.append(str.substring(str.length() - Remove));
        return sb.toString();
    }

    public static String maskBankCard(@Nullable String str) {
        if (TextUtils.isEmpty(str)) return "";
        // Bank cards get the ID-card layout: the first six and last four characters stay visible.
        return maskIdCard(str);
    }

    /**
     * Keeps two leading characters and stars the rest, so the result has the input's length. For
     * example, "abcd" gives "ab**".
     */
    public static String maskKeepFirstTwo(@Nullable String str) {
        if (TextUtils.isEmpty(str)) return "";
        StringBuilder sb = new StringBuilder();
        sb.append(str.subSequence(0, 2));
        int start = str.length() - 2;
        for (int i = 0; i < start; i++) sb.append("*");
        return sb.toString();
    }

    public static String maskKeepFirstAndLast(@Nullable String str) {
        if (TextUtils.isEmpty(str)) return "";
        StringBuilder sb = new StringBuilder();
        sb.append(str.subSequence(0, 1));
        // For "abc" this yields "a*c". For "ab" the loop adds no stars and the else branch adds
        // one, giving "a*". A single character also gives "a*".
        int start = str.length() - 2;
        for (int i = 0; i < start; i++) sb.append("*");
        if (str.length() > 2) {
            sb.append(str.substring(str.length() - 1));
        } else {
            sb.append("*");
        }
        return sb.toString();
    }

    public static String maskEmail(@Nullable String str) {
        if (TextUtils.isEmpty(str)) return "";
        String name = str.substring(str.indexOf("@"));
        StringBuilder sb = new StringBuilder();
        sb.append(str.subSequence(0, 1));
        int start = str.length() - name.length() - 1;
        for (int i = 0; i < start; i++) sb.append("*");
        sb.append(name);
        return sb.toString();
    }

    public static String maskIdCard(@Nullable String str) {
        if (TextUtils.isEmpty(str)) return "";
        StringBuilder sb = new StringBuilder();
        sb.append(str.subSequence(0, 6)); //省份行政区划
        // An 18-character ID keeps 6 leading characters, then 8 stars, then 4 trailing characters.
        // The input needs at least six characters.
        int start = str.length() - 10;
        for (int i = 0; i < start; i++) sb.append("*");
        sb.append(str.substring(str.length() - 4));
        return sb.toString();
    }
}
