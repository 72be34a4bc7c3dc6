/*
 * Static text helpers, chiefly distance formatting in Chinese or English unit labels appended to a
 * caller's builder.
 */
package com.baidu.navisdk.util.common;

import java.util.Locale;

public final class StringUtils {
    public enum UnitLangEnum {
        ZH, EN
    }

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Appends the distance: metres under 1 km, else kilometres (one decimal under 10 km). */
    public static void formatDistance(int metres, UnitLangEnum lang, StringBuilder out) {
        boolean zh = lang == UnitLangEnum.ZH;
        if (metres < 1000) {
            // A negative distance is written as 0.
            out.append(Math.max(metres, 0)).append(zh ? "米" : "m");
            return;
        }
        double km = metres / 1000.0;
        // Locale.US keeps the decimal point a dot. For example, 1500 gives "1.5", 9960 gives
        // "10.0" and then "10", and 12500 rounds to "13".
        String value = km < 10 ? String.format(Locale.US, "%.1f", km) : String.valueOf(Math.round(km));
        out.append(value.endsWith(".0") ? value.substring(0, value.length() - 2) : value).append(zh ? "公里" : "km");
    }
}
