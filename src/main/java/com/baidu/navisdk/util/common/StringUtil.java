package com.baidu.navisdk.util.common;

/** Text helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * The tail of a text after its last separator (space, comma, "|" or "·"), e.g. "距您 1.2公里" gives "1.2公里";
     * the whole text when it has none, "" for null.
     */
    public static String extractTail(String text) {
        if (text == null) {
            return "";
        }
        int cut = -1;
        // Both the ASCII and the full-width comma count; the latest separator of any kind wins.
        for (char c : new char[]{' ', ',', '，', '|', '·'}) {
            cut = Math.max(cut, text.lastIndexOf(c));
        }
        // A text ending in a separator gives "".
        return text.substring(cut + 1);
    }
}
