package unnamed

/** Sentinel of a [SynchronizedLazyImpl] whose value is not computed yet. */
internal object UNINITIALIZED_VALUE

/** A lazy value that is already computed; the stdlib's own (kotlin.InitializedLazyImpl) comes from lazyOf. */
internal fun <T> InitializedLazyImpl(value: T): Lazy<T> = lazyOf(value)
