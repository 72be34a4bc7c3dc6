/*
 * Function type of one argument, called with call syntax through invoke.
 */
package unnamed

internal interface UnaryFunction<in P1, out R> : Function<R> {
    public operator fun invoke(p1: P1): R
}
