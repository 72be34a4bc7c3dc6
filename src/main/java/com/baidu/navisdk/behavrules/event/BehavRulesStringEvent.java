package com.baidu.navisdk.behavrules.event;

/** A behaviour-rule event named by a plain string (an answer to a voice question, say). */
public class BehavRulesStringEvent extends BehavRulesEvent {
    /**
     * Adds nothing to the base event; the string is its name.
     */
    public BehavRulesStringEvent(String name) {
        super(name);
    }
}
