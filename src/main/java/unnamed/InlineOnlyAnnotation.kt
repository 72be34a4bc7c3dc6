package unnamed

/** Marks a function as meant to be inlined only, like kotlin.internal.InlineOnly (which is internal to the stdlib). */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.BINARY)
internal annotation class InlineOnlyAnnotation
