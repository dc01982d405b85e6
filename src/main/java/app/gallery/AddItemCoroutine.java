/*
 * Runs one map update as a coroutine body: it adds a label for a marker, records the marker id,
 * and, when the markers list holds exactly one entry, recenters the camera on a position. create
 * copies every captured value into a fresh instance bound to the given continuation. invoke builds
 * that copy and runs invokeSuspend with Unit. invokeSuspend finishes in one step without
 * suspending.
 */
package app.gallery;

import kotlin.coroutines.Continuation;

import core.ResultKt;

import functions.SuspendFunction2;

import java.util.List;

import kotlin.Unit;

import app.map.BaseMapController;

import ro.GpsPosition;
import ro.MarkerUpdate;

import kotlinx.coroutines.CoroutineScope;

import suspending.SuspendLambda;

public final class AddItemCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final BaseMapController store;

    public final MarkerUpdate marker;

    /**
     * Receives id after the label is added; the list is changed in place, so anyone holding it
     * sees the new entry.
     */
    public final List ids;

    public final String id;

    public final List markers;

    public final GpsPosition gpsPosition;

    public AddItemCoroutine(BaseMapController store, MarkerUpdate marker, List list, String id, List list2, GpsPosition gpsPosition, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.marker = marker;
        this.ids = list;
        this.id = id;
        this.markers = list2;
        this.gpsPosition = gpsPosition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.markers;
        GpsPosition gpsPosition = this.gpsPosition;
        return new AddItemCoroutine(this.store, this.marker, this.ids, this.id, list, gpsPosition, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        ResultKt.throwOnFailure(it);
        this.store.addLabel(this.marker, 1);
        this.ids.add(this.id);
        // Only a size of exactly 1 moves the camera and calls setRotation with 14.0f; with 0 or 2
        // entries the camera is left as it is.
        if (this.markers.size() == 1) {
            this.store.setCameraCenter(this.gpsPosition);
            this.store.setRotation(14.0f);
        }
        return Unit.INSTANCE;
    }
}
