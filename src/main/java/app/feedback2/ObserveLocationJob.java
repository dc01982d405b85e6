/*
 * Coroutine body that moves the map to the saved camera target and zoom, then starts passing the
 * controller's camera events to the emitEvent callback. create copies the three inputs and stores
 * the coroutine scope in the mutable scope field, and invokeSuspend reads that field when it
 * launches the collection. invoke always goes through create, so the field is set before
 * invokeSuspend runs.
 */
package app.feedback2;

import app.address.search.ScopedFlow;
import app.coroutine1.ResultKt;
import kotlin.coroutines.Continuation;
import app.coroutine3.SuspendLambda;
import app.flow.Flows;
import kotlin.jvm.functions.Function1;
import app.function.SuspendFunction2;
import app.map.BaseMapController;
import kotlinx.coroutines.CoroutineScope;
import app.ui4.GeoPointConverter;

import kotlin.Unit;

import map.state.MapScreenState;

public final class ObserveLocationJob extends SuspendLambda implements SuspendFunction2
{
    public final BaseMapController mapController;
    public final MapScreenState state;
    public final Function1 emitEvent;
    /**
     * Set only by create, from the scope passed to invoke. invokeSuspend casts it back to
     * CoroutineScope.
     */
    public Object scope;
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ObserveLocationJob)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Continuation create(final Object scope, final Continuation continuation) {
        final ObserveLocationJob observeLocationJob = new ObserveLocationJob(this.mapController, this.state, this.emitEvent, continuation);
        observeLocationJob.scope = scope;
        return (Continuation)observeLocationJob;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        final BaseMapController mapController = this.mapController;
        // The target is converted by GeoPointConverter before the move. The zoom comes unchanged
        // from the same map state.
        mapController.flyTo(GeoPointConverter.toGeoPoint(this.state.mapState.target), this.state.mapState.zoom);
        // Forward camera events to emitEvent for the lifetime of the scope
        final CollectAction collectAction = new CollectAction(this.emitEvent, null);
        // Wraps the camera event flow with the collect action and hands it to launchIn with the
        // captured scope. invokeSuspend returns Unit right after this call.
        Flows.launchIn(new ScopedFlow(14, mapController.cameraEvents, collectAction), coroutineScope);
        return Unit.INSTANCE;
    }
    
    public ObserveLocationJob(final BaseMapController mapController, final MapScreenState state, final Function1 emitEvent, final Continuation continuation) {
        super(2, continuation);
        this.mapController = mapController;
        this.state = state;
        this.emitEvent = emitEvent;
    }
}
