package com.baidu.navisdk.asr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The voice assistant's switches during guidance, by id (13: the assistant itself), as the UI frames set them. */
public class AsrManager {
    private static final AsrManager INSTANCE = new AsrManager();
    private final Map<Integer, Boolean> switches = new ConcurrentHashMap<>();

    public static AsrManager getInstance() {
        return INSTANCE;
    }

    /** Whether the assistant is in duplex (keeps listening while it speaks) mode. */
    public volatile boolean duplex;

    public boolean isDuplex() {
        return duplex;
    }

    public void setSwitch(int id, boolean on) {
        switches.put(id, on);
    }

    /** Whether the switch is on; a switch never set is off. */
    public boolean isSwitchOn(int id) {
        return Boolean.TRUE.equals(switches.get(id));
    }
}
