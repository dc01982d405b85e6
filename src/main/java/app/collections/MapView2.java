package app.collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

/**
 * Map that also carries KMappedMarker and exposes unwrap.
 */
public interface MapView2 extends Map, KMappedMarker {
    Object unwrap();
}
