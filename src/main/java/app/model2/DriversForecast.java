/*
 * Immutable wrapper around an ArrayList of forecasts; equals, hashCode and toString all delegate
 * to that list.
 */
package app.model2;

import helpers.ToStringHelper;

import java.util.ArrayList;

public final class DriversForecast {
    public final ArrayList driversForecast;

    public DriversForecast(final ArrayList driversForecast) {
        this.driversForecast = driversForecast;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof DriversForecast)) {
                return false;
            }
            // ArrayList equality compares elements pairwise and in order, so the same forecasts in
            // another order make the objects unequal.
            if (!this.driversForecast.equals(((DriversForecast)o).driversForecast)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list makes both this and equals throw NullPointerException, because the
        // constructor accepts null.
        return this.driversForecast.hashCode();
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("DriversForecast(driversForecast="), this.driversForecast, ")");
    }
}
