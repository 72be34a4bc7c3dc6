package com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.asrserver.model;

import android.text.TextUtils;

import com.baidu.navisdk.model.datastruct.BNMapGData;

import java.util.List;

/** A place the voice server offers, with the element that shows it on the map's dynamic layer. */
public class PoiItem {
    public final String uid;
    public final String name;
    public final String tag;
    public final String subTitle;
    public final String description;
    public final BNMapGData mapGData;

    public PoiItem(String uid, String name, String tag, String subTitle, String description, BNMapGData mapGData) {
        this.uid = uid;
        this.name = name;
        this.tag = tag;
        this.subTitle = subTitle;
        this.description = description;
        this.mapGData = mapGData;
    }

    /** The place with the uid (or, failing that, the name given by the map layer), null when none has it. */
    public static PoiItem findByUid(List<PoiItem> items, String uid) {
        // Goes in list order and the first match wins. TextUtils.equals counts two nulls as equal,
        // so a null uid matches an item with a null uid or name.
        for (PoiItem item : items) {
            if (TextUtils.equals(item.uid, uid) || TextUtils.equals(item.name, uid)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "PoiItem(uid=" + uid + ", name=" + name + ")";
    }
}
