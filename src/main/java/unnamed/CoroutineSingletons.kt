/*
 * Defines three singleton enum constants that have no fields or methods.
 */
package unnamed

@SinceKotlin("1.3")
enum class CoroutineSingletons { COROUTINE_SUSPENDED, UNDECIDED, RESUMED }
