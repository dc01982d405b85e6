/*
 * Location provider for a Context. It creates a LocationHelper at once and defers the location
 * request and the result callback through Stdlib.lazy, using LocationFactory selectors 0 and 1.
 * fusedClient starts null and is not set here.
 */
package app.mobile;

import android.content.Context;

import app.location3.LocationHelper;
import app.location3.LocationStatusProvider;
import kotlin.Lazy;
import app.result.Stdlib;

import com.huawei.hms.location.FusedLocationProviderClient;

public final class LocationService2 extends LocationStatusProvider {

    public final LocationHelper helper;
    public final Lazy requestLazy;
    public final Lazy helperLazy;
    public FusedLocationProviderClient fusedClient;

    public LocationService2(Context context) {
        super(context);

        this.helper = new LocationHelper(context);
        this.requestLazy = Stdlib.lazy(new LocationFactory(this, 0));
        this.helperLazy = Stdlib.lazy(new LocationFactory(this, 1));
    }
}
