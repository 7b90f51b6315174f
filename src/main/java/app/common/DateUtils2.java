/*
 * Formats and compares dates for display, mainly as relative labels. formatRelativeTime and
 * relativeTime classify a timestamp with compareDay against midnight of the current day. They then
 * choose formatElapsed for today (hours or minutes ago, else just now), a fixed yesterday label,
 * or a yyyy-MM-dd date from formatDate. Every method creates a new SimpleDateFormat per call in
 * the device's default time zone. The rest convert between strings, Date and milliseconds, or
 * render a seconds count as HH:mm:ss.
 */
package app.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {
   public static final String FORMAT_DATETIME = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_MONTH_DAY = "MM-dd";
    public static final String FORMAT_TIME = "HH:mm:ss";

    /**
     * 格式化：相对于今天的时间差
     */
    public static String formatRelativeTime(String target) {
        Date curDate = new Date(System.currentTimeMillis());
        Date tarDate = null;
        //最终得到的日期字符串
        String strRelativeTime = null;
        // A null or unparsable target throws inside the try, and the catch then returns 刚刚 instead
        // of null.
        try {
            //目标时间字符串转化为Date
            tarDate = new SimpleDateFormat(FORMAT_DATETIME).parse(target);
            int dayC = compareDay(tarDate,curDate);
            switch (dayC) {
                case -1:
                    strRelativeTime = formatElapsed(tarDate.getTime(),curDate.getTime());
                    break;
                case 0://昨天
                    strRelativeTime = "昨天";
                    break;
                case 1://昨天之前
                    strRelativeTime = formatDate(tarDate.getTime());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            strRelativeTime = "刚刚";
        }
        return strRelativeTime;
    }
    public static String formatElapsed(long pastTimeMillis, long currentTimeMillis) { // 过去时间和当前时间的毫秒数传入
        // Truncating division: 5400 s gives 90 minutes and 1 hour, so the label is 1小时前. Under 60
        // s both values are 0 and 刚刚 stays.
        long seconds = DateUtils2.secondsBetween(pastTimeMillis,currentTimeMillis);
        long minute = seconds/60;
        long hour = minute /60;
        String string = "刚刚";
        if (hour != 0) {
            string = hour + "小时前";
        } else if (minute != 0) {
            string = minute + "分钟前";
        }
        return string;
    }

    /**
     *时间字符串转日期
     */
    public static Date parseDateTime(String dateTime) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_DATETIME);
        try {
            return format.parse(dateTime);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }
        return null;
    }

    /**
     * 毫秒转日期
     */
    public static    String formatDateTime(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATETIME);
        return sdf.format(millis);
    }
    public static    String formatDuration(Long totalSeconds) {
        // Null and negative counts both show as zero.
        if (totalSeconds == null || totalSeconds < 0) {
            return "00:00:00";
        }
        //将秒转化为时分秒
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String strTime = "";
        if (hours > 0) {
            strTime += hours < 10 ? "0" + hours : hours;
            strTime += ":";
        } else {
            strTime = "00:";
        }
        strTime += minutes < 10 ? "0" + minutes : minutes;
        strTime += ":";
        strTime += seconds < 10 ? "0" + seconds : seconds;
        return strTime;
    }

    /**
     * 格式化：当前时间，如2015-02-05
     */
    public static    String today() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE);
        return sdf.format(new Date());
    }

    /**
     * 格式化：当前时间，按指定格式
     *
     * @param dateFormat 格式
     */
    public static String formatWithPattern(String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(new Date());
    }

    /**
     * 格式化：毫秒数转为yyyy-MM-dd格式日期
     *
     * @return 如：2016-11-25
     */
    public static String formatDate(long milliseconds) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE);
        return sdf.format(milliseconds);
    }

    /**
     * 相对于今天的时间差，如
     * <ul>
     * <li>日期为今天，显示 : X小时前 / X分钟前 / 刚刚</li>
     * <li>日期为昨天，显示 : 昨天</li>
     * <li>日期为昨天之前，显示 : 2015-11-15</li>
     * </ul>
     *
     * @param mills 日期
     * @param now   当前时间
     */
    public static String relativeTime(long mills, long now) throws ParseException {

        // Uses the same classification as formatRelativeTime but takes millisecond values, and a
        // parse problem is thrown to the caller instead of being caught.
        int dayC = compareDay(new Date(mills),new Date(now));
        switch (dayC) {
            case -1:
                 return formatElapsed(mills,now);
            case 0://昨天
                return "昨天";
            case 1://昨天之前
                return formatDate(mills);
            default:
                break;
        }
        return null;
    }

    /**
     * @param date1:较小的时间
     * @param date2:较大的时间
     * @return -1:同天, 0:昨天, 1:至少是前天
     * @throws ParseException
     */
    public static int compareDay(Date date1, Date date2) throws ParseException {
        int flag = -1;
        Date date1_2 = date2;
        // A null date2 falls back to the current time; a null date1 is not handled and throws.
        if (date1_2 == null) {
            date1_2 = new Date();
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting and then parsing with the date pattern cuts date2 down to local midnight of
        // its day. If date1 lies before that midnight by more than 0 and at most 24 hours, the
        // result is 0; if it is at or after midnight, the result is -1; if it is earlier still,
        // the result is 1. Example: with date2 at 02:00 and date1 at 22:00 the previous evening,
        // date1 is 2 h before midnight, so the result is 0.
        Date Date2_temp = day.parse(day.format(date1_2));
        if ((Date2_temp.getTime() - date1.getTime()) > 0 && (Date2_temp.getTime() - date1.getTime()) <= 24 * 3600 * 1000) {
            flag = 0;
        } else if (Date2_temp.getTime() - date1.getTime() <= 0) {
            flag = -1;
        } else {
            flag = 1;
        }
        return flag;
    }

    public static SimpleDateFormat sharedFormat;

    /**
     * 日期转毫秒
     */
    public static Long dateToMillis(Date date) {
        return date.getTime();
    }

    /**
     * 毫秒转日期
     */
    public static Date millisToDate(long millis) {
        return new Date(millis);
    }

    public static long millisBetween(String dateTime, String otherDateTime) {
        Date dateTime_1 = parseDateTime(otherDateTime);
        Date dateTime_2 = parseDateTime(dateTime);
        // An unparsable string makes parseDateTime return null, and dateToMillis then throws
        // NullPointerException. The result is otherDateTime minus dateTime, which is positive when
        // otherDateTime is later.
        long millis_1 = dateToMillis(dateTime_1);
        long millis_2 = dateToMillis(dateTime_2);
        return millis_1 - millis_2;
    }
    /**
     * 两个时间相差的秒数
     *
     * @param mills1   第一个时间毫秒数
     * @param mills2   第二个时间毫秒数
     * @return 相差的秒数
     */
    public static long secondsBetween(long mills1, long mills2) {
        // Division truncates toward zero: 1999 ms gives 1 and -1999 ms gives -1. The result is
        // positive when mills2 is later.
        return (mills2 - mills1) / 1000;
    }


    /**
     * 当前时间毫秒数
     *
     * @return 当前时间毫秒数
     */
    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}
