/*
 * Coroutine body run once per ParkingWithScooters value. create copies the incoming value into a
 * fresh instance, invoke chains create and invokeSuspend, and invokeSuspend forwards the value to
 * the LoadingPresenter as a SetParkingScooters action. A null value is forwarded too, and it also
 * moves the ScootersStore state flow from null to true.
 */
package app.evvalio;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.map.marker.ParkingWithScooters;
import kotlin.ResultKt;
import app.scooters.ScootersStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.state2.SetParkingScooters;
import kotlin.Unit;

public final class ItemStateCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Set only by create, so an instance built by the constructor alone keeps it null.
     */
    public Object value;

    public final LoadingPresenter owner;

    public final ScootersStore source;

    public ItemStateCollector( LoadingPresenter viewModel, ScootersStore scooterStore, Continuation continuation )
    {
        super( 2, continuation );
        owner = viewModel;
        source = scooterStore;
    }

    @Override
    public final Continuation create( Object input, Continuation completion )
    {
        ItemStateCollector collector = new ItemStateCollector( owner, source, completion );
        collector.value = input;
        return collector;
    }

    @Override
    public final Object invoke( Object input, Object continuation )
    {
        return ( (ItemStateCollector) create( (ParkingWithScooters) input, (Continuation) continuation ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        MutableStateFlow flow;
        ResultKt.throwOnFailure( result );
        ParkingWithScooters v = (ParkingWithScooters) value;
        owner.dispatch( new SetParkingScooters( v ) );
        // Without a parking the store's flag is switched on once
        if ( v == null )
        {
            flow = source.state.flow;
            // compareAndSet succeeds only while the flow still holds null, so a flow already
            // holding true or false keeps its value.
            flow.compareAndSet( null, true );
        }
        return Unit.INSTANCE;
    }
}
