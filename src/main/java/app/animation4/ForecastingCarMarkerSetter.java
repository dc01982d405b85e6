/*
 * Suspend body that moves the map marker with the id "forecastingCar" to the captured position,
 * turned to the bearing of the car held in carHolder. create copies the map, position and holder
 * into each new instance.
 */
package app.animation4;

import kotlin.Unit;

import ro.GpsPosition;
import app.map.BaseMapController;
import app.model2.CarHolder;

public final class ForecastingCarMarkerSetter extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;
    public final GpsPosition position;
    public final CarHolder carHolder;

    public ForecastingCarMarkerSetter(BaseMapController baseMapController, GpsPosition gpsPosition, CarHolder carHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.position = gpsPosition;
        this.carHolder = carHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ForecastingCarMarkerSetter(this.map, this.position, this.carHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForecastingCarMarkerSetter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // The bearing is read from carHolder when the body runs, not when the instance is built,
        // so a car replaced in between is reflected; the position stays fixed from construction.
        this.map.moveMarker("forecastingCar", this.position, this.carHolder.getCar().bearing);
        return Unit.INSTANCE;
    }
}
