package unnamed

import kotlin.ExperimentalStdlibApi as ApiMarker
import kotlin.SinceKotlin as SinceVersion
import unnamed.WasExperimental as MarkedBy

@SinceVersion(version = "1.5")
@VersionedApi
@MarkedBy(ApiMarker::class)
fun toChar(code: Int): Char {
    // Only 0..65535 fits a UTF-16 Char; other values throw instead of being truncated.
    if (code < 0 || code > 65535) {
        throw IllegalArgumentException("Invalid Char code: $code")
    }
    return code.toChar()
}

@SinceVersion(version = "1.5")
@VersionedApi
@MarkedBy(ApiMarker::class)
val Char.code: Int
    get() = this.toInt()
