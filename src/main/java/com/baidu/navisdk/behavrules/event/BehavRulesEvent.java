package com.baidu.navisdk.behavrules.event;

/** A user action in the guidance (a quit, a route switch, a voice-mode change ...) that the behaviour rules learn from. */
public class BehavRulesEvent {
    public final String name;

    public BehavRulesEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Prints the name, e.g. "BehavRulesEvent(quit)"; a null name prints as "null".
        return "BehavRulesEvent(" + name + ")";
    }
}
