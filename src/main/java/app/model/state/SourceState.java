package app.model.state;

import app.ui4.Logger2;

public final class SourceState extends RelativeHorizontalSegment {
    public final Logger2 source;

    /**
     * Keeps the given Logger2 reference; null is not rejected.
     */
    public SourceState(Logger2 source) {
        this.source = source;
    }
}
