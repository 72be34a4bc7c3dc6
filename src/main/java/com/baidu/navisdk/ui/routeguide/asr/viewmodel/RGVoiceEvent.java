package com.baidu.navisdk.ui.routeguide.asr.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One step of a voice-assistant session: its type, the recognised or shown text, a secondary text, the text being
 * spoken, the index of the part played and, for a multi-part answer, the text of all parts.
 */
public class RGVoiceEvent {
    public final VoiceEventType event;
    public final String text;
    public final String subText;
    public final String playText;
    public final int playIndex;
    public final String multiText;

    /**
     * Any text may be null; nothing here checks the arguments.
     */
    public RGVoiceEvent(VoiceEventType event, String text, String subText, String playText, int playIndex, String multiText) {
        this.event = event;
        this.text = text;
        this.subText = subText;
        this.playText = playText;
        this.playIndex = playIndex;
        this.multiText = multiText;
    }

    public RGVoiceEvent(VoiceEventType event) {
        // Only the type is given: every text is null and playIndex is 0.
        this(event, null, null, null, 0, null);
    }

    /** Kotlin-style default arguments: a set bit i of mask leaves argument i at its default (null or 0). */
    public RGVoiceEvent(VoiceEventType event, String text, String subText, String playText, int playIndex,
            String multiText, int mask, DefaultConstructorMarker marker) {
        // Bit 1 would be event, which has no default, so it is not read. Example: mask 6 (2 | 4)
        // nulls text and subText and keeps the rest.
        this(event, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : subText, (mask & 8) != 0 ? null : playText,
                (mask & 16) != 0 ? 0 : playIndex, (mask & 32) != 0 ? null : multiText);
    }

    /**
     * getType and getEventType return the same field; either may be used.
     */
    public VoiceEventType getType() {
        return event;
    }

    public VoiceEventType getEventType() {
        return event;
    }

    public String getText() {
        return text;
    }

    public String getSubText() {
        return subText;
    }

    public String getPlayText() {
        return playText;
    }

    public String getMultiText() {
        return multiText;
    }

    /** What the event says: the multi-part text when there is one, else the text. */
    public String getContent() {
        return multiText != null ? multiText : text;
    }

    @Override
    public String toString() {
        return "RGVoiceEvent(event=" + event + ", text=" + text + ", subText=" + subText + ", playText=" + playText
                + ", playIndex=" + playIndex + ", multiText=" + multiText + ')';
    }
}
