package com.baidu.navisdk.util.common;

/** Writes a distance as the number shown beside its own unit label: metres under 1 km ("800"), else kilometres ("1.5", "12"). */
public final class DistanceFormatUtil {
    private DistanceFormatUtil() {
    }

    public static String formatDistance(int metres) {
        StringBuilder out = new StringBuilder();
        StringUtils.formatDistance(metres, StringUtils.UnitLangEnum.EN, out);
        int end = out.length();
        while (end > 0 && !Character.isDigit(out.charAt(end - 1))) {
            end--;
        }
        // Drops the trailing unit letters, so 1500 m gives "1.5" and 800 m gives "800".
        return out.substring(0, end);
    }
}
