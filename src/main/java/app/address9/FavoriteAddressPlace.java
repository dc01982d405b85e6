/*
 * Item state for the favorite address: any two instances compare equal whatever string they were
 * built with, which matches the fixed hash and fixed text they all share.
 */
package app.address9;

public final class FavoriteAddressPlace extends ItemState {
    public static final FavoriteAddressPlace FAVORITE_ADDRESS = new FavoriteAddressPlace("FavoriteAddress");

    public FavoriteAddressPlace(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteAddressPlace)) {
            return false;
        }
        // No field is compared, so an instance built with any other string still equals
        // FAVORITE_ADDRESS.
        return true;
    }

    public final int hashCode() {
        return -871689486;
    }

    public final String toString() {
        return "FavoriteAddress";
    }

}
