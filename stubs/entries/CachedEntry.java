// Stand-in for Firebase Installations' PersistedInstallationEntry: an auth token with the time it
// was created and how long it lives, in seconds.
package entries;

public class CachedEntry {
    private final String token;
    private final long cachedAtSeconds;
    private final long elapsedSeconds;

    public CachedEntry(String token, long cachedAtSeconds, long elapsedSeconds) {
        this.token = token;
        this.cachedAtSeconds = cachedAtSeconds;
        this.elapsedSeconds = elapsedSeconds;
    }

    public String getToken() {
        return token;
    }

    public long getCachedAtSeconds() {
        return cachedAtSeconds;
    }

    public long getElapsedSeconds() {
        return elapsedSeconds;
    }
}
