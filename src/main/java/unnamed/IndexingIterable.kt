/*
 * Each iterator() call invokes the factory afresh and wraps its iterator.
 */
package unnamed

private class IndexingIterable<out T>(private val iteratorFactory: () -> Iterator<T>) : Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> = IndexingIterator(iteratorFactory())
}
