/*
 * Immutable value holding the event store's limits: storage cap in bytes, load batch size,
 * critical-section entry timeout, clean-up age and largest blob per row. equals and hashCode both
 * cover all five fields, so configs with the same values are interchangeable.
 */
package event.store;

public final class EventStoreConfig extends EventStoreConfigBase {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes + ", loadBatchSize=" + this.loadBatchSize + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + this.eventCleanUpAge + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any EventStoreConfigBase, not only this class, and compares through its getters,
        // so another implementation with equal values counts as equal.
        if (obj instanceof EventStoreConfigBase) {
            EventStoreConfigBase other = (EventStoreConfigBase) obj;
            if (this.maxStorageSizeInBytes != other.getMaxStorageSizeInBytes() || this.loadBatchSize != other.getLoadBatchSize() || this.criticalSectionEnterTimeoutMs != other.getCriticalSectionEnterTimeoutMs() || this.eventCleanUpAge != other.getEventCleanUpAge() || this.maxBlobByteSizePerRow != other.getMaxBlobByteSizePerRow()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Each long is folded to an int the way Long.hashCode does, as the XOR of its high and low
        // 32 bits. For example, 10485760 fits in 32 bits, so it folds to itself. The running hash
        // is then XORed with each next field and multiplied by 1000003, in declaration order, and
        // int overflow simply wraps.
        int hash = (((int) (storageSize ^ (storageSize >>> 32))) ^ 1000003) * 1000003;
        int batchSize = this.loadBatchSize;
        int hash2 = (hash ^ batchSize) * 1000003;
        int timeout = this.criticalSectionEnterTimeoutMs;
        long cleanUpAge = this.eventCleanUpAge;
        // Continues with the timeout and then the folded clean-up age; the blob size is XORed in
        // last, with no final multiply.
        return (((((hash2 ^ timeout) * 1000003) ^ ((int) (cleanUpAge ^ (cleanUpAge >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow);
    }
}
