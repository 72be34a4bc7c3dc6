// Stand-in for the map renderer's map status (MapStatus): the window rectangle the map draws in.
package com.baidu.platform.comapi.map;

public class MapStatus {
    public WinRound winRound = new WinRound();

    /** The map's window in screen pixels. */
    public static class WinRound {
        public int left;
        public int top;
        public int right;
        public int bottom;

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof WinRound)) {
                return false;
            }
            WinRound w = (WinRound) o;
            return left == w.left && top == w.top && right == w.right && bottom == w.bottom;
        }

        @Override
        public int hashCode() {
            return ((left * 31 + top) * 31 + right) * 31 + bottom;
        }
    }
}
