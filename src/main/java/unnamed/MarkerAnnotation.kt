package unnamed

/** Meta-annotation of an annotation class that a platform may lack, like kotlin.OptionalExpectation. */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class MarkerAnnotation
