package unnamed

import kotlin.Pair
import kotlin.Triple

public fun <T> Pair<T, T>.toList(): List<T> {
    return listOf(first, second)
}

public fun <T> Triple<T, T, T>.toList(): List<T> {
    return listOf(first, second, third)
}

/**
 * Infix builder, so `a to b` yields Pair(a, b).
 */
public infix fun <A, B> A.to(that: B): Pair<A, B> {
    return Pair(this, that)
}
