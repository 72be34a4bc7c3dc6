/*
 * A RuntimeException built only from a caller-supplied, possibly null, message.
 */
package unnamed

class MessageRuntimeException(message: String?) : RuntimeException(message)
