package unnamed

/**
 * Marker annotation for classes, kept in source only.
 */
@Retention(AnnotationRetention.SOURCE)
@SinceKotlin("1.5")
@MustBeDocumented
@DeclarationMarker
@Target(AnnotationTarget.CLASS)
annotation class VersionedApi
