package unnamed

import kotlin.SinceKotlin
import kotlin.reflect.KProperty0

// The body is supplied by the compiler; calling it at runtime always fails.
fun KProperty0<*>.isInstanceOf(): Boolean {
   throw NotImplementedError("Implementation is intrinsic")
}

/**
 * Declared for language version 1.2 onward; the body does nothing at runtime.
 */
@SinceKotlin("1.2")
@InlineOnlyAnnotation
fun KProperty0<*>.markReified() {}
