/*
 * Immutable style value holding one LatLng2 value set at construction.
 */
package map.state;

import coordinates.LatLng2;

public final class ValueStyleM extends StyleValue {
    public final LatLng2 value;

    public ValueStyleM(LatLng2 value) {
        this.value = value;
    }
}
