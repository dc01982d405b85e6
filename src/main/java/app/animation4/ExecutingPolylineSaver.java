/*
 * Suspend body that stores the captured list on the map as the path of the "executing_polyline_id"
 * layer through setPath. The list reference is passed on as it is, so changes made to it before
 * the body runs are included.
 */
package app.animation4;

import java.util.ArrayList;

import kotlin.Unit;

import app.map.BaseMapController;

public final class ExecutingPolylineSaver extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;
    /**
     * create passes this same list to each new instance rather than building a new one.
     */
    public final ArrayList polylineIds;

    public ExecutingPolylineSaver(BaseMapController baseMapController, ArrayList list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.polylineIds = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ExecutingPolylineSaver(this.map, this.polylineIds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExecutingPolylineSaver) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // This writes to the layer that ExecutingPolylineClearer removes.
        this.map.setPath("executing_polyline_id", this.polylineIds);
        return Unit.INSTANCE;
    }
}
