/*
 * Holds floats in a grid of FloatRow objects addressed by row and column. The rows field holds a
 * HashSet when built by the no-argument constructor and a FloatRow array when built by the sized
 * one. Every accessor casts it to an array, so they work only on a table built with a size.
 */
package app.versioning;

import java.util.HashSet;

import table.FloatRow;

/**
 * Saves data into a two-dimensional table of floating point values.
 */
public final class FloatTable {
    public final Object rows;
    public static volatile FloatTable instance;

    public FloatTable() {
        rows = new HashSet<>();
    }

    /**
     * Each row is created with the same column count; a negative rows value throws
     * NegativeArraySizeException.
     */
    public FloatTable(int rows, int columns) {
        FloatRow[] rs = new FloatRow[rows];
        for (int i = 0; i < rows; i++) {
            rs[i] = new FloatRow(columns);
        }
        this.rows = rs;
    }

    public final void setValue(int row, int column, float value) {
        FloatRow[] rs = (FloatRow[]) rows;
        // Writes straight into the row's values array, while getValue reads through FloatRow.get.
        rs[row].values[column] = value;
    }

    public final float getValue(int row, int column) {
        return ((FloatRow[]) rows)[row].get(column);
    }

    public final FloatRow getRow(int row) {
        return ((FloatRow[]) rows)[row];
    }
}
