/*
 * Holds what the voice card shows for one step of a session. The display type is fixed when the
 * model is built; text, hint, colour, weight and icon are set afterwards and start as null, 0,
 * false and the normal icon.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * What the voice card shows for a step of a voice session: how it shows (display type), its text and hint, the text
 * colour and weight, whether the left (listening / rejected) icon shows and which, and a card view of its own.
 */
public final class BNVoiceViewModel {
    public enum DisplayType {
        EMPTY,
        NORMAL_TEXT,
        MINI_TEXT,
        TWO_LINE_RECOMMEND,
        PLAY_WITH_VIEW
    }

    public enum IconType {
        NORMAL,
        REJECT
    }

    /**
     * Final and set only by the constructor, so a card that must show another way needs a new
     * model.
     */
    private final DisplayType displayType;
    private String text;
    private String hintText;
    /**
     * An Android colour int that stays 0 until set, which is fully transparent.
     */
    private int textColor;
    private boolean bold;
    private boolean showLeftIcon;
    private boolean leftAlign;
    /**
     * Starts as NORMAL, so a model shows the normal icon until setIconType is called.
     */
    private IconType iconType = IconType.NORMAL;
    private View cardView;

    public BNVoiceViewModel(DisplayType displayType) {
        this.displayType = displayType;
    }

    public DisplayType getDisplayType() {
        return displayType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isShowLeftIcon() {
        return showLeftIcon;
    }

    public void setShowLeftIcon(boolean showLeftIcon) {
        this.showLeftIcon = showLeftIcon;
    }

    public boolean isLeftAlign() {
        return leftAlign;
    }

    public IconType getIconType() {
        return iconType;
    }

    public void setIconType(IconType iconType) {
        this.iconType = iconType;
    }

    public View getCardView() {
        return cardView;
    }

    @NonNull
    @Override
    public String toString() {
        // Gives the display type, both texts, the weight and the icon state; colour, alignment and
        // the card view are not included.
        return "BNVoiceViewModel(displayType=" + displayType + ", text=" + text + ", hintText=" + hintText + ", bold="
                + bold + ", showLeftIcon=" + showLeftIcon + ", iconType=" + iconType + ')';
    }
}
