/*
 * Float range whose start is fixed at 0. It is empty when the end is below 0; all empty ranges
 * compare equal and hash to -1.
 */
package util.range

class ClosedFloatRange(override val endInclusive: Float) : ClosedRange<Float> {
    override val start = 0.0F

    override fun lessThanOrEquals(a: Float, b: Float) = a <= b

    override fun equals(other: Any?): Boolean {
        return other is ClosedFloatRange && ((isEmpty() && other.isEmpty()) || (start == other.start && endInclusive == other.endInclusive))
    }

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String = "$start..$endInclusive"
}
