/*
 * Holds collection limits and a lazily created shared instance. getInstance uses double-checked
 * locking and publishes the instance only after applyDefaults has run, so callers of getInstance
 * never see zeroed fields. Other code, such as PrefsStore, also creates private copies and calls
 * applyDefaults itself.
 */
package anr;

public final class CollectConfig {
    public static volatile CollectConfig instance;
    public int maxCount;
    public int intervalMs;
    public long maxRecords;
    public long timeoutMs;

    public static CollectConfig getInstance() {
        if (instance == null) {
            synchronized (CollectConfig.class) {
                if (instance == null) {
                    CollectConfig config = new CollectConfig();
                    config.applyDefaults();
                    instance = config;
                }
            }
        }
        return instance;
    }

    public final void applyDefaults() {
        this.maxCount = 60;
        this.intervalMs = 1000;
        this.maxRecords = 240L;
        this.timeoutMs = 30000L;
    }
}
