/*
 * Suspend body that deletes the map layer with the id "executing_polyline_id". It holds only the
 * map controller, so each launch through invoke and create repeats the same single removal.
 */
package app.animation4;

import kotlin.Unit;

import app.map.BaseMapController;

public final class ExecutingPolylineClearer extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;

    public ExecutingPolylineClearer(BaseMapController baseMapController, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ExecutingPolylineClearer(this.map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExecutingPolylineClearer) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // This id is shared with ExecutingPolylineSaver and ExecutingPolylineSetter.
        this.map.removeLayer("executing_polyline_id");
        return Unit.INSTANCE;
    }
}
