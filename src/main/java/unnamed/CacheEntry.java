package unnamed;

/**
 * A cached value with the time it was stored and how long it stays valid (both in milliseconds).
 * A new entry holds nothing and is already expired.
 */
public class CacheEntry<T> {

    public final T data;
    public final long timestamp;
    public final long timeToLive;

    public CacheEntry() {
        this(null, 0L);
    }

    public CacheEntry(T data, long timeToLive) {
        this.data = data;
        this.timestamp = System.currentTimeMillis();
        this.timeToLive = timeToLive;
    }
}
