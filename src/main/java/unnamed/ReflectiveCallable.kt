package unnamed

import kotlin.reflect.KCallable

/** A callable that tells whether it is declared external (implemented outside Kotlin). */
interface ReflectiveCallable<out R> : KCallable<R> {
    /**
     * True for a declaration marked with Kotlin's external modifier.
     */
    fun isExternal(): Boolean
}
