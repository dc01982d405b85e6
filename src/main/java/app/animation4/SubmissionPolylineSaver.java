/*
 * Suspend body that stores the captured list on the map as the path of the
 * "submission_polyline_id" layer through setPath. create passes the same list reference to each
 * new instance.
 */
package app.animation4;

import java.util.ArrayList;

import kotlin.Unit;

import app.map.BaseMapController;

public final class SubmissionPolylineSaver extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseMapController map;
    public final ArrayList points;

    public SubmissionPolylineSaver(BaseMapController baseMapController, ArrayList list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.points = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SubmissionPolylineSaver(this.map, this.points, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmissionPolylineSaver) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        // The list is handed over as it is, so its contents at run time, not at construction,
        // become the path.
        this.map.setPath("submission_polyline_id", this.points);
        return Unit.INSTANCE;
    }
}
