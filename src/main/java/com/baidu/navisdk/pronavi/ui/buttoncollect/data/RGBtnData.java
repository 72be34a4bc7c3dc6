package com.baidu.navisdk.pronavi.ui.buttoncollect.data;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A button of a button row (map mode switch, voice mode): its id (set as the view's tag), name, icon, title, the
 * options it offers, the voice resource spoken for it and its text style.
 */
public class RGBtnData {
    /**
     * Fixed at creation. RGNaviPlayView sets it as the button view's tag, and RGNaviPlayViewModel
     * fills it with the voice mode as text.
     */
    private final String id;
    private String name;
    private int imageRes;
    private String title;
    private List<?> options;
    private int voiceRes;
    private int style;

    public RGBtnData(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getIcon returns the image resource and getText returns the title, under names other than
     * their setters'.
     */
    public int getIcon() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getText() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOptions(List<?> options) {
        this.options = options;
    }

    public void setVoiceRes(int voiceRes) {
        this.voiceRes = voiceRes;
    }

    public int getStyle() {
        return style;
    }

    @NonNull
    @Override
    public String toString() {
        return "RGBtnData(id=" + id + ", name=" + name + ", imageRes=" + imageRes + ", title=" + title + ", options="
                + options + ", voiceRes=" + voiceRes + ", style=" + style + ')';
    }
}
