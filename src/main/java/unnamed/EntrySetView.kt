/*
 * Presents a map's entries as a collection by forwarding size, iteration, lookups and removals to
 * the backing object. Adding entries always throws UnsupportedOperationException, while bulk
 * removal checks mutability on the backing before it delegates to the inherited implementation.
 */
package unnamed

//--------------------------- entries ------------------------------

internal class EntrySetView<K, V>(val backing: MapBacking<K, V>): AbstractEntryCollection<Map.Entry<K, V>, K, V>() {
    override fun iterator(): Iterator<Map.Entry<K, V>> = backing.iterator()
    override val size: Int get() = backing.size

    override fun contains(element: Map.Entry<K, V>) = backing.containsEntry(element)
    override fun containsAll(elements: Collection<Map.Entry<K, V>>) = backing.containsAll(elements)

    override fun isEmpty() = backing.isEmpty()
    /**
     * Entries can only leave the map through this view; adding one is never supported.
     */
    override fun add(element: Map.Entry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }
    override fun addAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        backing.clear()
    }

    override fun remove(element: Map.Entry<K, V>) = backing.removeEntry(element)

    /**
     * checkIsMutable runs before the inherited loop, so it is called even when elements is empty.
     */
    override fun removeAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }
    override fun retainAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
