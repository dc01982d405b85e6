/*
 * Function applied to a LocationManager that calls one of two static r_2 methods with the stored
 * source. Mode 0 selects r_2.b, and every other mode selects r_2.a.
 */
package app.location2;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r_2;

public final class LocationQuery implements FunctionWithThrowable {
    public final r_2 locationSource;
    public final int mode;

    public LocationQuery(r_2 locationSource, int mode) {
        this.mode = mode;
        this.locationSource = locationSource;
    }

    @Override
    public final Object apply_2(Object locationManagerObj) {
        LocationManager manager = (LocationManager) locationManagerObj;
        switch (mode) {
            case 0:
                return r_2.b(locationSource, manager);
            default:
                // Any non-zero mode, including a negative one, lands here.
                return r_2.a(locationSource, manager);
        }
    }
}
