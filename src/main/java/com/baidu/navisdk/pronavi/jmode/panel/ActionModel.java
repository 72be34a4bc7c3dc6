package com.baidu.navisdk.pronavi.jmode.panel;

/** An action for the virtual human: do the action with this id, or stop (no id). */
public class ActionModel {
    public enum State {
        DO,
        STOP
    }

    private String actionId;
    /**
     * Starts as STOP, so a new model asks for no action until a state is set.
     */
    private State state = State.STOP;

    /**
     * Returns the id set by setActionId, and null until one is set.
     */
    public String getAction() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "ActionModel(actionId=" + actionId + ", state=" + state + ')';
    }
}
