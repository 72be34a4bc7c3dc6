/*
 * Checks Md5 under a plain Application: md5 gives the lowercase hex digest (the standard one for
 * "abc"), md5Latin1 the same digest in uppercase for short and 200-character input, and empty
 * input yields an empty string.
 */
package com.alteno.navigation.httldh

import com.baidu.navisdk.util.common.Md5
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Md5Test {
    @Test
    fun handRolledDigestMatchesThePlatformOne() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5.md5("abc"))
        assertEquals(Md5.md5("abc").uppercase(), Md5.md5Latin1("abc"))
        val long = "x".repeat(200)
        assertEquals(Md5.md5(long).uppercase(), Md5.md5Latin1(long))
        assertEquals("", Md5.md5(""))
    }
}
