/*
 * Suspend body that removes the map marker with the id "forecastingFlagPrevious". The map
 * controller is its only captured value, so repeated launches always target the same marker id.
 */
package app.animation4;

import kotlin.Unit;

import app.map.BaseMapController;

public final class ForecastingFlagResetter extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;

    public ForecastingFlagResetter(BaseMapController baseMapController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ForecastingFlagResetter(this.map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForecastingFlagResetter) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // The marker is removed by id, so any other forecasting markers are left in place.
        this.map.removeMarkerById("forecastingFlagPrevious");
        return Unit.INSTANCE;
    }
}
