/*
 * Names the two kinds of 3D map a switch can target.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.enums;

/**
 * 3D地图类型
 */
public enum D3MapType {
    LANE,
    ONE_MAP
}
