/*
 * Declares status queries for a callable result holder, and redeclares isExternal from a supertype
 * as abstract.
 */
package unnamed

interface ResultFlags<R> : ReflectiveCallable<R>, Function<R>{
    fun isPending(): Boolean
    fun isLoaded(): Boolean
    fun isEmpty(): Boolean
    fun isVisible(): Boolean
    override fun isExternal(): Boolean
}
