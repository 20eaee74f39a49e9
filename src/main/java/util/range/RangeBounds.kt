/*
 * Lower and upper bounds shared by the range types in this package.
 */
package util.range

interface RangeBounds<T: Comparable<T>> {
    val start: T

    val endInclusive: T
}
