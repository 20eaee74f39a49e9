/*
 * Records a pattern segment as an id, its counts array and two ResultPoints, start and end, which
 * share the last constructor argument as their second coordinate.
 */
package app.scan.pattern;

import com.google.zxing.ResultPoint;

public final class PatternSegment {
    public final ResultPoint[] endPoints;
    public final int segmentId;
    public final int[] counts;

    public PatternSegment(int segmentId, int[] counts, int startPoint, int endPoint, int x) {
        this.segmentId = segmentId;
        this.counts = counts;
        endPoints = new ResultPoint[]{
                new ResultPoint(startPoint, x),
                new ResultPoint(endPoint, x)
        };
    }

    /**
     * Identity is the id alone: segments with equal ids are equal and hash alike even when their
     * counts or end points differ.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PatternSegment)) {
            return false;
        } else {
            PatternSegment t = (PatternSegment) o;
            return segmentId == t.segmentId;
        }
    }

    @Override
    public final int hashCode() {
        return segmentId;
    }
}
