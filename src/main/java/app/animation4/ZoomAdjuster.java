/*
 * Suspend body that sets the map zoom to 1.0; the map controller is its only captured value.
 */
package app.animation4;

import kotlin.Unit;

import app.map.BaseMapController;

public final class ZoomAdjuster extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;

    public ZoomAdjuster(BaseMapController baseMapController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ZoomAdjuster(this.map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZoomAdjuster) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);

        // The zoom is a fixed value, so every run sets the same level whatever the current camera
        // state is.
        this.map.setZoom(1.0d);
        return Unit.INSTANCE;
    }
}
