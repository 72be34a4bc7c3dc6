/*
 * Gives each api of the speed service a fixed int id through getId; SET_VALUE has id 1.
 */
package com.baidu.navisdk.speed.constant;

/** Apis the speed service answers. */
public final class SpeedApiType {
    public enum Type {
        SET_VALUE(1);

        private final int id;

        Type(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
