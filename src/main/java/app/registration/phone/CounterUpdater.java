/*
 * Coroutine body that, when model.phone is not blank, rewrites the TextFieldValue held in counter
 * so its selection becomes a collapsed range at the end of the phone string. A blank phone leaves
 * the state untouched. create discards the scope passed to invoke, so each run depends only on the
 * two fields.
 */
package app.registration.phone;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.text.StringSplitter;
import androidx.compose.ui.text.input.TextFieldValue;
import app.ui.phone.ContactScreenState;
import g4.TextFieldValueOps;
import kotlin.Unit;

public final class CounterUpdater extends SuspendLambda implements Function2<Object, Object, Object>
{


    public final ContactScreenState model;

    public final MutableState counter;

    public CounterUpdater( ContactScreenState contactScreenState, MutableState verticalSegment, Continuation continuation )
    {
        super( 2, continuation );
        model = contactScreenState;
        counter = verticalSegment;
    }

    @Override
    public final Continuation create( Object input, Continuation completion )
    {
        return new CounterUpdater( model, counter, completion );
    }

    @Override
    public final Object invoke( Object input, Object continuation )
    {
        return ( (CounterUpdater) create( (CoroutineScope) input, (Continuation) continuation ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        ResultKt.throwOnFailure( result );
        // Move the selection to the end of a non-blank phone
        if ( !StringSplitter.isBlank( model.phone ) )
        {

            MutableState verticalSegment = counter;
            TextFieldValue current = (TextFieldValue) verticalSegment.getValue();
            // Example: phone 12345 gives length 5 and TextRange(5, 5), a cursor after the last
            // digit. The length comes from model.phone, not from the text already held in current.
            int length = model.phone.length();
            // setValue replaces the old value with the one returned by TextFieldValueOps.a, so
            // readers of counter see the new selection.
            verticalSegment.setValue( TextFieldValueOps.a(
                    current,
                    null,
                    androidx.compose.ui.text.TextRangeKt.TextRange( length, length ),
                    5 ) );
        }
        return Unit.INSTANCE;
    }
}
