package app.map.marker;

/**
 * Declares no methods, so implementing it only adds this type.
 */
public interface MapOverlayTag {
}
