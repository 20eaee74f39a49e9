/*
 * Holds an integer x/y pair in final fields. Equality compares both coordinates and the hash
 * combines them, so equal points always land in the same hash bucket.
 */
package app.scan.pattern;

public class IntPoint {
    public final int xCoord;
    public final int yCoord;

    public IntPoint(int x, int y) {
        this.xCoord = x;
        yCoord = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IntPoint)) {
            return false;
        }
        IntPoint t = (IntPoint) o;
        return xCoord == t.xCoord && yCoord == t.yCoord;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.c_2.c(new StringBuilder().append(xCoord).append("("), yCoord, ')');
    }

    @Override
    public final int hashCode() {
        // XOR hash: mirrored points collide, e.g. (3,5) and (5,3) both give 6.
        return xCoord ^ yCoord;
    }
}
