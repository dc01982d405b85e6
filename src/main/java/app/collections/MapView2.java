package app.collections;

import app.markers.MappedMarker;

import java.util.Map;

/**
 * Map that also carries MappedMarker and exposes unwrap.
 */
public interface MapView2 extends Map, MappedMarker {
    Object unwrap();
}
