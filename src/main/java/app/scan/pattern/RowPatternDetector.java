/*
 * Base for one-dimensional readers that work with four-element finder patterns. It gives
 * subclasses reusable count and error buffers plus static helpers. The two error helpers each
 * change one count, at the entry with the smallest or largest error. isValidPatternRatio screens a
 * candidate's proportions, and findClosestPatternIndex maps observed counts to a pattern index.
 */
package app.scan.pattern;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

public abstract class RowPatternDetector extends OneDReader {
    public final int[] finderCounts = new int[4];
    public final int[] counts = new int[8];
    public final float[] errors = new float[4];
    public final float[] bestErrors = new float[4];
    public final int[] startCounts = new int[counts.length / 2];
    public final int[] endCounts = new int[counts.length / 2];

    public static void decrementLeastError(int[] counts, float[] errors) {
        int index = 0;
        float least = errors[0];
        // Only counts.length entries are compared, so errors must be at least that long; ties keep
        // the earliest index, and the same holds for incrementGreatestError.
        for (int y = 1; y < counts.length; ++y) {
            if (errors[y] < least) {
                least = errors[y];
                index = y;
            }
        }
        --counts[index];
    }

    public static void incrementGreatestError(int[] counts, float[] errors) {
        int index = 0;
        float most = errors[0];
        for (int y = 1; y < counts.length; ++y) {
            if (errors[y] > most) {
                most = errors[y];
                index = y;
            }
        }
        ++counts[index];
    }

    public static boolean isValidPatternRatio(int[] pattern) {
        // The first two widths over the total must fall between about 0.79 and 0.89, e.g.
        // {10,9,2,2} gives 19/23 ≈ 0.83; an all-zero pattern gives NaN and is rejected.
        float ratio = (float) (pattern[0] + pattern[1]) / (pattern[0] + pattern[1] + pattern[2] + pattern[3]);
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int value : pattern) {
            if (value > max) {
                max = value;
            }
            if (value < min) {
                min = value;
            }
        }
        // The widest element must be under ten times the narrowest: {10,9,2,2} passes because 10 <
        // 20.
        return max < 10 * min;
    }

    public static int findClosestPatternIndex(int[] p, int[][] patterns) throws NotFoundException {
        for (int i = 0; i < patterns.length; i++) {
            // Returns the first pattern whose total variance is under 0.2, with 0.45 as the
            // per-element limit, not the one with the lowest variance.
            if (OneDReader.patternMatchVariance(p, patterns[i], 0.45f) < 0.2f) {
                return i;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

}
