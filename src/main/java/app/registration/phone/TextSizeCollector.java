/*
 * Coroutine body that chooses one of three AppTheme style values and stores it, passed through
 * ColorValues.box, in the textSize state. A disabled model takes precedence and gives
 * getStyleButton; an enabled model gives getStyleTitle while pressed holds true, and getStyleTag
 * otherwise. create ignores the scope argument, so each run reads only the three fields.
 */
package app.registration.phone;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import color.ColorValues;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.phone.ContactScreenState;
import app.ui3.AppTheme;
import kotlin.Unit;

public final class TextSizeCollector extends SuspendLambda implements Function2<Object, Object, Object>
{

    public final ContactScreenState model;

    public final MutableState pressed;

    public final MutableState textSize;

    public TextSizeCollector( ContactScreenState contactScreenState, MutableState pressedState, MutableState textSizeState, Continuation continuation )
    {
        super( 2, continuation );
        model = contactScreenState;
        pressed = pressedState;
        textSize = textSizeState;
    }

    @Override
    public final Continuation create( Object input, Continuation completion )
    {
        MutableState pressedState = pressed;
        MutableState textSizeState = textSize;
        TextSizeCollector collector = new TextSizeCollector( model, pressedState, textSizeState, completion );
        return collector;
    }

    @Override
    public final Object invoke( Object input, Object continuation )
    {
        return ( (TextSizeCollector) create( (CoroutineScope) input, (Continuation) continuation ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        long size;
        ResultKt.throwOnFailure( result );
        // Example: disabled and pressed together yield the button style, because pressed is never
        // read when isEnabled is false.
        if ( !model.isEnabled )
        {
            size = AppTheme.getStyleButton();
        }
        else if ( ( (Boolean) pressed.getValue() ).booleanValue() )
        {
            // Reached only while enabled. pressed must then hold a non-null Boolean, or unboxing
            // throws before textSize is written.
            size = AppTheme.getStyleTitle();
        }
        else
        {
            size = AppTheme.getStyleTag();
        }
        Object newSize = ColorValues.box( size );
        // Every run writes textSize, even when the chosen value equals the current one.
        textSize.setValue( newSize );
        return Unit.INSTANCE;
    }
}
