package app.animation4;

import kotlin.Unit;

import ro.RouteData;
import app.map.BaseMapController;

/**
 * Moves the submission_polyline_id polyline using the captured RouteData. It uses the same id as
 * SubmissionPolylineSaver.
 */
public final class SubmissionPolylineSetter extends lf0.i implements tf0.n_2 {
    public final BaseMapController map;
    public final RouteData polylineId;

    public SubmissionPolylineSetter(BaseMapController baseMapController, RouteData routeData, jf0.d_2 continuation) {
        super(2, continuation);
        this.map = baseMapController;
        this.polylineId = routeData;
    }

    @Override
    public final jf0.d_2 create(Object obj, jf0.d_2 continuation) {
        return new SubmissionPolylineSetter(this.map, this.polylineId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmissionPolylineSetter) create((ti0.a0_2) obj, (jf0.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        this.map.moveToPoint("submission_polyline_id", this.polylineId);
        return Unit.INSTANCE;
    }
}
