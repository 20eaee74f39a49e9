package app.binding;

/**
 * Field ids of the bindable properties, as the data-binding compiler generates them. The bindings
 * in this package only compare against _all, the id of a whole-binding change.
 */
public class BR {
    public static final int _all = 0;
}
