package com.baidu.navisdk.pronavi.ui.buttoncollect.data;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * What a dynamic button shows: its name, title (and the titles it switches through), icon (a default icon while an
 * icon from a link loads) and selected icon, text colour, its place in the button list (or first, when on top) and
 * whether it hides by itself.
 */
public class ButtonData {
    /**
     * Fixed at creation. ButtonBuilderBase.findButton looks a logic up by this name.
     */
    public final String name;
    private String title;
    private List<?> titles;
    private int iconRes;
    private int selectedIconRes;
    private int textColor;
    private int index;
    private boolean top;
    private String url;
    private int defaultIconRes;
    private boolean autoHide;

    public ButtonData(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitles(List<?> titles) {
        this.titles = titles;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setSelectedIconRes(int selectedIconRes) {
        this.selectedIconRes = selectedIconRes;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDefaultIconRes(int defaultIconRes) {
        this.defaultIconRes = defaultIconRes;
    }

    public boolean isAutoHide() {
        return autoHide;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every field for logging. The titles list prints through its own toString.
        return "ButtonData(name=" + name + ", title=" + title + ", titles=" + titles + ", iconRes=" + iconRes
                + ", selectedIconRes=" + selectedIconRes + ", textColor=" + textColor + ", index=" + index + ", top=" + top
                + ", url=" + url + ", defaultIconRes=" + defaultIconRes + ", autoHide=" + autoHide + ')';
    }
}
