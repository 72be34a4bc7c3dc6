/*
 * Converts an Int code to a Char after a range check, and reads a Char's code through toInt.
 */
package unnamed

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import unnamed.WasExperimental

@SinceKotlin(version = "1.5")
@VersionedApi
@WasExperimental(ExperimentalStdlibApi::class)
fun toChar(code: Int): Char {
    if (code < 0 || code > 65535) {
        throw IllegalArgumentException("Invalid Char code: $code")
    }
    return code.toChar()
}

@SinceKotlin(version = "1.5")
@VersionedApi
@WasExperimental(ExperimentalStdlibApi::class)
val Char.code: Int
    get() = this.toInt()
