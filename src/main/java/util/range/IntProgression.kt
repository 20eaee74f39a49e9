package util.range

/**
 * Values from first, stepping by step, up to last. last is the final value actually reached,
 * e.g. 1, 6 and step 2 give last 5.
 */
open class IntProgression(start: Int, endInclusive: Int, @JvmField val step: Int) : Iterable<Int> {
    @JvmField
    val first: Int = start

    @JvmField
    val last: Int = lastElement(start, endInclusive, step)

    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
    }

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    private companion object {
        fun lastElement(start: Int, end: Int, step: Int): Int = when {
            step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
            step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
            else -> end
        }

        // Taken modulo separately so that end - start cannot overflow.
        fun differenceModulo(a: Int, b: Int, c: Int): Int = Math.floorMod(Math.floorMod(a, c) - Math.floorMod(b, c), c)
    }
}
