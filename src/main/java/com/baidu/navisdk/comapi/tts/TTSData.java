/*
 * Holds the settings for one TTS broadcast: speech text, speech ID, preempt flag, tag, scene,
 * module, insert type and an enable-be-insert flag. These are assembled through a fluent Builder.
 * The builder collects values and can encode an action mode, display text and interrupt flag as a
 * JSON string, and build copies the values into a new TTSData. As its last step, build reads that
 * JSON back. When the JSON carries the interrupt flag, build overrides the insert type with 2 for
 * true or 0 for false, on both the builder and the result.
 */
package com.baidu.navisdk.comapi.tts;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class TTSData {
    @org.jetbrains.annotations.Nullable()
    public java.lang.String speechId;
    public boolean bPreempt;
    @org.jetbrains.annotations.Nullable()
    public java.lang.String pstrTag;
    @org.jetbrains.annotations.Nullable()
    public java.lang.String scene;
    @org.jetbrains.annotations.Nullable()
    public java.lang.String speech;
    public int module;
    /**
     * Defaults to 0. When the object is built, a JSON text holding bIsJavirsCanInterrupt replaces
     * whatever was set with 2 or 0.
     */
    public int insertType;
    /**
     * Defaults to true here and in the builder.
     */
    public boolean isEnableBeInsert = true;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getSpeechId() {
        return speechId;
    }
    
    public final void setSpeechId(@org.jetbrains.annotations.Nullable()
    java.lang.String speechId) {
        this.speechId = speechId;
    }
    
    public final boolean getBPreempt() {
        return bPreempt;
    }
    
    public final void setBPreempt(boolean bPreempt) {
        this.bPreempt = bPreempt;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getPstrTag() {
        return pstrTag;
    }
    
    public final void setPstrTag(@org.jetbrains.annotations.Nullable()
    java.lang.String pstrTag) {
        this.pstrTag = pstrTag;
    }
    
    public final void setScene(@org.jetbrains.annotations.Nullable()
    java.lang.String scene) {
        this.scene = scene;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getSpeech() {
        return speech;
    }
    
    public final void setSpeech(@org.jetbrains.annotations.Nullable()
    java.lang.String speech) {
        this.speech = speech;
    }
    
    public final int getModule() {
        return module;
    }
    
    public final void setModule(int module) {
        this.module = module;
    }
    
    public final void setInsertType(int insertType) {
        this.insertType = insertType;
    }
    
    public final void setEnableBeInsert(boolean isEnableBeInsert) {
        this.isEnableBeInsert = isEnableBeInsert;
    }
    
    public final void setNeedSpec(boolean needSpec) {
    }
    
    public final void setJsonText(@org.jetbrains.annotations.Nullable()
    java.lang.String jsonText) {
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        // The label reads TTSModel and the module field is printed as model=.
        return "TTSModel{speechId='" + speechId + "', speech='" + speech + "', model=" + module + ", pstrTag='" + pstrTag
                + "', bPreempt=" + bPreempt + ", scene='" + scene + "', insertType=" + insertType + ", isEnableInsert="
                + isEnableBeInsert + "}";
    }
    
    public TTSData() {
        super();
    }
    
    public static final class Builder {
        public int module;
        @org.jetbrains.annotations.Nullable()
        public java.lang.String speechId;
        public boolean bPreempt;
        @org.jetbrains.annotations.Nullable()
        public java.lang.String pstrTag;
        @org.jetbrains.annotations.Nullable()
        public java.lang.String scene;
        public int insertType;
        public boolean enableBeInsert = true;
        /**
         * Set by setJsonText or by the action setters; whichever runs last replaces the whole
         * string.
         */
        @org.jetbrains.annotations.Nullable()
        public java.lang.String jsonText;
        /**
         * Required through the constructor and never changed afterwards.
         */
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String speech;
        public boolean needSpec = true;
        
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.TTSData.Builder setBPreempt(boolean bPreempt) {
            this.bPreempt = bPreempt;
            return this;
        }
        
        /**
         * 是否可被插入
         */
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.TTSData.Builder setEnableBeInsert(boolean enableBeInsert) {
            this.enableBeInsert = enableBeInsert;
            return this;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.TTSData.Builder setPstrTag(@org.jetbrains.annotations.Nullable()
        java.lang.String pstrTag) {
            this.pstrTag = pstrTag;
            return this;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.TTSData.Builder setScene(@org.jetbrains.annotations.Nullable()
        java.lang.String scene) {
            this.scene = scene;
            return this;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.TTSData.Builder setSpeechId(@org.jetbrains.annotations.Nullable()
        java.lang.String speechId) {
            this.speechId = speechId;
            return this;
        }
        
        /**
         * 设置插入类型，默认0
         */
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.TTSData.Builder setInsertType(int insertType) {
            this.insertType = insertType;
            return this;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.TTSData.Builder setNeedSpec(boolean needSpec) {
            this.needSpec = needSpec;
            return this;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.TTSData.Builder setJsonText(@org.jetbrains.annotations.Nullable()
        java.lang.String jsonText) {
            this.jsonText = jsonText;
            return this;
        }
        
        /**
         * @param actionMode action mode
         * @param javirsDisplayText 自定义数字人显示文字
         * @param isCanInterrupt whether the broadcast may be interrupted
         * @return this builder
         */
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.TTSData.Builder setJavirsAction(@org.jetbrains.annotations.NotNull()
        java.lang.String actionMode, @org.jetbrains.annotations.NotNull()
        java.lang.String javirsDisplayText, boolean isCanInterrupt) {
            // Builds a fresh object, so any earlier jsonText is replaced, not merged. An empty
            // actionMode omits nActionMode, while the display text and the interrupt flag are
            // always written. Example: setActionMode("x") yields
            // {"nActionMode":"x","JavirsDisplayText":"","bIsJavirsCanInterrupt":false}.
            try {
                JSONObject object = new JSONObject();
                if (!TextUtils.isEmpty(actionMode)) {
                    object.put("nActionMode", actionMode);
                }
                object.put("JavirsDisplayText", javirsDisplayText);
                object.put("bIsJavirsCanInterrupt", isCanInterrupt);
                jsonText = object.toString();
                return this;
            } catch (JSONException e) {
                // JSONException is checked, so it is rethrown unchanged through sneakyThrow
                // instead of being declared or wrapped.
                throw sneakyThrow(e);
            }
        }
        
        /**
         * Runs at the end of build so it can override the insert type that build copied just
         * before.
         */
        private final void applyInterruptType(com.baidu.navisdk.comapi.tts.TTSData data) {
            try {
                java.lang.String jsonText = this.jsonText;
                JSONObject object;
                if (jsonText != null) {
                    object = new JSONObject(jsonText);
                } else {
                    object = null;
                }
                // Only the presence of the key decides whether an override happens; a true value
                // maps to 2 and a false value to 0. Example: setInsertType(1) followed by
                // setAction("a", "b") builds with insertType 0, because setAction writes the flag
                // as false. setJavirsAction with true builds with 2. Without jsonText or without
                // the key, the set value stays.
                if (object != null && object.has("bIsJavirsCanInterrupt")) {
                    int type = 0;
                    if (object.optBoolean("bIsJavirsCanInterrupt", false)) {
                        type = 2;
                    }
                    // Also written back to the builder, so the derived value stays even if
                    // jsonText later loses the flag.
                    insertType = type;
                    data.setInsertType(type);
                }
            } catch (JSONException e) {
                // malformed JSON leaves the insert type unchanged
            }
        }
        
        /**
         * @param actionMode Broadcast action mode
         * @param javirsDisplayText 自定义数字人显示文字
         * @return this builder
         */
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.TTSData.Builder setAction(@org.jetbrains.annotations.NotNull()
        java.lang.String actionMode, @org.jetbrains.annotations.NotNull()
        java.lang.String javirsDisplayText) {
            // Same as setJavirsAction with the interrupt flag false, which makes build set
            // insertType to 0.
            return setJavirsAction(actionMode, javirsDisplayText, false);
        }
        
        /**
         * @param actionMode Broadcast action mode
         * @return this builder
         */
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.TTSData.Builder setActionMode(@org.jetbrains.annotations.NotNull()
        java.lang.String actionMode) {
            // Leaves the display text empty and the interrupt flag false, so this also forces
            // insertType 0 at build time.
            return setJavirsAction(actionMode, "", false);
        }
        
        /**
         * Hands each builder value to the matching TTSData setter, then lets applyInterruptType
         * override insertType. Swapping those two steps would let an explicit setInsertType value
         * win.
         */
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.TTSData build() {
            TTSData data = new TTSData();
            data.setModule(module);
            data.setSpeech(speech);
            data.setPstrTag(pstrTag);
            data.setSpeechId(speechId);
            data.setBPreempt(bPreempt);
            data.setScene(scene);
            data.setNeedSpec(needSpec);
            data.setInsertType(insertType);
            data.setEnableBeInsert(enableBeInsert);
            data.setJsonText(jsonText);
            applyInterruptType(data);
            return data;
        }
        
        /**
         * speech is the only required value. needSpec and enableBeInsert start true, insertType
         * starts at 0, and the rest start null or false.
         */
        public Builder(@org.jetbrains.annotations.NotNull()
        java.lang.String speech) {
            super();
            this.speech = speech;
            needSpec = true;
            enableBeInsert = true;
        }
        
        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original exception object is thrown as is. The
            // RuntimeException return type only lets callers write throw sneakyThrow(e), so the
            // compiler sees the method end.
            throw (T) thrown;
        }
    }
}
