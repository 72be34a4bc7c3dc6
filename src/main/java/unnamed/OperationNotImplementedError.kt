/*
 * An Error, not an Exception, signalling an unimplemented operation, with a default message.
 */
package unnamed

class OperationNotImplementedError(message: String = "An operation is not implemented.") : Error(message)
