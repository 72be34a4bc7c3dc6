/*
 * Mutable holder for one highway panel entry: a name, an int type, distance text and two lists of
 * icon integers, reachable both as public fields and through plain getters and setters. The
 * AREA_TYPE constants give integer codes 1 to 7 for toll stations, entries, exits, service areas
 * and charge points, but nothing in the class ties the type field to them.
 */
package com.baidu.navisdk.adapter.struct;

import java.util.List;

public class BNHighwayPanelInfo {
    public String               name;
    /**
     * Plain int with no range check, so any value can be stored here.
     */
    public int                  type;
    // 退出方向
    public static final int     AREA_TYPE_EXIT = 3;

    // 入口
    public static final int     AREA_TYPE_ENTRY = 2;
    // 普通服务区
    public static final int     AREA_TYPE_NORMAL_SERVICE = 4;
    // 快速路出口
    public static final int     AREA_TYPE_FASTWAY_EXIT = 5;
    // 充电站
    public static final int     AREA_TYPE_CHARGE_STATION = 6;
    // 充电服务区
    public static final int     AREA_TYPE_CHARGE_SERVICE = 7;
    // 收费站
    public static final int     AREA_TYPE_TOLL_STATION = 1;

    /**
     * 收费站、服务区 icon 数组
     */
    public List<Integer>        serviceAreaType;
    /**
     * Remaining distance is held only as text, with no numeric value kept beside it.
     */
    public String               remainDistStr;
    public String               remainDistUnitKm;
    /**
     * 服务区 icon 数组
     */
    public List<Integer>        iconArray;

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this object.
     */
    public List<Integer> getIconArray() {
        return iconArray;
    }

    public String getName() {
        return name;
    }

    public String getRemainDistStr() {
        return remainDistStr;
    }

    public String getRemainDistUnitKm() {
        return remainDistUnitKm;
    }

    public List<Integer> getServiceAreaType() {
        return serviceAreaType;
    }

    public int getType() {
        return type;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show here.
     */
    public void setIconArray(List<Integer> iconArray) {
        this.iconArray = iconArray;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemainDistStr(String remainDistStr) {
        this.remainDistStr = remainDistStr;
    }

    public void setRemainDistUnitKm(String remainDistUnitKm) {
        this.remainDistUnitKm = remainDistUnitKm;
    }

    public void setServiceAreaType(List<Integer> serviceAreaType) {
        this.serviceAreaType = serviceAreaType;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // iconArray is left out, so two panels that differ only in icons print the same.
        return "BNHighwayPanelInfo{" +
                "name='" + name + '\'' +
                ", type=" + type +
                ", serviceAreaType=" + serviceAreaType +
                ", remainDistStr='" + remainDistStr + '\'' +
                ", remainDistUnitKm='" + remainDistUnitKm + '\'' +
                '}';
    }
}
