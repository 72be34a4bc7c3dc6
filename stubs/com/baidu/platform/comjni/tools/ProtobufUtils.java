// Stand-in for the native engine's protobuf decoder: decoding needs the engine, which is absent here, so no bytes
// decode to a message.
package com.baidu.platform.comjni.tools;

public final class ProtobufUtils {
    private ProtobufUtils() {
    }

    /** The message of the named type held in the bytes; null here (no engine to decode it). */
    public static Object getMessageLite(String messageName, byte[] data) {
        return null;
    }
}
