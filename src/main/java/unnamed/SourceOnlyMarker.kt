package unnamed

/**
 * Source-only annotation for files.
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FILE)
public annotation class SourceOnlyMarker
