package app.model.state;

import app.ui4.DetailsInput;

public final class SourceState extends RelativeHorizontalSegment {
    public final DetailsInput source;

    /**
     * Keeps the given DetailsInput reference; null is not rejected.
     */
    public SourceState(DetailsInput source) {
        this.source = source;
    }
}
