/*
 * Documented marker for functions and constructors, kept in class files.
 */
package unnamed

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
@MarkerAnnotation
annotation class DocumentedMarker
