/*
 * Holds a closed range of comparable values in which every empty range compares equal.
 */
package unnamed

internal open class ComparableRange<T : Comparable<T>>(
    override val start: T,
    override val endInclusive: T
) : ClosedRange<T> {
    override fun equals(other: Any?): Boolean {
        if (other !is ComparableRange<*>) {
            return false
        }
        // So 5..1 equals 9..2, and hashCode returns -1 for both to stay consistent.
        return isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive
    }
    override fun hashCode(): Int {
        return if (isEmpty())
            -1
        else
            31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String {
        return "$start..$endInclusive"
    }
}
