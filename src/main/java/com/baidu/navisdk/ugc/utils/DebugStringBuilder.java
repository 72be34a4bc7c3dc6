/*
 * Builds "name=value, " debug text for UGC logging. Appending happens only while UGC logging is
 * enabled, so when it is off each call costs just a check. Every append method returns the
 * underlying buffer so calls can be chained.
 */
package com.baidu.navisdk.ugc.utils;

import com.baidu.navisdk.util.common.LogUtil2;

public final class DebugStringBuilder {
    public StringBuilder buffer;

    public DebugStringBuilder() {
        this(32);
    }

    public DebugStringBuilder(int initialCapacity) {
        if (LogUtil2.UGC.isLoggable()) {
            this.buffer = new StringBuilder(initialCapacity);
        } else {
            // Capacity 0, since nothing is appended while logging stays off.
            this.buffer = new StringBuilder(0);
        }
    }

    public StringBuilder appendString(String name, String value) {
        if (LogUtil2.UGC.isLoggable()) {
            // For example, appendString("city", "Beijing") adds "city=Beijing, ", and the trailing
            // separator is never trimmed.
            return this.buffer.append(name).append("=").append(value).append(", ");
        }
        return this.buffer;
    }

    public StringBuilder appendInt(String name, int value) {
        if (LogUtil2.UGC.isLoggable()) {
            return this.buffer.append(name).append("=").append(String.valueOf(value)).append(", ");
        }
        return this.buffer;
    }

    public StringBuilder appendValue(String value) {
        if (LogUtil2.UGC.isLoggable()) {
            return this.buffer.append(value).append(", ");
        }
        return this.buffer;
    }

    @Override
    public String toString() {
        StringBuilder sb = this.buffer;
        // Prints "null" only if the public buffer field was cleared from outside.
        return sb != null ? sb.toString() : "null";
    }
}
