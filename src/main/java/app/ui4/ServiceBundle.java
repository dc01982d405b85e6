/*
 * Gathers six services taken from a services.Builder into one object of final fields.
 */
package app.ui4;

import services.Builder;

public final class ServiceBundle {
    public final Settings2 settings;

    public final Network2 network;

    public final Storage storage;

    public final Logger2 logger;

    public final Metrics metrics;

    public final Clock2 clock;

    /**
     * Each field is cast to its concrete type. A value of another type throws ClassCastException,
     * and a null is stored as null.
     */
    public ServiceBundle(Builder builder) {
        this.settings = (Settings2) builder.settings;
        this.network = (Network2) builder.network;
        this.storage = (Storage) builder.storage;
        this.logger = (Logger2) builder.logger;
        this.metrics = (Metrics) builder.metrics;
        this.clock = (Clock2) builder.clock;
    }
}
