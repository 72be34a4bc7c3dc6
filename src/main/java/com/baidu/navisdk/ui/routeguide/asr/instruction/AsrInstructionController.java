package com.baidu.navisdk.ui.routeguide.asr.instruction;

/**
 * Whether the guidance's last action was asked for by a voice instruction, and from where the instruction came; the
 * action's statistics read it once and clear it.
 */
public final class AsrInstructionController {
    public static final AsrInstructionController INSTANCE = new AsrInstructionController();
    private volatile boolean triggered;
    private volatile String triggerSource;

    private AsrInstructionController() {
    }

    public boolean isTriggered() {
        return triggered;
    }

    /**
     * Whoever reads this for an action's statistics sets it back to false, so the next action is
     * not counted as voice-asked.
     */
    public void setTriggered(boolean triggered) {
        this.triggered = triggered;
    }

    public String getTriggerSource() {
        return triggerSource;
    }
}
