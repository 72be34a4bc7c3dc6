/*
 * Walks a BooleanArray from index 0 to its end, returning one element per nextBoolean call.
 */
package unnamed

import java.util.NoSuchElementException

private class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
    private var index = 0

    @Override
    public override fun hasNext(): Boolean {
        return index < array.size
    }

    @Override
    public override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a failed read leaves the index at the array size.
            index--
            throw NoSuchElementException(e.message)
        }

    }
}
