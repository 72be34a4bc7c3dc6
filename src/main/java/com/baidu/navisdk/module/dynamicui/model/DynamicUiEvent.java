package com.baidu.navisdk.module.dynamicui.model;

/** An event of the dynamic UI layer (the behaviour-guided layer over the page): its name and the action it asks for. */
public class DynamicUiEvent {
    public final String name;
    public final ActionData actionData;

    /**
     * Both fields are final, so an event does not change once made; nulls are kept as given.
     */
    public DynamicUiEvent(String name, ActionData actionData) {
        this.name = name;
        this.actionData = actionData;
    }

    public ActionData getActionData() {
        return actionData;
    }

    /** The action: its key (e.g. the page api to run) and its value. */
    public static class ActionData {
        public final String key;
        public final String value;

        public ActionData(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }
    }
}
