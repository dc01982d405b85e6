/*
 * Stateless event class; every instance equals only itself.
 */
package app.events3;

public final class MarkerEvent implements RelativeQuadSegment {
}
