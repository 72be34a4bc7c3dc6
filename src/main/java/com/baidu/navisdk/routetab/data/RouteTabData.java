package com.baidu.navisdk.routetab.data;

import java.util.ArrayList;

/** The data of the route result's tabs. */
public class RouteTabData {

    /** One route's tab: the labels shown on it. */
    public static class RouteTabDetail {
        /**
         * Created once and never reassigned, so a tab detail always has a list, possibly empty,
         * and never null.
         */
        private final ArrayList<RouteTabLabel> labels = new ArrayList<>();

        /**
         * Returns the list itself, not a copy: callers fill it in place, and the tab items read it
         * from here.
         */
        public ArrayList<RouteTabLabel> getLabels() {
            return labels;
        }

        /**
         * A label: its text (and a second text, shown when it stands alone on a selected tab), the URL of its icon,
         * its colour type (background), its label type in extra (text colour) and its text size in sp.
         */
        public static class RouteTabLabel {
            public String text;
            public String subText;
            public String icon;
            public int colorType;
            public int extra;
            public int size;
        }
    }
}
