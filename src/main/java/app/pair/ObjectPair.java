/*
 * Holds two untyped references that are fixed at construction and exposed as final fields.
 */
package app.pair;

public final class ObjectPair {

    public final Object first;

    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
