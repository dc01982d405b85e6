/*
 * Immutable pair of boxed Double values; either may be null, since the constructor does not check.
 */
package app.events3;

public final class DoubleEvent implements RelativeQuadSegment {
    public final Double first;
    public final Double second;

    public DoubleEvent(Double first, Double second) {
        this.first = first;
        this.second = second;
    }
}
