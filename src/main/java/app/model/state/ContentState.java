/*
 * Immutable state holding a visibility flag, a from and a to TripItem, and integer width and
 * height, all fixed at construction.
 */
package app.model.state;

import app.rennero.TripItem;

public final class ContentState extends RelativeHorizontalSegment {

    public final boolean visible;
    public final TripItem from;
    public final TripItem to;
    public final int width;
    public final int height;


    public ContentState(boolean visible, TripItem from, TripItem to, int width, int height) {
        this.visible = visible;
        this.from = from;
        this.to = to;
        this.width = width;
        this.height = height;
    }
}
