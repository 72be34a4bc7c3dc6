package com.baidu.navisdk.ui.bubble;

/**
 * A bubble (a short tip over the page): its type, where it shows (0 top end, 1 bottom end), its priority, text, how
 * long it shows (ms), its style and its listener.
 */
public class BubbleParams {
    public int bubbleType;
    /**
     * Any value other than 1 shows at the top.
     */
    public int position;
    public int priority;
    public String text;
    /**
     * 0 or less keeps the bubble until it is dismissed.
     */
    public long duration;
    public Style style;
    public BubbleListener listener;

    /** How the bubble looks: style 0 the light one, others the dark one. */
    public class Style {
        /**
         * Style is an inner class, so an instance needs a BubbleParams to be made from, as in
         * params.new Style().
         */
        public int styleType;

        public void setStyleType(int styleType) {
            this.styleType = styleType;
        }
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setListener(BubbleListener listener) {
        this.listener = listener;
    }
}
