/*
 * Pinch callback that uses only its first argument, as a zoom factor. It calls
 * TelronoComposables.updateZoomPan with the offset stored in valueState as the centroid and a pan
 * of 0L, and it ignores its pan and rotation arguments. The other state holders are passed
 * straight through in the same order updateZoomPan expects.
 */
package app.ui.pointer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

import app.ui4.TelronoComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class SliderDragHandler
        extends Object
        implements Function3 {
    /**
     * Must hold an androidx Offset; any other value throws ClassCastException on each invoke.
     */
    public final MutableState valueState;
    public final MutableFloatState rangeState;
    public final MutableState startState;
    public final MutableState endState;
    public final MutableState sizeState;
    /**
     * Passed in the last state slot of updateZoomPan, where DragUpdateHandler passes its
     * pointerState.
     */
    public final MutableState colorState;

    public SliderDragHandler(MutableState valueState, MutableFloatState rangeState, MutableState startState, MutableState endState, MutableState sizeState, MutableState colorState) {
        super();
        this.valueState = valueState;
        this.rangeState = rangeState;
        this.startState = startState;
        this.endState = endState;
        this.sizeState = sizeState;
        this.colorState = colorState;
    }
    @Override
    public final Object invoke(Object zoom, Object pan, Object rotation) {
        // Throws if the first argument is null or not a Float.
        float zoom1 = (Float) zoom;
        // Zoom around the stored position, without panning.
        TelronoComposables.updateZoomPan(rangeState, startState, endState, sizeState, colorState, x2.OffsetOps.valueOf((androidx.compose.ui.geometry.Offset) valueState.getValue()), 0L, zoom1);
        return Unit.INSTANCE;
    }
}
