/*
 * Builds one group of yellow-tip banners from a protobuf group message. parseYellowGroupData
 * creates the group and copies the route md5. It turns each event id into a string through the
 * native guidance control and decodes tag and tagInfo as GBK text. It then parses and converts
 * each tip in order, appending the kept ones to yBannerList with a running index. The group's
 * priority ends as the smallest priority among the appended tips. Everything runs inside the one
 * static call, so a group is fully built before it is returned.
 */
package com.baidu.navisdk.yellowtipdata.model.data;

import android.text.TextUtils;

import com.baidu.entity.pb.group_yellow_tips_t;
import com.baidu.navisdk.NaviStateUtil;
import com.baidu.navisdk.jni.nativeif.JNIGuidanceControl;
import com.baidu.navisdk.util.common.LogUtil2;
import com.google.protobuf.micro.ByteStringMicro;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YellowTipGroup {
    /**
     * Used as the log tag for every ROUTE_RESULT print in the parser.
     */
    private static final String TAG = "YellowTipDataParse";
    @NotNull
    public static final Companion Companion = new Companion();
    @Nullable
    public String routeMd5;
    @Nullable
    public String tag;
    @Nullable
    public String tagInfo;
    /**
     * Starts at Integer.MAX_VALUE so the first appended tip's priority always replaces it; a group
     * that gets no tips keeps this value.
     */
    public int priority = Integer.MAX_VALUE;
    @NotNull
    public final ArrayList<YellowTipData> yBannerList = new ArrayList<>();

    public final void setRouteMd5(@Nullable String routeMd5) {
        this.routeMd5 = routeMd5;
    }

    /**
     * 所属路线对应的md5
     */
    @Nullable
    public final String getRouteMd5() {
        return routeMd5;
    }

    @Nullable
    public final String getTag() {
        return tag;
    }

    @Nullable
    public final String getTagInfo() {
        return tagInfo;
    }

    @NotNull
    public final ArrayList<YellowTipData> getYBannerList() {
        return yBannerList;
    }

    public final int getPriority() {
        return priority;
    }

    public final void setTag(@Nullable String tag) {
        this.tag = tag;
    }

    public final void setTagInfo(@Nullable String tagInfo) {
        this.tagInfo = tagInfo;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * index of tab's view pager
     */
    public final void setIndexOfTab(int indexOfTab) {
    }

    public final void setEventIDs(@Nullable ArrayList<String> eventIDs) {
    }

    public final void setOnRoute(boolean onRoute) {
    }

    public final void setOrgIndexOfTab(int orgIndexOfTab) {
    }

    public final void setType(int type) {
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Returns null only when groupTips is null; otherwise it returns a group, whose banner
         * list may be empty if no tip survives parsing, conversion and filtering.
         */
        @Nullable
        public final YellowTipGroup parseYellowGroupData(@Nullable String routeMd5, boolean onRoute,
                int orgIndexOfTab, int dataType, @Nullable group_yellow_tips_t groupTips) {
            YellowTipGroup group;
            if (groupTips != null) {
                group = new YellowTipGroup();
                group.setType(dataType);
                group.setRouteMd5(routeMd5);
                group.setOnRoute(onRoute);
                group.setOrgIndexOfTab(orgIndexOfTab);
                int eventIdsCount = groupTips.getEventIdsCount();
                // Starts at 0 and is the position read from groupTips in the tip loop further
                // down.
                int tipIndex = 0;
                // Event ids are only handed to the group when the message has at least one.
                if (eventIdsCount > 0) {
                    ArrayList<String> eventIDs = new ArrayList<>();
                    int count = groupTips.getEventIdsCount();
                    for (int i = 0; i < count; i++) {
                        // A zero id has no encoded form
                        eventIDs.add(groupTips.getEventIds(i) == 0L ? ""
                                : JNIGuidanceControl.getInstance().uidCodecEncode(groupTips.getEventIds(i)));
                    }
                    group.setEventIDs(eventIDs);
                }
                // Both decodes share one try, so if decoding tag throws, tagInfo is never
                // attempted and stays null, yet the group is still built and returned.
                try {
                    ByteStringMicro tag = groupTips.getTag();
                    // ByteStringMicro.toString decodes the raw bytes with the named charset, here
                    // GBK.
                    group.setTag(tag != null ? tag.toString("GBK") : null);
                    ByteStringMicro tagInfo = groupTips.getTagInfo();
                    group.setTagInfo(tagInfo != null ? tagInfo.toString("GBK") : null);
                } catch (Exception e) {
                    if (LogUtil2.ROUTE_RESULT.isOpen()) {
                        LogUtil2.ROUTE_RESULT.printException("parse yellow tip group data tag error!", e);
                    }
                }
                if (LogUtil2.ROUTE_RESULT.isOpen()) {
                    LogUtil2.ROUTE_RESULT.print(TAG,
                            "parseYellowGroupData --> routeMd5 = " + group.getRouteMd5() + ", dataType = " + dataType
                            + ", onRoute = " + onRoute + ", orgIndexOfTab = " + orgIndexOfTab + ", tag = "
                            + group.getTag() + ", tagInfo = " + group.getTagInfo());
                }
                int yellowTipsCount = groupTips.getYellowTipsCount();
                // Counts only appended tips, so it can fall behind tipIndex: with four tips where
                // tip 1 fails to parse, tips 0, 2 and 3 get indexOfGroup 0, 1 and 2.
                int indexOfGroup = 0;
                for (; tipIndex < yellowTipsCount; tipIndex++) {
                    YellowTipInfo info = YellowTipInfo.Companion.parse(groupTips.getYellowTips(tipIndex));
                    if (info != null) {
                        YellowTipData tipData = YellowTipDataConverter.convert(info);
                        if (tipData != null) {
                            // 单个分组内黄条元素的顺序索引
                            tipData.setIndexOfGroup(indexOfGroup);
                            // With extra tips disabled, any tip whose extra content is non-empty
                            // is dropped after it has already been given its index.
                            if (!NaviStateUtil.isExtraTipEnabled()) {
                                YellowTipInfo tipInfo = tipData.getInfo();
                                YellowTipExtra extra;
                                String extraContent;
                                if (tipInfo != null && (extra = tipInfo.getExtra()) != null) {
                                    extraContent = extra.getContent();
                                } else {
                                    extraContent = null;
                                }
                                // Tips carrying extra content are skipped while the feature is off
                                if (!TextUtils.isEmpty(extraContent)) {
                                    // Skips the append and the index increment, so the next kept
                                    // tip reuses the same indexOfGroup value.
                                    continue;
                                }
                            }
                            // Appending happens before the priority fold, and only converted,
                            // unfiltered tips reach here.
                            group.getYBannerList().add(tipData);
                            // Folds each added tip's priority into the group with Math.min,
                            // starting from Integer.MAX_VALUE.
                            group.setPriority(Math.min(group.getPriority(), tipData.getPriority()));
                            if (LogUtil2.ROUTE_RESULT.isOpen()) {
                                LogUtil2.ROUTE_RESULT.print(TAG,
                                        "parseYellowTipData --> routeMd5 = " + group.getRouteMd5() + ", dataType = "
                                        + dataType + ", onRoute = " + onRoute + ", orgIndexOfTab = " + orgIndexOfTab
                                        + ", tag = " + group.getTag() + ", indexOfGroup = " + indexOfGroup
                                        + ", data = " + tipData);
                            }
                            // Advances only after a successful append, keeping the indexes of kept
                            // tips contiguous from 0; with tip priorities 5, 2 and 7, the group
                            // priority goes 5, then 2, then stays 2.
                            indexOfGroup++;
                        }
                    }
                }
            } else {
                // A null message yields no group rather than an empty one.
                group = null;
            }
            return group;
        }
    }
}
