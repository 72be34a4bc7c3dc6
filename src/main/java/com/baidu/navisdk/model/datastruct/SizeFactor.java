package com.baidu.navisdk.model.datastruct;

/** How much one component (by its uid) is scaled beyond the screen's scale, in landscape and in portrait. */
public class SizeFactor {
    /**
     * All fields are final, so a factor is replaced, never changed.
     */
    public final String uid;
    public final float landscapeFactor;
    public final float portraitFactor;

    /**
     * No range check on either factor.
     */
    public SizeFactor(String uid, float landscapeFactor, float portraitFactor) {
        this.uid = uid;
        this.landscapeFactor = landscapeFactor;
        this.portraitFactor = portraitFactor;
    }

    public float getLandscapeFactor() {
        return landscapeFactor;
    }

    public float getPortraitFactor() {
        return portraitFactor;
    }

    @Override
    public String toString() {
        return "SizeFactor(uid=" + uid + ", landscape=" + landscapeFactor + ", portrait=" + portraitFactor + ')';
    }
}
