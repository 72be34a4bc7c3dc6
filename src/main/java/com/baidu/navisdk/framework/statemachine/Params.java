package com.baidu.navisdk.framework.statemachine;

/** The parameters a transition or a command carries to the states. */
public class Params {
}
