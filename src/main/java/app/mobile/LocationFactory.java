/*
 * Builds the values that LocationService2 creates lazily. Selector 0 makes a location request; any
 * other value makes a LocationResultCallback for the owner.
 */
package app.mobile;

import kotlin.jvm.functions.Function0;

import com.huawei.hms.location.LocationRequest;

public final class LocationFactory implements Function0 {

    public final int selector;
    public final LocationService2 owner;

    public LocationFactory(LocationService2 owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (this.selector == 0) {
            // Updates every 500 ms, never faster than every 100 ms, with addresses requested and
            // no minimum displacement.
            LocationRequest request = new LocationRequest();
            request.setInterval(500L);
            request.setPriority(100);
            request.setNeedAddress(true);
            request.setFastestInterval(100L);
            this.owner.getClass();
            request.setSmallestDisplacement(0.0f);
            return request;
        }

        return new LocationResultCallback(this.owner);
    }
}
