/*
 * Steps from first towards last by step and stops when it lands exactly on last; first 1, last 5,
 * step 2 yields 1, 3, 5.
 */
package util.range

internal class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIterator() {
    internal val finalElement = last
    internal var hasNext: Boolean = if (step > 0) first <= last else first >= last
    internal var next = if (hasNext) first else finalElement

    override fun hasNext() = hasNext

    override fun nextInt(): Int {
        val value = next
        // After last is returned, hasNext turns false. A further call, or any call on an empty
        // progression, throws.
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
