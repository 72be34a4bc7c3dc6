/*
 * Exposes a BufferedReader's lines as a lazy sequence, reading one line ahead in hasNext and
 * handing it out in next; every iterator reads the same reader, so later iterators continue where
 * earlier ones stopped.
 */
package unnamed

import java.io.BufferedReader
import java.util.NoSuchElementException

private class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextValue: String? = null
        private var done = false

        override fun hasNext(): Boolean {
            // The done flag stops further readLine calls after end of stream.
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                if (nextValue == null) done = true
            }
            return nextValue != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val answer = nextValue
            // Clearing the buffer makes the next hasNext read a new line.
            nextValue = null
            return answer!!
        }
    }
}
