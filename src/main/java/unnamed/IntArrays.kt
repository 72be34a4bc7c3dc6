/*
 * Thin wrappers that build a UIntArray, either from a per-index initializer or from given
 * elements.
 */
package unnamed

@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public inline fun intArray(size: Int, init: (Int) -> UInt): UIntArray {
    return UIntArray(size, init)
}
@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
public inline fun intsOf(vararg elements: UInt): UIntArray {
    return elements
}
