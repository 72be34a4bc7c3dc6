/*
 * Records and lists suppressed throwables by delegating to Throwable.addSuppressed and
 * Throwable.suppressed.
 */
package unnamed

open class SuppressedExceptionHandler : AbstractExceptionHandler() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }

    override fun suppressed(exception: Throwable): List<Throwable> {
        return exception.suppressed.asList()
    }
}
