/*
 * Coroutine body that calls setPath on the controller with the id "submission_polyline_id" and a
 * captured ArrayList. The list is passed by reference from construction through create, so any
 * change made to it before the body runs is what setPath receives. The body runs to completion
 * without suspending.
 */
package app.animation4;

import java.util.ArrayList;

import app.map.BaseMapController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSubmissionPolylineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseMapController store;
    public final ArrayList polylineIds;

    public SaveSubmissionPolylineCoroutine(BaseMapController baseMapController, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.store = baseMapController;
        this.polylineIds = arrayList;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSubmissionPolylineCoroutine(this.store, this.polylineIds, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSubmissionPolylineCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Uses the same id as the moveToPoint call in SaveRoutePolylineIdCoroutine, so the two
        // calls refer to one controller entry.
        this.store.setPath("submission_polyline_id", this.polylineIds);
        return Unit.INSTANCE;
    }
}
