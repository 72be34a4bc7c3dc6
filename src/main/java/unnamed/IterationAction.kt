/*
 * Declares exactly two constants, SKIP and TERMINATE, with no attached behaviour.
 */
package unnamed

enum class IterationAction {
    SKIP,
    TERMINATE
}
