package app.animation4;

import kotlin.Unit;

import ro.GpsPosition;
import app.map.BaseMapController;
import app.model2.CarHolder;

/**
 * Moves the forecastingCar marker to the captured position.
 */
public final class ForecastingCarMarkerSetter extends lf0.i implements tf0.n_2 {
    public final BaseMapController map;
    public final GpsPosition position;
    public final CarHolder carHolder;

    public ForecastingCarMarkerSetter(BaseMapController baseMapController, GpsPosition gpsPosition, CarHolder carHolder, jf0.d_2 continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.position = gpsPosition;
        this.carHolder = carHolder;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        return new ForecastingCarMarkerSetter(this.map, this.position, this.carHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForecastingCarMarkerSetter) create((ti0.a0_2) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // The direction comes from carHolder.getCar() when the body runs, not from the moment of
        // construction.
        this.map.moveMarker2("forecastingCar", this.position, this.carHolder.getCar().direction);
        return Unit.INSTANCE;
    }
}
