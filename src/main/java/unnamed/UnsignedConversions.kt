package unnamed

import kotlin.toUInt

/**
 * A negative byte is sign-extended first. For example, (-1).toByte() gives 4294967295, not 255.
 */
public inline fun Byte.toUInt(): UInt = this.toInt().toUInt()

/**
 * Converts this [Short] value to [UInt].
 *
 * If this value is negative, the resulting `UInt` value represents
 * the value returned by `toInt()` method plus 2^32.
 */
public inline fun Short.toUInt(): UInt = this.toInt().toUInt()

/**
 * Converts this [Int] value to [UInt].
 *
 * If this value is negative, the resulting `UInt` value represents
 * the value returned by `toInt()` method plus 2^32.
 */
public inline fun Int.toUInt(): UInt = this.toUInt()

/**
 * Converts this [Long] value to [UInt].
 *
 * If this value is negative, the resulting `UInt` value represents
 * the value returned by `toInt()` method plus 2^32.
 */
public inline fun Long.toUInt(): UInt = this.toInt().toUInt()

/**
 * Converts this [Float] value to [UInt].
 */
public inline fun Float.toUInt(): UInt = this.toDouble().toUInt()

/**
 * Converts this [Double] value to [UInt].
 */
public inline fun Double.toUInt(): UInt = this.toUInt()
