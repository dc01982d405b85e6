/*
 * Transform-gesture callback that unboxes centroid, pan and zoom and forwards them to
 * TelronoComposables.updateZoomPan. The centroid and pan offsets are converted there through
 * OffsetOps.valueOf. Its five state holders are the ones DragGestureHandler passes in, so updates
 * land in shared Compose state.
 */
package app.ui.pointer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import app.ui4.TelronoComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import x2.OffsetOps;

public final class DragUpdateHandler
        extends Object
        implements Function3 {
    public final MutableState startState;
    public final MutableState endState;
    public final MutableFloatState rangeState;
    public final MutableState sizeState;
    public final MutableState pointerState;

    public DragUpdateHandler(MutableFloatState rangeState, MutableState startState, MutableState endState, MutableState sizeState, MutableState pointerState) {
        super();
        this.rangeState = rangeState;
        this.startState = startState;
        this.endState = endState;
        this.sizeState = sizeState;
        this.pointerState = pointerState;
    }
    @Override
    public final Object invoke(Object centroid, Object pan, Object zoom) {
        androidx.compose.ui.geometry.Offset centroid1 = (androidx.compose.ui.geometry.Offset) centroid;
        androidx.compose.ui.geometry.Offset pan1 = (androidx.compose.ui.geometry.Offset) pan;
        // The third argument must be a boxed Float. A null or other type throws here, before any
        // state changes.
        float zoom1 = (Float) zoom;
        // Ignore zooming in once the range value has reached 4.
        if (rangeState.getFloatValue() == 4.0F && zoom1 > 1.0F) {
            // The check is exact equality, so a range of 3.99 still allows zooming in. With the
            // range at 4, a zoom of 1.0 (pure pan) or 0.8 (zoom out) still reaches the update
            // below.
            return Unit.INSTANCE;
        }
        // Every gesture that passes the check, including pure pans, goes through this single
        // update call.
        TelronoComposables.updateZoomPan(rangeState, startState, endState, sizeState, pointerState, OffsetOps.valueOf(centroid1), OffsetOps.valueOf(pan1), zoom1);
        return Unit.INSTANCE;
    }
}
