/*
 * Documented marker for classes, functions, properties and constructors, kept in binaries but not
 * reflection.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR)
@SinceKotlin("1.1")
internal annotation class VersionedTargetMarker
