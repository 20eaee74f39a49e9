/*
 * Immutable pair of a library name and a version string, compared by value with any
 * LibraryVersionInfo. Both values must be non-null at construction, so equals and hashCode never
 * meet null fields.
 */
package app.versioning;

import java.util.Objects;

import unnamed.StringBuilderUtils;

public final class LibraryVersion extends LibraryVersionInfo {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Null arguments throw NullPointerException carrying the given message.
        Objects.requireNonNull(libraryName, "Null libraryName");
        this.libraryName = libraryName;
        Objects.requireNonNull(version, "Null version");
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any LibraryVersionInfo, not only this class, and compares through its
        // getters.
        if (o instanceof LibraryVersionInfo) {
            LibraryVersionInfo other = (LibraryVersionInfo) o;
            return libraryName.equals(other.getLibraryName()) && version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash with a fixed constant, multiplies by 1000003 and XORs in the version
        // hash, so equal name and version pairs hash equally.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.b_2.d(StringBuilderUtils.newBuilder("LibraryVersion{libraryName=").append(libraryName)
                .append(", version="), version, "}");
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final String getVersion() {
        return version;
    }
}
