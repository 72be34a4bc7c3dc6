/*
 * Marker for functions, properties and parameters, kept in compiled binaries but not visible to
 * reflection.
 */
package unnamed

import kotlin.experimental.ExperimentalTypeInference

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.VALUE_PARAMETER)
@ExperimentalTypeInference
@SinceKotlin("1.3")
internal annotation class ParameterTargetMarker
