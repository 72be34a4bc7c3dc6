package unnamed

/**
 * Marker annotation for type parameters.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE_PARAMETER)
annotation class InternalMarker
