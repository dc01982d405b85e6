/*
 * Suspend body that deletes the map layer with the id "previous_polyline_id". It captures only the
 * map controller, so each launch performs that one removal.
 */
package app.animation4;

import kotlin.Unit;

import app.map.BaseMapController;

public final class PreviousPolylineCleaner extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;

    public PreviousPolylineCleaner(BaseMapController baseMapController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PreviousPolylineCleaner(this.map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviousPolylineCleaner) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // This is the only id this class touches; the creation, executing and submission layers
        // stay on the map.
        this.map.removeLayer("previous_polyline_id");
        return Unit.INSTANCE;
    }
}
