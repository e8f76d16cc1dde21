package text.search

/**
 * Splits input into the ranges between matches. nextMatch gives (index, length) of the next match
 * at or after the given index, or null. The last range always runs to the end, so even empty input
 * yields one range, 0..-1.
 */
class RangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextMatch: CharSequence.(currentIndex: Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = RangeIterator()

    private inner class RangeIterator : Iterator<IntRange> {
        // -1 for not calculated, 0 for done, 1 for ready
        var nextState: Int = -1
        // Next found range, null if not yet found or the last range was already consumed
        var nextItem: IntRange? = null

        // Start position of the next range to emit
        var currentStartIndex: Int = startIndex.coerceIn(0, input.length)

        // Where the next search should start from
        var nextStartIndex = currentStartIndex

        // Number of ranges produced so far, checked against limit
        var counter = 0

        private fun calculateNext() {
            if (nextStartIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }

            // && binds tighter than ||, so counter advances only when limit > 0. With limit 2 over
            // "a,b,c" split at ",", the second range is 2..4, the whole rest.
            if (limit > 0 && ++counter >= limit || nextStartIndex > input.length) {
                nextItem =  currentStartIndex..input.lastIndex
                nextStartIndex = -1
            }
            else {
                val match = input.nextMatch(nextStartIndex)
                if (match == null) {
                    nextItem = currentStartIndex..input.lastIndex
                    nextStartIndex = -1
                } else {
                    val (index, length) = match
                    nextItem = currentStartIndex until index
                    currentStartIndex = index + length
                    // Prepare next search start position, advancing by one more char if the match was empty
                    nextStartIndex = currentStartIndex + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }

        override fun next(): IntRange {
            // Check for next if it's not called by the user
            if (nextState == -1) {
                calculateNext()
            }
            // No more items
            if (nextState == 0) {
                throw NoSuchElementException()
            }
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) {
                calculateNext()
            }
            return nextState == 1
        }
    }
}
