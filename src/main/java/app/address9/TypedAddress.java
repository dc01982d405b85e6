/*
 * Rent phase recording which kind of place, home, work or other, an address is.
 */
package app.address9;

public final class TypedAddress extends RentPhase {
    public final PlaceType type;

    public TypedAddress(PlaceType placeType) {
        this.type = placeType;
    }

}
