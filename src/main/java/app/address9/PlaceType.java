/*
 * Kinds of saved place: home, work, or any other place.
 */
package app.address9;

public enum PlaceType {
    HOME,
    WORK,
    OTHER;

    private PlaceType() {
    }
}
