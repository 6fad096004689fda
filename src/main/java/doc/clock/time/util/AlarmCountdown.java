/*
 * Works out the hours and minutes from now until the next occurrence of a given hour and minute on
 * a 24-hour clock, ignoring seconds, and returns the result as a Chinese sentence. An hour is
 * borrowed whenever the alarm minute is at or before the current minute.
 */
package doc.clock.time.util;

import java.util.Calendar;

/**
 * 计算倒计时的工具类
 */

public class AlarmCountdown {
    /**
     * Overwritten on every call; they only hold the most recent call's current time.
     */
    private Calendar calendar;
    private int hourOfDay;
    private int minute;

    public String formatRemaining(int alarmHour, int alarmMin) {
        //获取当前的时间
        long nowTime = System.currentTimeMillis();
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(nowTime); //把当前时间赋给日历
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);//获取当前的小时数
        minute = calendar.get(Calendar.MINUTE);//获取当前的分钟数
        int timeMinute;
        int hour;
        // The alarm hour has already passed today, so the count wraps past midnight: now 22:10
        // with an alarm at 6:40 gives 24-22+6 = 8 h and 40-10 = 30 min.
        if (alarmHour < hourOfDay) {
            hour = (24 - hourOfDay) + alarmHour;
            if (alarmMin <= minute) {
                hour--;
                timeMinute = (60 - minute) + alarmMin;
            } else {
                timeMinute = alarmMin - minute;
            }
        } else if (alarmHour > hourOfDay) {
            hour = alarmHour - hourOfDay;
            if (alarmMin <= minute) {
                hour--;
                timeMinute = (60 - minute) + alarmMin;
            } else {
                timeMinute = alarmMin - minute;
            }
        } else {
            // Same hour with a minute at or before now means tomorrow: now 8:30 with an alarm at
            // 8:30 gives 23 h and 60 min, which the step below turns into 24 h 0 min.
            if (alarmMin <= minute) {
                hour = 23;
                timeMinute = (60 - minute) + alarmMin;
            } else {
                hour = 0;
                timeMinute = alarmMin - minute;
            }
        }
        int minutes;
        // 60 only arises in a borrowing branch when alarmMin equals the current minute, and it is
        // carried into the hour.
        if (timeMinute == 60) {
            minutes = 0;
            hour++;
        } else {
            minutes = timeMinute;
        }
        return hour + "小时" + minutes + "分钟后响铃";
    }
}
