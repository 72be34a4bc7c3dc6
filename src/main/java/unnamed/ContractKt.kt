package unnamed

import kotlin.SinceKotlin
import kotlin.reflect.KProperty0 as ClassRef

// The body is supplied by the compiler; calling it at runtime always fails.
fun ClassRef<*>.isInstanceOf(): Boolean {
   throw NotImplementedError("Implementation is intrinsic")
}

/**
 * Declared for language version 1.2 onward; the body does nothing at runtime.
 */
@SinceKotlin("1.2")
@InlineOnlyAnnotation
fun ClassRef<*>.markReified() {}
