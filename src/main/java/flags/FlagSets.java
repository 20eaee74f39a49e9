package flags;

import java.util.Set;

/**
 * Flags that modules contribute to the application component.
 */
public final class FlagSets {
    private FlagSets() {
    }

    /**
     * Read from the application component; an empty set means no module set a flag.
     */
    public interface EntryPoint {
        Set<Boolean> getFlags();
    }
}
