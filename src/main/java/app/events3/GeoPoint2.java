/*
 * Immutable latitude and longitude pair stored as primitive doubles, compared by identity.
 */
package app.events3;

public final class GeoPoint2 implements RelativeQuadSegment {
    public final double lat;
    public final double lon;

    public GeoPoint2(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
