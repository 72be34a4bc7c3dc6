/*
 * Checks that cancelling the assistant with true right after it starts speaking leaves
 * TTSPlayerControl with no current speech.
 */
package com.baidu.navisdk.asr

import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import org.junit.Assert.assertNull
import org.junit.Test

class AsrManagerTest {
    @Test
    fun cancellingTheAssistantWhileItSpeaksStopsItsSpeech() {
        AsrManager.getInstance().speak("你想去哪里")
        AsrManager.getInstance().cancel(true)
        assertNull(TTSPlayerControl.getTTSSpeech())
    }
}
