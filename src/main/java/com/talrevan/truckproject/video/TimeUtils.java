/*
 * Formats a number of seconds as mm:ss, or as hh:mm:ss from one hour up; zero and negative values
 * give 00:00.
 */
package com.talrevan.truckproject.video;

/** 播放时间的显示 */
public class TimeUtils {
    /** 秒数转为 mm:ss（一小时以上 hh:mm:ss） */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        int hour = time / 3600;
        // For example, 3725 gives hour 1, minute 2 and second 5, shown as 01:02:05.
        int minute = time % 3600 / 60;
        int second = time % 60;
        return hour > 0 ? String.format("%02d:%02d:%02d", hour, minute, second) : String.format("%02d:%02d", minute, second);
    }
}
