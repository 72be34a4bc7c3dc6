package unnamed

/** Platform access to suppressed exceptions (kotlin.internal.PlatformImplementations, internal to the stdlib). */
abstract class AbstractExceptionHandler {
    abstract fun addSuppressed(cause: Throwable, exception: Throwable)

    abstract fun suppressed(exception: Throwable): List<Throwable>
}
