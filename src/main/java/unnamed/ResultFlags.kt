package unnamed

import kotlin.Function as u12a1u130bu1355u130bu12a1u12a1u12a1

interface ResultFlags<R> : ReflectiveCallable<R>, u12a1u130bu1355u130bu12a1u12a1u12a1<R>{
    fun isPending(): Boolean
    fun isLoaded(): Boolean
    fun isEmpty(): Boolean
    fun isVisible(): Boolean
    /**
     * Re-declared abstract here, so every implementation must supply isExternal itself.
     */
    override fun isExternal(): Boolean
}
