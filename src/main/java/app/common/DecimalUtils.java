/*
 * String-in, string-out arithmetic and formatting for amounts, built on BigDecimal so decimal text
 * is handled exactly. The rounding rule differs by method: HALF_UP in divideToDouble, UP in
 * formatMoney, DOWN in truncation and ratios. The formatWan methods render a positive integer
 * as-is below 10000, otherwise in units of ten thousand with the 万 suffix. subtract2 is the only
 * method that reads empty input as zero; most others throw NumberFormatException on non-numeric
 * text.
 */
package app.common;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class DecimalUtils {
    /**
     * English symbols keep "." as the decimal separator whatever the device locale. The pattern
     * allows up to 8 fraction digits with no grouping.
     */
    public static NumberFormat formatter = new DecimalFormat("####.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    public static double divideToDouble(String v1, String v2) {
        // Half up at scale 2, so "2" / "3" gives 0.67. A zero divisor throws ArithmeticException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), 2, RoundingMode.HALF_UP).doubleValue();
    }

    public static String formatMoney(double value) {
        // Rounds away from zero at 2 places, then drops the decimals of whole results. 1.231 gives
        // "1.24", 3.0 gives "3", and 2.5 gives "2.5", not "2.50".
        double value2 = BigDecimal.valueOf(value).setScale(2, RoundingMode.UP).doubleValue();
        if (Math.round(value2) - value2 == 0.0d) {
            return String.valueOf((long) value2);
        }
        return String.valueOf(value2);
    }

    public static String stripZeros(String v1) {
        BigDecimal bd = new BigDecimal(v1);
        // toPlainString avoids exponent form, so "100.0" gives "100", not "1E+2".
        return bd.stripTrailingZeros().toPlainString();
    }

    public static String truncateToScale(int scale, String amountStr) {
        // Truncates toward zero, then strips zeros. "3.789" at scale 2 gives "3.78", and "-1.29"
        // at scale 1 gives "-1.2".
        String v2 = new BigDecimal(amountStr).setScale(scale, RoundingMode.DOWN).toString();
        BigDecimal bd = new BigDecimal(v2);
        return bd.stripTrailingZeros().toPlainString();
    }

    public static String subtract2(String v1, String v2) {
        if (TextUtils.isEmpty(v1)) {
            v1 = "0";
        }
        if (TextUtils.isEmpty(v2)) {
            v2 = "0";
        }
        // The operands' scale is kept, so "5.00" minus "1" gives "4.00". An empty or null operand
        // counts as zero, so "" minus "1.5" gives "-1.5".
        return "" + new BigDecimal(v1).subtract(new BigDecimal(v2));
    }

    public static String add2(String v1, String v2) {
        // No empty handling, and the scale is kept: "1.10" plus "2" gives "3.10".
        return new BigDecimal(v1).add(new BigDecimal(v2)).toString();
    }

    public static String formatRatio(String d1, String d2) {
        BigDecimal n1 = new BigDecimal(d1);
        BigDecimal n2 = new BigDecimal(d2);
        // Rounded down at 5 places, and the formatter drops trailing zeros, so "1" / "4" gives
        // "0.25".
        double ratio = n1.divide(n2, 5, RoundingMode.DOWN).doubleValue();
        return formatter.format(ratio);
    }

    public static String multiply2(String v1, String v2) {
        // "1.5" times "2" is 3.0, which stripZeros turns into "3".
        return stripZeros(new BigDecimal(v1).multiply(new BigDecimal(v2)).toString());
    }

    public static String formatIntegerWithCommas(String value) {
        // Uses default-locale symbols and DecimalFormat's half-even rounding, so "1234.5" gives
        // "1,234".
        DecimalFormat format = new DecimalFormat("#,###");
        return format.format(Double.valueOf(value).doubleValue());
    }

    public static String formatMoneyWithCommas(String value) {
        // Always two decimals: "1234.5" gives "1,234.50".
        DecimalFormat format = new DecimalFormat("#,##0.00");
        return format.format(Double.valueOf(value).doubleValue());
    }

    public static String formatWanFromSuffix(String value) {
        // Only the text after the last '-' is used, so "5000-20000" reads 20000 and gives "2万".
        String[] parts = value.split("-");
        if (!isDigits(parts[parts.length - 1])) {
            return "";
        }
        int intValue = Integer.parseInt(parts[parts.length - 1]);
        // "0" passes isDigits but yields "". Digit strings beyond int range pass isDigits and then
        // throw in parseInt.
        if (intValue > 0) {
            if (intValue < 10000) {
                return intValue + "";
            }
            // 12345 becomes 1.2345, which formatMoney rounds up to "1.24", giving "1.24万".
            BigDecimal in10k = new BigDecimal(intValue / 10000.0d);
            String tenK = formatMoney(in10k.doubleValue());
            return tenK + "万";
        }
        return "";
    }

    public static String formatWan(String value) {
        if (!isDigits(value)) {
            return "";
        }
        int intValue = Integer.parseInt(value);
        if (intValue > 0) {
            if (intValue < 10000) {
                return intValue + "";
            }
            BigDecimal in10k = new BigDecimal(intValue / 10000.0d);
            String tenK = formatMoney(in10k.doubleValue());
            return tenK + "万";
        }
        return "";
    }

    public static boolean isDigits(String str) {
        if (str == null) {
            return false;
        }
        // Only ASCII digits match, so "", "-5", "+5" and "1.0" all give false.
        return str.matches("\\d+");
    }
}
