/*
 * Describes one message for MessageManager's queue: a tag, a priority, display flags, and the
 * container and content views it puts on screen. Builder fills a single instance in place. build
 * stamps the creation time that isTimeout relies on, while getMessage returns the instance
 * unstamped and serves for tag-only probes. show swaps the content into the container and hide
 * empties it. Equality is by tag ignoring case, which is how the queue finds and removes messages.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.text.StringsKt;

/**
 * This message is not thread safe.
 * */
public final class ViewMessage {
    @Nullable
    public Context     context;
    public int         priority;
    /**
     * Stays at -1 unless build() is called; isTimeout measures elapsed time from this value.
     */
    public long        createTime      = -1L;
    /**
     * A negative value means the message never times out. Otherwise it is a limit in milliseconds
     * of SystemClock.elapsedRealtime, counted from createTime.
     */
    public int         endShowTimeout  = -1;
    public String      tag;

    @Nullable
    public ViewGroup   containerView;
    @Nullable
    public View        contentView;

    public int         type;
    /** Whether show() makes the content visible (else gone) and enabled. */
    public boolean     visible         = true;
    public boolean     enabled         = true;
    /**
     * When true, MessageManager removes the message from its queue as soon as it is shown.
     */
    public boolean     oneShot         = true;
    public boolean     showNextOnCurClose  = true;

    static {
        new Companion();
    }

    public static final class Builder {
        @NotNull
        public ViewMessage message = new ViewMessage();
        public Builder(@NotNull String tag) {
            message.tag = tag;
        }

        /**
         * set priority which is bigger, it's more important
         * */
        @NotNull
        public final Builder setPriority(int p) {
            message.priority = p;
            return this;
        }

        @NotNull
        public final Builder setShowNextOnCurClose(boolean close) {
            message.showNextOnCurClose = close;
            return this;
        }

        @NotNull
        public final Builder setOneShot(boolean one) {
            message.oneShot = one;
            return this;
        }

        @NotNull
        public final Builder setType(int type) {
            message.type = type;
            return this;
        }

        @NotNull
        public final Builder setVisible(boolean visible) {
            message.visible = visible;
            return this;
        }

        @NotNull
        public final Builder setEnabled(boolean enabled) {
            message.enabled = enabled;
            return this;
        }

        @NotNull
        public final Builder setContentView(@Nullable View view) {
            if (view == null) {
                throw new IllegalArgumentException("please set a valid view");
            }
            message.contentView = view;
            return this;
        }

        @NotNull
        public final Builder setContainerView(@Nullable ViewGroup container) {
            if (container == null) {
                throw new IllegalArgumentException("container is null");
            }
            // A context that is already set is kept; otherwise it is taken from the container.
            if (message.context == null) {
                message.context = container.getContext();
            }

            message.containerView = container;
            return this;
        }

        @NotNull
        public final ViewMessage build() {
            // Calling build again restamps the same instance.
            message.createTime = SystemClock.elapsedRealtime();
            return message;
        }

        @NotNull
        public final ViewMessage getMessage() {
            return message;
        }
    }

    public final boolean isShowNextOnCurClose() {
        return showNextOnCurClose;
    }

    public final boolean isOneShot() {
        return oneShot;
    }

    @NotNull
    public final String getTag() {
        return tag;
    }

    public final int getType() {
        return type;
    }

    public final int getPriority() {
        return priority;
    }

    public final boolean isTimeout() {
        // Example: a message created at 1000 ms with a 3000 ms limit and checked at 4500 ms gives
        // 3500 > 3000, so it has timed out. Exactly 3000 ms elapsed still counts as live.
        return endShowTimeout < 0 ? false : SystemClock.elapsedRealtime() - createTime <= endShowTimeout ? false : true;
    }

    public final boolean show() {
        if (containerView != null) {
            // The whole container is emptied, not just a previous content view, so it holds one
            // message at a time. With no content view, the container is left empty and false is
            // returned.
            containerView.removeAllViews();
            if (contentView != null) {
                containerView.addView(contentView);
                contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
                contentView.setEnabled(enabled);
                return true;
            }
        }
        return false;
    }

    public final boolean hide() {
        if (containerView != null) {
            // Removes every child of the container, including views this message did not add.
            containerView.removeAllViews();
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof ViewMessage)) {
            return false;
        }

        String tag2 = ((ViewMessage) obj).getTag();

        // An empty tag on the other message never matches, not even when the other object is this
        // one.
        if (TextUtils.isEmpty(tag2)) {
            return false;
        }

        // Tags match ignoring case, so "Route" and "route" count as the same message for the
        // queue's contains and remove.
        if (StringsKt.equals(tag2, tag, true)) {
            return true;
        }

        // Any remaining case falls back to identity.
        return super.equals(obj);
    }

    public static final class Companion {
        public Companion() {/* EMPTY */}
    }
}
