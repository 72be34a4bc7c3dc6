package unnamed

/** Pairs each element with its index; withIndex() returns the stdlib's kotlin.collections.IndexingIterator. */
internal fun <T> IndexingIterator(iterator: Iterator<T>): Iterator<IndexedValue<T>> = iterator.withIndex()
