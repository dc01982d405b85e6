/*
 * Interface adding no members, only a narrower subtype of RelativeQuadSegment.
 */
package app.events3;

public interface EventMarker extends RelativeQuadSegment {
}
