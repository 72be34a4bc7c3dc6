package unnamed

/**
 * Marker annotation for classes, functions and properties, kept in source only.
 */
@Retention(AnnotationRetention.SOURCE)
@SinceKotlin("1.5")
@MustBeDocumented
@DeclarationMarker
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class VersionedApi
