/*
 * Range bounds plus emptiness, decided by the implementor's own comparison.
 */
package util.range

interface ClosedRange<T: Comparable<T>> : RangeBounds<T> {

    fun lessThanOrEquals(a: T, b: T): Boolean

    fun isEmpty(): Boolean = !lessThanOrEquals(start, endInclusive)
}
