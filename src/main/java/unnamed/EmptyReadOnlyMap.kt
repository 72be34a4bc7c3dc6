/*
 * Provides one shared read-only map with no entries that answers every query as empty.
 */
package unnamed

import java.io.Serializable

internal object EmptyReadOnlyMap : kotlin.collections.Map<Any?, Nothing>, Serializable {
    /**
     * Deserialization returns this object, so only one instance exists.
     */
    private fun readResolve(): Any = EmptyReadOnlyMap

    private const val serialVersionUID: Long = 8246714829545688274L

    /**
     * Equals any empty Map, and a hash of 0 fits the Map rule that the hash is the sum of the
     * entry hashes.
     */
    override fun equals(other: Any?): Boolean = other is Map<*,*> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"

    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true
    override fun containsKey(key: Any?): Boolean = false
    override fun containsValue(value: Nothing): Boolean = false
    override fun get(key: Any?): Nothing? = null
    override val keys: Set<Any?> get() = EmptySet
    override val values: Collection<Nothing> get() = EmptyList
    override val entries: Set<Map.Entry<Any?, Nothing>> get() = EmptySet
}
