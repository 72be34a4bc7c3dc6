/*
 * Lets a Java Enumeration be looped over with Kotlin for-in.
 */
package unnamed

import java.util.Enumeration

operator fun <T> Enumeration<T>.iterator(): Iterator<T> = object : Iterator<T> {
        override fun hasNext(): Boolean = hasMoreElements()

        override fun next(): T = nextElement()
    }
