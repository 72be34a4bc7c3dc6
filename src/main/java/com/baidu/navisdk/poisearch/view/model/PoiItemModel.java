/*
 * Mutable holder for one point-of-interest list entry: a title, a subtitle and a GeoPoint
 * position, each reachable as a public field and through plain getters and setters that do no
 * checks.
 */
package com.baidu.navisdk.poisearch.view.model;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class PoiItemModel {

    public String title;
    public String subtitle;
    public GeoPoint position;

    public void setPosition(GeoPoint position) {
        this.position = position;
    }

    public GeoPoint getPosition() {
        return position;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
