package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class BlockCoroutine<T, R>(block: suspend ScopeCoroutine<T, R>.(T) -> R, o: T) : ScopeCoroutine<T, R>(null), Continuation<R> {

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Wraps [completion] so that resuming it restores [block] and [completion] of this scope
     * and stores the result for the call loop.
     */
    private fun createContinuation(@Suppress("NAME_SHADOWING") block: suspend ScopeCoroutine<*, *>.(Any?) -> Any?, completion: Continuation<Any?>): Continuation<Any?> =
        Continuation(EmptyCoroutineContext) {
            this.block = block
            this.completion = completion
            this.name = it
        }

    @Suppress("UNCHECKED_CAST")
    private var block = block as suspend ScopeCoroutine<*, *>.(Any?) -> Any?
    @Suppress("UNCHECKED_CAST")
    private var completion: Continuation<Any?>? = this as Continuation<Any?>

    private var adapter: Any? = o
    private var name: Result<Any?> = NO_RESULT

    /**
     * Suspends the caller and stores the argument; the block is then run by the loop in [await].
     */
    override suspend fun invoke(o: T): R = suspendCoroutineUninterceptedOrReturn { cont ->
        @Suppress("UNCHECKED_CAST")
        completion = cont as Continuation<Any?>
        adapter = o
        COROUTINE_SUSPENDED
    }

    /**
     * Runs the stored block and resumes the pending continuations until this scope completes.
     */
    @Suppress("UNCHECKED_CAST")
    fun await(): R {
        // Resuming in a loop keeps the stack depth constant however deeply invoke and invokeScoped
        // nest.
        while (true) { // resume in a loop instead of recursing
            val name = name
            val completion = completion
            if (completion != null) {
                // NO_RESULT means invoke or invokeScoped left a pending call with its argument in
                // adapter; otherwise name holds a result for completion.
                if (NO_RESULT == name) { // initiate block invocation
                    val result = try {
                        (block as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(this, adapter, completion)
                    } catch (throwable: Throwable) {
                        // A throwing block fails its caller's continuation instead of escaping
                        // await.
                        completion.resumeWith(Result.failure(throwable))
                        continue
                    }
                    if (result !== COROUTINE_SUSPENDED) completion.resumeWith(Result.success(result))
                } else { // continue with the stored result
                    // Reset before resuming, so the next pass starts a new call unless a result is
                    // stored again.
                    this.name = NO_RESULT
                    completion.resumeWith(name)
                }
            } else {
                // completion is null only after resumeWith on this outermost continuation; a
                // failure is rethrown here.
                return name.getOrThrow() as R
            }
        }
    }

    override suspend fun <U, S> invokeScoped(scoped: ScopedBlock<U, S>, o: U): S = suspendCoroutineUninterceptedOrReturn { cont ->
        @Suppress("UNCHECKED_CAST")
        val block = scoped.block as suspend ScopeCoroutine<*, *>.(Any?) -> Any?
        val currentBlock = this.block
        // A different block gets a wrapping continuation that restores the current block and
        // completion when it finishes; the same block needs no wrapping.
        if (block !== currentBlock) {
            this.block = block
            @Suppress("UNCHECKED_CAST")
            this.completion = createContinuation(currentBlock, cont as Continuation<Any?>)
        } else {
            @Suppress("UNCHECKED_CAST")
            this.completion = cont as Continuation<Any?>
        }
        this.adapter = o
        COROUTINE_SUSPENDED
    }

    override fun resumeWith(result: Result<R>) {
        completion = null
        name = result
    }
}
