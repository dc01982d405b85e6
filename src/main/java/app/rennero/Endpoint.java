/*
 * Names the two route ends, DEPARTURE and DESTINATION.
 */
package app.rennero;

public enum Endpoint {
    DEPARTURE,
    DESTINATION
}
