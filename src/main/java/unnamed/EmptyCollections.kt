package unnamed

/** The stdlib's empty set and list objects (kotlin.collections.EmptySet / EmptyList). */
internal val EmptySet: Set<Nothing> = emptySet()
/**
 * Typed with Nothing, so each is assignable to any element type.
 */
internal val EmptyList: List<Nothing> = emptyList()
