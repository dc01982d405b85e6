/*
 * Coroutine body that passes its FocusRequester to FocusRequests.requestFocus when
 * model.isOpenKeyboardOnStart is true, and otherwise does nothing. create ignores the scope it is
 * given, so each run depends only on the two fields.
 */
package app.registration.phone;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.phone.ContactScreenState;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequests;

public final class ScrollToTop extends SuspendLambda implements Function2<Object, Object, Object>
{

    public final ContactScreenState model;

    public final FocusRequester scrollState;

    public ScrollToTop( ContactScreenState contactScreenState, FocusRequester requester, Continuation continuation )
    {
        super( 2, continuation );
        model = contactScreenState;
        scrollState = requester;
    }

    @Override
    public final Continuation create( Object input, Continuation completion )
    {
        return new ScrollToTop( model, scrollState, completion );
    }

    @Override
    public final Object invoke( Object input, Object continuation )
    {
        return ( (ScrollToTop) create( (CoroutineScope) input, (Continuation) continuation ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        ResultKt.throwOnFailure( result );
        // The flag is read when the body runs, not when the instance is built, so a change made
        // between construction and launch takes effect. A later change does nothing once the run
        // has finished.
        if ( model.isOpenKeyboardOnStart )
        {
            FocusRequests.requestFocus( scrollState );
        }
        return Unit.INSTANCE;
    }
}
