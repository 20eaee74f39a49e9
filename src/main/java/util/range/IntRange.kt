/*
 * Inclusive integer range built on a step-1 IntProgression, mapping start and end to first and
 * last. Any range with first above last is empty, such as EMPTY at 1..0. All empty ranges are
 * equal and hash to -1, while 1..3 hashes to 34.
 */
package util.range

class IntRange(start: Int, endInclusive: Int) : util.range.IntProgression(start, endInclusive, 1), util.range.RangeBounds<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    fun contains(value: Int): Boolean = first <= value && value <= last

    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean {
        return other is IntRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * first + last
    }

    override fun toString(): String = "$first..$last"

    companion object {

        val EMPTY: util.range.IntRange = util.range.IntRange(1, 0)
    }
}
