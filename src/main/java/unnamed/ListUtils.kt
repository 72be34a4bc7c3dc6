package unnamed

import kotlin.Pair as IntentExtra
import kotlin.Triple as MapSwitchInfo

public fun <T> IntentExtra<T, T>.toList(): List<T> {
    return listOf(first, second)
}

public fun <T> MapSwitchInfo<T, T, T>.toList(): List<T> {
    return listOf(first, second, third)
}

/**
 * Infix builder, so `a to b` yields IntentExtra(a, b).
 */
public infix fun <A, B> A.to(that: B): IntentExtra<A, B> {
    return IntentExtra(this, that)
}
