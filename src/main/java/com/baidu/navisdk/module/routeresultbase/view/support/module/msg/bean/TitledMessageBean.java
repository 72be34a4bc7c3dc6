/*
 * Extends the base message with a title, a subtitle, a scroll flag and a mutable line limit that
 * starts at 2. TextMessageView shows the title and applies scroll and maxLines, while
 * RecommendMessageView shows the title and subtitle.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean;

import android.text.TextUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class TitledMessageBean extends BaseMessageBean {
    @NotNull
    public final String title;
    @NotNull
    public final String subTitle;
    public final boolean scroll;
    /**
     * TextMessageView treats the value 2 as "keep the layout's own line count", so only other
     * values take effect.
     */
    public int maxLines;

    public TitledMessageBean(int type, @NotNull String text, @NotNull String title, @NotNull String subTitle,
            boolean scroll) {
        super(type, text);
        this.title = title;
        this.subTitle = subTitle;
        this.scroll = scroll;
        maxLines = 2;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.START;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getSubTitle() {
        return subTitle;
    }

    public final boolean isScroll() {
        return scroll;
    }

    public final int getMaxLines() {
        return maxLines;
    }

    // Bits of mask mark omitted arguments: 8 -> subTitle defaults to "", 0x10 -> scroll defaults to false
    public TitledMessageBean(int type, String text, String title, String subTitle, boolean scroll, int mask,
            DefaultConstructorMarker marker) {
        // For example, mask 0x18 yields subTitle "" and scroll false whatever was passed, while
        // mask 8 keeps the given scroll. No other bits of the mask are read, and the marker is not
        // read at all.
        this(type, text, title, (mask & 8) != 0 ? "" : subTitle, (mask & 0x10) != 0 ? false : scroll);
    }
}
