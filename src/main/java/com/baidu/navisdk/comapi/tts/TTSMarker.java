/*
 * Declares an empty interface with no methods or constants.
 */
package com.baidu.navisdk.comapi.tts;

public interface TTSMarker {
}
