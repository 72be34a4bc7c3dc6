/*
 * Holds what a guide panel shows: a Drawable icon and styled text in a SpannableStringBuilder. The
 * no-argument constructor leaves both null until the setters are called.
 */
package com.baidu.navisdk.adapter.struct;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

/*
 * 导航态引导面板数据结构
 */
public class GuidePanelMessage {

    //引导面板左侧显示icon相关
    public Drawable icon;
    //引导面板右侧提示信息相关
    public SpannableStringBuilder stringBuilder;

    public Drawable getIcon(){return icon;}
    public SpannableStringBuilder getStringBuilder(){return stringBuilder;}

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    /**
     * Stores the builder reference, so later edits to that builder change this message's text.
     */
    public void setStringBuilder(SpannableStringBuilder spannableStringBuilder) {
        this.stringBuilder = spannableStringBuilder;
    }

    public GuidePanelMessage(Drawable icon, SpannableStringBuilder spannableStringBuilder) {
        this.icon = icon;
        this.stringBuilder = spannableStringBuilder;
    }

    public GuidePanelMessage() {
    }
}
