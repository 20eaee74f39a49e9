package app.scan.pattern;

import kc.l_2;

public final class PatternSegment {
    public final l_2[] endPoints;
    public final int segmentId;
    public final int[] counts;

    public PatternSegment(int segmentId, int[] counts, int startPoint, int endPoint, int x) {
        this.segmentId = segmentId;
        // The array is kept as passed, so later writes by the caller show up here.
        this.counts = counts;
        endPoints = new l_2[]{
                new l_2(startPoint, x),
                new l_2(endPoint, x)
        };
    }

    /**
     * Only segmentId counts for equality and hashing. Segments with equal ids but different counts
     * or endpoints collapse to one in sets and maps.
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
