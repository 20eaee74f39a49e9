/*
 * Immutable wrapper around a single boolean, set once by either constructor and read through
 * enabled.
 */
package app.compat;

import android.content.res.Configuration;

public final class BooleanHolder {
    public final boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public BooleanHolder(boolean enabled, Configuration configuration) {
        this.enabled = enabled;
    }
}
