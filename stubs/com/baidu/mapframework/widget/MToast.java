// Stand-in for the map app framework's toast; keeps the last text it was asked to show.
package com.baidu.mapframework.widget;

public final class MToast {
    public static volatile String lastText;

    private MToast() {
    }

    public static void show(String text) {
        lastText = text;
    }
}
