package unnamed

/**
 * The map behind an [EntrySetView] (the role of kotlin.collections.builders.MapBuilder): a
 * read-only backing refuses every change through [checkIsMutable].
 */
internal class MapBacking<K, V>(private val map: MutableMap<K, V>, private val isReadOnly: Boolean = false) {
    private val entries: Set<Map.Entry<K, V>> get() = map.entries
    val size: Int get() = map.size

    fun isEmpty() = map.isEmpty()
    fun iterator(): Iterator<Map.Entry<K, V>> = entries.iterator()
    fun containsEntry(entry: Map.Entry<K, V>) = entries.contains(entry)
    fun containsAll(elements: Collection<Map.Entry<K, V>>) = entries.containsAll(elements)

    /**
     * Every change goes through here before the map is touched.
     */
    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    fun clear() {
        checkIsMutable()
        map.clear()
    }

    fun removeEntry(entry: Map.Entry<K, V>): Boolean {
        checkIsMutable()
        // Removes the entry only when the key still maps to that value.
        return map.remove(entry.key, entry.value)
    }
}

/**
 * Read-only set of entries whose removals go through [remove] (the role of
 * kotlin.collections.builders.AbstractMapBuilderEntrySet).
 */
internal abstract class AbstractEntryCollection<E : Map.Entry<K, V>, K, V> : AbstractSet<E>() {
    abstract fun add(element: E): Boolean
    abstract fun addAll(elements: Collection<E>): Boolean
    abstract fun clear()
    abstract fun remove(element: E): Boolean

    /**
     * remove(e) is evaluated first, so every element is tried; the result is true if any removal
     * happened.
     */
    open fun removeAll(elements: Collection<E>): Boolean = elements.fold(false) { changed, e -> remove(e) || changed }

    /**
     * The filter builds a separate list first, so nothing is removed while this set is being
     * iterated.
     */
    open fun retainAll(elements: Collection<E>): Boolean = removeAll(filter { it !in elements })
}
