// Stand-in for the row vector of Compose's least-squares velocity fit (made-up package `table`;
// the served Compose UI no longer has it): a fixed-length row of floats.
package table;

public final class FloatRow {
    public final float[] values;

    public FloatRow(int length) {
        values = new float[length];
    }

    public float get(int index) {
        return values[index];
    }
}
