package unnamed

/**
 * Converts the given [Int] value to [UShort] by taking the lowest 16 bits of its value.
 */
@InlineOnlyAnnotation
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
inline fun intToUShort(i: Int): UShort = i.toUShort()


/**
 * Converts the given [Long] value to [UShort] by taking the lowest 16 bits of its value.
 */
@InlineOnlyAnnotation
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
inline fun longToUShort(l: Long): UShort = l.toUShort()


/**
 * Converts the given [Byte] value to [UShort], widening its value if needed.
 */
@InlineOnlyAnnotation
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
inline fun byteToUShort(b: Byte): UShort = b.toUShort()

/**
 * Converts the given [Short] value to [UShort].
 */
@InlineOnlyAnnotation
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
inline fun shortToUShort(s: Short): UShort = s.toUShort()
