/*
 * Lazily created singleton with two formatting helpers: one pads numbers to two digits and one
 * maps a day number from 1 to 7 to a Chinese weekday label.
 */
package doc.clock.time.util;

/**
 * 时间格式处理 是单例
 */
public class TimeFormatter {
    private static TimeFormatter instance;

    private TimeFormatter() {
    }

    public static TimeFormatter getInstance() {
        // Unlocked first check; createInstance checks again under the class lock, so a caller
        // arriving second does not replace an instance already set.
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * 创建 TimeFormatter 的新实例。
     */
    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new TimeFormatter();
        }
    }

    /**
     * 将整数格式化为两位数字。
     */
    public String padTwoDigits(int number) {
        // Pads any value below 10: 7 gives "07" and 12 gives "12"; negatives also get the prefix,
        // so -3 gives "0-3".
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /**
     * 获取给定的整数序数日期的周中日名称。
     */
    public String getWeekdayName(int dayOfWeek) {
        String dayOfWeekStr;
        // Here 1 is Monday, unlike Calendar.DAY_OF_WEEK where 1 is Sunday; 0 and values outside 1
        // to 7 return an empty string.
        switch (dayOfWeek) {
            case 1:
                dayOfWeekStr = "星期一";
                break;
            case 2:
                dayOfWeekStr = "星期二";
                break;
            case 3:
                dayOfWeekStr = "星期三";
                break;
            case 4:
                dayOfWeekStr = "星期四";
                break;
            case 5:
                dayOfWeekStr = "星期五";
                break;
            case 6:
                dayOfWeekStr = "星期六";
                break;
            case 7:
                dayOfWeekStr = "星期日";
                break;
            default:
                dayOfWeekStr = "";
                break;
        }
        return dayOfWeekStr;
    }
}
