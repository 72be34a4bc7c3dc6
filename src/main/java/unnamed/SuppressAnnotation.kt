/*
 * Declares a documented marker annotation with a flag that defaults to true, retained in binaries.
 */
package unnamed

@MustBeDocumented
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.TYPE
)
@Retention(AnnotationRetention.BINARY)
annotation class SuppressAnnotation(val suppress: Boolean = true)
