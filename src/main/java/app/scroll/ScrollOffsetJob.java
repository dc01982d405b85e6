/*
 * Sets the scroll state's offset from a coroutine: invoke copies the job via create, and
 * invokeSuspend passes the stored density and offset to n4.N4.Y and writes the int it returns into
 * offsetState.
 */
package app.scroll;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import n4.N4;

public final class ScrollOffsetJob extends lf0.i implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.ui.unit.Density density;
    public final RelativeSmoothQuadSegment scrollState;
    public final float offset;
    public ScrollOffsetJob(androidx.compose.ui.unit.Density density, RelativeSmoothQuadSegment scrollState, float offset, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.density = density;
        this.scrollState = scrollState;
        this.offset = offset;
    }

    /**
     * Density, scroll state and offset all carry over to the copy; the scope argument does not.
     */
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScrollOffsetJob(this.density, this.scrollState, this.offset, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollOffsetJob) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ff0.a_2.f(obj);
        int i = N4.Y(this.density, this.offset);
        MutableState offsetState = this.scrollState.offsetState;
        ((MutableState) offsetState).setValue(i);
        return Unit.INSTANCE;
    }
}
