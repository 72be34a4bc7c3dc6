/*
 * Holds static integer codes for the work modes none, two and three.
 */
package com.baidu.platform.comapi.wnplatform.constant;

public class ModeConstants {
    public static int MODE_NONE = 0;
    public static int MODE_TWO = 2;
    public static int MODE_THREE = 3;
}
