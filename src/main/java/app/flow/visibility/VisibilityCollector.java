/*
 * Coroutine body that receives a Boolean, keeps it as a primitive and pushes it to a
 * RegistrationViewModel wrapped in a BoolValue. Every value is pushed, with no check against the
 * previous one.
 */
package app.flow.visibility;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import values.BoolValue;

public final class VisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
    public boolean visible;

    public final RegistrationViewModel sink;

    public VisibilityCollector( RegistrationViewModel registrationViewModel, Continuation continuation )
    {
        super( 2, continuation );
        sink = registrationViewModel;
    }

    @Override
    public final Continuation create( Object input, Continuation completion )
    {
        VisibilityCollector collector = new VisibilityCollector( sink, completion );
        // Unboxing means a null input fails here with a NullPointerException before the body runs.
        collector.visible = ( (Boolean) input ).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke( Object input, Object continuation )
    {
        return ( (VisibilityCollector) create( (Boolean) input, (Continuation) continuation ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        ResultKt.throwOnFailure( result );
        // invokeSuspend has no suspension points, so it completes in one call and returns Unit.
        boolean isVisible = visible;
        BoolValue value = new BoolValue( isVisible );
        sink.push( value );
        return Unit.INSTANCE;
    }
}
