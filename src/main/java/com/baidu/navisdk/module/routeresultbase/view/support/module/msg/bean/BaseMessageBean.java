/*
 * Holds the fields every message shares: a fixed integer type and non-null text, plus visible and
 * enabled flags that start true and stay writable through the public fields.
 * AbsMessageView.toViewMessage copies all four into a ViewMessage.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean;

import org.jetbrains.annotations.NotNull;

public class BaseMessageBean {
    public final int type;
    @NotNull
    public final String text;
    public boolean visible;
    public boolean enabled;

    public BaseMessageBean(int type, @NotNull String text) {
        this.type = type;
        this.text = text;
        enabled = true;
        visible = true;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final int getType() {
        return type;
    }

    @NotNull
    public final String getText() {
        return text;
    }

}
