/*
 * Starts listening to the map's camera events. invoke receives a CoroutineScope and create keeps
 * it in L$0. invokeSuspend then hides the markers, builds a MapEventHandler from the same captured
 * flag, long state, map state, controller, fill style and callback, and launches collection of
 * cameraEvents through a ScopedFlow into that scope. It returns Unit right after launching, so
 * collection continues after this call and runs in the given scope until the scope ends or the
 * flow completes.
 */
package app.scooter5;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;

import app.map.BaseMapController;
import app.map.state.MapState;

import app.address.search.ScopedFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ro.FillStyle;

public final class MapLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to invoke; the camera-event collection is launched in this
     * scope.
     */
    public Object L$0;
    public final Function1 $callback;
    public final FillStyle $fillStyle;
    public final MutableState $shownFlag;
    public final MutableLongState $state;
    public final BaseMapController $this_MapEventList;
    public final MapState $this_ZoneLayer;

    public MapLoadCollector(MutableState mutableFlag, MutableLongState scopeHolder, Continuation continuation, MapState mapState, BaseMapController baseMapController, FillStyle fillStyle, Function1 intentHandler) {
        super(2, continuation);
        this.$shownFlag = mutableFlag;
        this.$state = scopeHolder;
        this.$this_ZoneLayer = mapState;
        this.$this_MapEventList = baseMapController;
        this.$fillStyle = fillStyle;
        this.$callback = intentHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MapLoadCollector mapLoadCollector = new MapLoadCollector(this.$shownFlag, this.$state, continuation, this.$this_ZoneLayer, this.$this_MapEventList, this.$fillStyle, this.$callback);
        mapLoadCollector.L$0 = obj;
        return mapLoadCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapLoadCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Markers are hidden before the collector is launched, so this happens before any camera
        // event can reach the handler.
        this.$this_MapEventList.hideMarkers();
        MapEventHandler mapEventHandler = new MapEventHandler(this.$shownFlag, this.$state, null, this.$this_ZoneLayer, this.$this_MapEventList, this.$fillStyle, this.$callback);
        Flow cameraEvents = this.$this_MapEventList.cameraEvents;
        // launchIn does not wait and its returned Job is discarded, so stopping the collection
        // comes only through the scope.
        FlowKt.launchIn(new ScopedFlow(14, cameraEvents, mapEventHandler), coroutineScope);
        return Unit.INSTANCE;
    }
}
