/*
 * Yields an array's non-null entries: hasNext moves index f to the next non-null slot and caches
 * it; next returns that value and resets state so scanning resumes.
 */
package app.util.iter

import ic.d_2

// state: 1 = next value ready, 2 = not computed yet, 3 = done, 4 = failed
abstract class ArrayMapIterator<T> : kotlin.collections.Iterator<T> {
    final override fun hasNext(): Boolean {
        require(state != 4)
        when (state) {
            3 -> return false
            1 -> return true
        }
        // Marked failed before scanning, so an exception during the scan leaves every later
        // hasNext failing its require.
        state = 4
        this as d_2.a
        while (true) {
            f++
            val values = `this$0`.c
            if (f >= values.size) {
                state = 3
                break
            } else if (values[f] != null) {
                nextValue = values[f] as T
                state = 1
                break
            }
        }
        return state == 1
    }
    final override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = 2
        return nextValue as T
    }

    var state = 2
    var nextValue: T? = null
}
