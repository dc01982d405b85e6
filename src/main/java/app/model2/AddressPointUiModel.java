/*
 * Immutable value holding a latitude, a longitude and an int number, with equals, hashCode and
 * toString all based on those three fields.
 */
package app.model2;

import format.RequestFactory;

public final class AddressPointUiModel {
    public final double lat;
    public final double lon;
    public final int number;

    public AddressPointUiModel(final double lat, final double lon, final int number) {
        this.lat = lat;
        this.lon = lon;
        this.number = number;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof AddressPointUiModel)) {
                return false;
            }
            final AddressPointUiModel addressPointUiModel = (AddressPointUiModel)o;
            // Double.compare is used instead of ==, so two NaN coordinates count as equal and 0.0
            // differs from -0.0, which keeps equals consistent with Double.hashCode.
            if (Double.compare(this.lat, addressPointUiModel.lat) != 0 || Double.compare(this.lon, addressPointUiModel.lon) != 0 || this.number != addressPointUiModel.number) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int n = Double.hashCode(this.lat);
        // Folds the fields with multiplier 31; with equal coordinates, numbers 1 and 2 give hashes
        // that differ by exactly 1.
        return (n * 31 + Double.hashCode(this.lon)) * 31 + this.number;
    }

    @Override
    public final String toString() {
        final StringBuilder append = new StringBuilder("AddressPointUiModel(lat=").append(this.lat).append(", lon=").append(this.lon).append(", number=");
        return RequestFactory.appendIntAndClose(append, this.number, ")");
    }
}
