/*
 * Decides whether a cached entry counts as expired by comparing its cached time plus elapsed
 * seconds with the current time plus a one-hour margin. An entry without a token is expired before
 * any time is checked. A single shared checker is created lazily by getInstance, together with the
 * repository singleton it holds.
 */
package app.session;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import data.ProductsRepository;
import entries.CachedEntry;

public final class CacheExpiryChecker {
    // Entries that expire within this many seconds from now count as expired
    public static final long CACHE_TTL_SECONDS = TimeUnit.HOURS.toSeconds(1);

    public static final Pattern ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final ProductsRepository store;
    public static CacheExpiryChecker instance;

    public CacheExpiryChecker(ProductsRepository store) {
        this.store = store;
    }

    /**
     * Creates the repository singleton first if needed, then the checker on the first call. Later
     * calls return the same checker, which keeps the repository it was built with.
     */
    public static CacheExpiryChecker getInstance() {
        if (ProductsRepository.instance == null) {
            ProductsRepository.instance = new ProductsRepository();
        }
        ProductsRepository store = ProductsRepository.instance;
        if (null == instance) {
            instance = new CacheExpiryChecker(store);
        }
        return instance;
    }

    public final boolean isExpired(final CachedEntry item) {
        // TextUtils.isEmpty treats null and "" alike, so a missing token makes the entry expired.
        if (TextUtils.isEmpty(item.getToken())) return true;
        long cachedAt = item.getCachedAtSeconds();
        long elapsedSeconds = item.getElapsedSeconds();
        long timeElapsed = cachedAt + elapsedSeconds;

        // For cachedAt 1000 and elapsed 3600, the entry ends at 4600. With now at 1000 the limit
        // is 4600, and since 4600 is not below 4600 the entry is still valid. With now at 1001 it
        // is expired.
        return timeElapsed < currentSeconds() + CACHE_TTL_SECONDS;
    }

    public final long currentSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(currentMillis());
    }

    public final long currentMillis() {
        // Throws NullPointerException if the checker holds no repository; the time itself comes
        // from the system clock.
        Objects.requireNonNull(this.store);
        return System.currentTimeMillis();
    }
}
