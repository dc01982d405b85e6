/*
 * Stores the arguments for one PainterResources.b call and makes that call when invoked with a
 * Composer. It passes the stored changed value with its lowest bit set through b_2.H, and extra as
 * it is.
 */
package app.ui3;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;
import app.map.marker.ScooterMarker;
import app.ui4.PainterResources;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;
import androidx.compose.runtime.Q2;

public final class ScooterMarkerLambda implements SuspendFunction2 {
    public final ScooterMarker model;
    public final Function1 builder;
    public final ComposableLambda theme;
    public final int changed;
    public final int extra;

    public ScooterMarkerLambda(ScooterMarker model, Function1 builder, ComposableLambda theme, int changed, int extra) {
        this.model = model;
        this.builder = builder;
        this.theme = theme;
        this.changed = changed;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer second argument is unboxed and not used; a non-Integer there throws before
        // the call.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int b = b_2.H(changed | 1);
        PainterResources.b(model, builder, theme, composer, b, extra);
        return Unit.INSTANCE;
    }
}
