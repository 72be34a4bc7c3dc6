package com.baidu.navisdk.util.common;

/** Writes distances and durations as the guidance shows them ("800米", "12.5公里"; "5分钟", "1小时5分钟"). */
public final class FormatUtil {
    private FormatUtil() {
    }

    public static String formatDistance(int metres) {
        StringBuilder out = new StringBuilder();
        StringUtils.formatDistance(metres, StringUtils.UnitLangEnum.ZH, out);
        return out.toString();
    }

    /** Seconds as hours and minutes (rounded up to a whole minute, at least one). */
    public static String formatTime(long seconds) {
        // Negative seconds count as 0, and any part of a minute rounds up: 61 s gives 2 minutes, 0
        // s gives 1.
        int minutes = (int) Math.max(1, (Math.max(seconds, 0) + 59) / 60);
        int hours = minutes / 60;
        minutes %= 60;
        if (hours == 0) {
            return minutes + "分钟";
        }
        // Whole hours drop the minutes, so 3600 s gives "1小时".
        return minutes == 0 ? hours + "小时" : hours + "小时" + minutes + "分钟";
    }
}
