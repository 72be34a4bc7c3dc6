package unnamed

/**
 * Annotation that can be used only on annotation classes.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class MetaAnnotation
