/*
 * Immutable style value pairing a LatLng2 position with a float amount, both set at construction.
 */
package map.state;

import coordinates.LatLng2;

public final class ValueFloatStyle extends StyleValue {
    public final LatLng2 value;
    public final float amount;

    public ValueFloatStyle(LatLng2 value, float amount) {
        this.value = value;
        this.amount = amount;
    }
}
