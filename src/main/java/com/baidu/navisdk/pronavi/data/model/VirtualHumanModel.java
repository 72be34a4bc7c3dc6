package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pageframe.store.data.BNBaseM;
import com.baidu.navisdk.pronavi.jmode.asr.AsrMode;
import com.baidu.navisdk.pronavi.jmode.panel.ActionModel;

/** The voice assistant's figure: the voice packet in use (and so its mode) and the action it is to play. */
public final class VirtualHumanModel extends BNBaseM {
    /**
     * Both getters for the voice packet return this same live data.
     */
    private final MutableLiveData<VoicePacket> voicePacket = new MutableLiveData<>();
    private final MutableLiveData<ActionModel> action = new MutableLiveData<>();

    /**
     * Same live data as getVoicePacket().
     */
    public MutableLiveData<VoicePacket> getVoicePacketData() {
        return voicePacket;
    }

    public MutableLiveData<VoicePacket> getVoicePacket() {
        return voicePacket;
    }

    public MutableLiveData<ActionModel> getActionData() {
        return action;
    }

    /** A voice packet: its id, the assistant mode it brings and, for a digital human, the figure's id and config. */
    public static final class VoicePacket {
        private final String voiceId;
        private final AsrMode mode;
        private final String humanId;
        private final String humanConfig;

        public VoicePacket(String voiceId, AsrMode mode, String humanId, String humanConfig) {
            this.voiceId = voiceId;
            this.mode = mode;
            this.humanId = humanId;
            this.humanConfig = humanConfig;
        }

        /**
         * Without a digital human, the human id and config are null.
         */
        public VoicePacket(String voiceId, AsrMode mode) {
            this(voiceId, mode, null, null);
        }

        public String getVoiceId() {
            return voiceId;
        }

        public AsrMode getMode() {
            return mode;
        }

        /**
         * Returns the same value as getMode().
         */
        public AsrMode getHumanType() {
            return mode;
        }

        public String getHumanId() {
            return humanId;
        }

        public String getHumanConfig() {
            return humanConfig;
        }

        @Override
        public String toString() {
            return "VoicePacket(voiceId=" + voiceId + ", mode=" + mode + ", humanId=" + humanId + ", humanConfig=" + humanConfig + ')';
        }
    }
}
