package app.galois;

/**
 * Holds the shared {@link GaloisField} instance.
 */
public final class GaloisFieldHolder {

    /**
     * Copies the shared instance reference, so every holder uses the same tables and none are
     * rebuilt.
     */
    public final GaloisField field = GaloisField.instance;

}
