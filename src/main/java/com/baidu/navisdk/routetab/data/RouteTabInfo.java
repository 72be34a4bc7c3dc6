/*
 * Holds one route's extra-tab summary as six strings fixed at construction. There is no setter, so
 * a changed summary means building a new instance, and readers get each value through its getter.
 */
package com.baidu.navisdk.routetab.data;

/** The summary of one route on an extra tab: its type, main text, label (with an icon URL), subtitle and description. */
public class RouteTabInfo {
    private final String type;
    private final String mainText;
    private final String labelText;
    private final String labelIconUrl;
    private final String subtitle;
    private final String description;

    /**
     * Stores each argument as given with no check, so any of the six values may be null or empty
     * and readers must allow for that.
     */
    public RouteTabInfo(String type, String mainText, String labelText, String labelIconUrl, String subtitle,
            String description) {
        this.type = type;
        this.mainText = mainText;
        this.labelText = labelText;
        this.labelIconUrl = labelIconUrl;
        this.subtitle = subtitle;
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public String getMainText() {
        return mainText;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getLabelIconUrl() {
        return labelIconUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }
}
