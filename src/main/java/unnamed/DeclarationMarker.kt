package unnamed

/** Meta-annotation marking an annotation class as a declaration marker. */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class DeclarationMarker
