package com.baidu.navisdk.pronavi.data;

/**
 * Common content of a route panel message from the engine: the text shown, the text spoken, the
 * message type, the base map type and an icon address.
 */
public class RoutePanelBaseData {
    /**
     * Unset texts are empty strings rather than null, but the setters pass null through, and
     * toString then prints "null".
     */
    public String uiText = "";
    public String voiceText = "";
    /**
     * -1 means no type has been set yet.
     */
    public int type = -1;
    public int baseMapType;
    public String iconUrl = "";

    public final void setUiText(String uiText) {
        this.uiText = uiText;
    }

    public final void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getBaseMapType() {
        return baseMapType;
    }

    public final void setBaseMapType(int baseMapType) {
        this.baseMapType = baseMapType;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public String toString() {
        return "RoutePanelBaseData(uiText=" + uiText + ", voiceText=" + voiceText + ", type=" + type + ", baseMapType=" + baseMapType + ", iconUrl=" + iconUrl + ')';
    }
}
