/*
 * Tracks TTS text models by speech ID in one shared instance and passes the player's start and end
 * callbacks for those IDs to a single text listener. Callers register models with addModel,
 * connect to the player with addPlayStateListener, and set the receiver with setTextListener. A
 * play callback whose ID matches a stored model forwards that model. An end callback also drops
 * the model from the map. The map is concurrent, so models can be added while callbacks iterate
 * over it and remove from it.
 */
package com.baidu.navisdk.comapi.tts;

import android.text.TextUtils;

import com.baidu.navisdk.util.common.LogUtil2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class BNTTSText {
    
    @org.jetbrains.annotations.NotNull()
    public static final com.baidu.navisdk.comapi.tts.BNTTSText.Companion Companion = new Companion();
    /**
     * Built through Holder, so Companion.getInstance and Holder.getInstance both return this same
     * object.
     */
    @org.jetbrains.annotations.NotNull()
    public static final com.baidu.navisdk.comapi.tts.BNTTSText instance = Holder.INSTANCE.getInstance();
    /**
     * Holds a single receiver that setTextListener replaces; null silences callbacks but does not
     * stop end callbacks from removing entries.
     */
    @org.jetbrains.annotations.Nullable()
    public com.baidu.navisdk.comapi.tts.BNTTSText.TTSTextListener mListener;
    /**
     * Keyed by speech ID, an entry lives from addModel until the end callback for that ID.
     * ConcurrentHashMap rejects null keys, which is why addModel skips models without an ID.
     */
    @org.jetbrains.annotations.NotNull()
    public final java.util.Map<java.lang.String, com.baidu.navisdk.comapi.tts.BNTTSText.BNTTSTextModel> mMap = new ConcurrentHashMap<>();
    @org.jetbrains.annotations.NotNull()
    public com.baidu.navisdk.comapi.tts.TTSPlayerControl.OnTTSPlayStateListener mPlayStateListener = new TTSPlayerControl.OnTTSPlayStateListener() {
        @java.lang.Override()
        public void onPlayStart(@org.jetbrains.annotations.NotNull()
        java.lang.String speechId) {
            // Scans the entries for the one whose key matches, and a callback with no match is
            // ignored. The start callback leaves the entry in place so the matching end callback
            // can still find it.
            for (Map.Entry<java.lang.String, BNTTSTextModel> entry : mMap.entrySet()) {
                java.lang.String key = entry.getKey();
                BNTTSTextModel value = entry.getValue();
                if (!TextUtils.equals(speechId, key)) {
                    continue;
                }
                // Read into a local once, so a concurrent setTextListener(null) cannot null it
                // between the check and the call.
                TTSTextListener listener = mListener;
                if (listener != null) {
                    listener.onTextStart(value);
                }
                break;
            }
        }
        
        @java.lang.Override()
        public void onPlayEnd(@org.jetbrains.annotations.NotNull()
        java.lang.String speechId) {
            for (Map.Entry<java.lang.String, BNTTSTextModel> entry : mMap.entrySet()) {
                java.lang.String key = entry.getKey();
                BNTTSTextModel value = entry.getValue();
                if (!TextUtils.equals(speechId, key)) {
                    continue;
                }
                TTSTextListener listener = mListener;
                if (listener != null) {
                    listener.onTextEnd(value);
                }
                // a finished text is no longer tracked
                mMap.remove(key);
                break;
            }
        }
    };
    
    public final void addModel(@org.jetbrains.annotations.Nullable()
    com.baidu.navisdk.comapi.tts.BNTTSText.BNTTSTextModel model) {
        if (model == null || model.getSpeechId() == null) {
            return;
        }
        // A model whose speech ID is already stored replaces the earlier one.
        mMap.put(model.getSpeechId(), model);
    }
    
    public final void addPlayStateListener() {
        // No text callbacks fire until this runs, because only this hands the play-state listener
        // to the player.
        TTSPlayerControl.addTTSPlayStateListener(mPlayStateListener);
    }
    
    public final void setTextListener(@org.jetbrains.annotations.Nullable()
    com.baidu.navisdk.comapi.tts.BNTTSText.TTSTextListener lis) {
        mListener = lis;
    }
    
    public BNTTSText() {
        super();
    }
    
    public static final class Companion {
        
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.BNTTSText getInstance() {
            return BNTTSText.instance;
        }
        
        public Companion() {
            super();
        }
    }
    
    public static final class Holder {
        @org.jetbrains.annotations.NotNull()
        public static final com.baidu.navisdk.comapi.tts.BNTTSText.Holder INSTANCE = new Holder();
        @org.jetbrains.annotations.NotNull()
        public static final com.baidu.navisdk.comapi.tts.BNTTSText instance = new BNTTSText();
        
        @org.jetbrains.annotations.NotNull()
        public final com.baidu.navisdk.comapi.tts.BNTTSText getInstance() {
            return instance;
        }
        
        public Holder() {
            super();
        }
    }
    
    public static abstract interface TTSTextListener {
        
        public abstract void onTextStart(@org.jetbrains.annotations.NotNull()
        com.baidu.navisdk.comapi.tts.BNTTSText.BNTTSTextModel model);
        
        public abstract void onTextEnd(@org.jetbrains.annotations.NotNull()
        com.baidu.navisdk.comapi.tts.BNTTSText.BNTTSTextModel model);
    }
    
    public static final class BNTTSTextModel {
        @org.jetbrains.annotations.Nullable()
        public java.lang.String json;
        @org.jetbrains.annotations.Nullable()
        public java.lang.String speechId;
        
        /**
         * Parses json again on every call and returns its nActionMode value. It returns null when
         * json is null, when the key is absent, or when parsing fails, and a failure is logged.
         */
        @org.jetbrains.annotations.Nullable()
        public final java.lang.String getAction() {
            if (json != null) {
                try {
                    return new JSONObject(json).optString("nActionMode", null);
                } catch (Exception e) {
                    LogUtil2.TTS.error("getAction err: " + e.getLocalizedMessage());
                    return null;
                }
            }
            return null;
        }
        
        /**
         * 获取发声ID
         * @return speechId
         */
        @org.jetbrains.annotations.Nullable()
        public final java.lang.String getSpeechId() {
            return speechId;
        }
        
        /**
         * Equality and hashCode use only speechId, so two models with the same ID but different
         * json are equal, and two models with null IDs are also equal.
         */
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || BNTTSTextModel.class != other.getClass()) {
                return false;
            }
            BNTTSTextModel model = (BNTTSTextModel) other;
            if (speechId != null) {
                return speechId.equals(model.speechId);
            }
            return model.speechId == null;
        }
        
        @java.lang.Override()
        public int hashCode() {
            return speechId != null ? speechId.hashCode() : 0;
        }
        
        /**
         * Only json and speechId are kept; the speech text and the int argument are not stored.
         */
        public BNTTSTextModel(@org.jetbrains.annotations.Nullable()
        java.lang.String speech, @org.jetbrains.annotations.Nullable()
        java.lang.String json, int model, @org.jetbrains.annotations.Nullable()
        java.lang.String speechId) {
            super();
            this.json = json;
            this.speechId = speechId;
        }
    }
}
