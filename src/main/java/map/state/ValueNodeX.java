/*
 * Immutable StyleNode holding one LatLng2 value set at construction.
 */
package map.state;

import coordinates.LatLng2;

public final class ValueNodeX extends StyleNode {
    public final LatLng2 value;

    public ValueNodeX(LatLng2 value) {
        this.value = value;
    }
}
