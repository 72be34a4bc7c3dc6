package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Scope in which a [ScopedBlock] runs; [invoke] and [invokeScoped] suspend instead of nesting
 * calls on the stack (the part of kotlin.DeepRecursiveScope that [BlockCoroutine] implements).
 */
abstract class ScopeCoroutine<T, R>(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    /**
     * Argument and result types match those of the running block.
     */
    abstract suspend fun invoke(o: T): R

    /**
     * Lets a block call a ScopedBlock of other types without nesting on the stack.
     */
    abstract suspend fun <U, S> invokeScoped(scoped: ScopedBlock<U, S>, o: U): S
}

/** A block run in a [ScopeCoroutine], as kotlin.DeepRecursiveFunction holds it. */
class ScopedBlock<T, R>(val block: suspend ScopeCoroutine<T, R>.(T) -> R)

/** Stored result meaning "no result yet": [BlockCoroutine] then starts the pending call. */
internal val NO_RESULT: Result<Any?> = Result.success(COROUTINE_SUSPENDED)
