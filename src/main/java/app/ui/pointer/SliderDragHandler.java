package app.ui.pointer;

import androidx.compose.runtime.a1_2;
import androidx.compose.runtime.j2_2;

import app.ui4.TelronoComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

/**
 * Applies a gesture's zoom factor to the zoom and pan state, centred on the position read from
 * valueState at each call.
 */
public final class SliderDragHandler
        extends Object
        implements Function3 {
    public final a1_2 valueState;
    public final j2_2 rangeState;
    public final a1_2 startState;
    public final a1_2 endState;
    public final a1_2 sizeState;
    public final a1_2 colorState;

    public SliderDragHandler(a1_2 valueState, j2_2 rangeState, a1_2 startState, a1_2 endState, a1_2 sizeState, a1_2 colorState) {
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
        // Only the zoom factor is used, and pan and rotation are ignored. A zoom that is not a
        // Float throws ClassCastException.
        float zoom1 = (Float) zoom;
        // Zoom around the stored position, without panning.
        TelronoComposables.updateZoomPan(rangeState, startState, endState, sizeState, colorState, ((x2.a_2) valueState.getValue()).a, 0L, zoom1);
        return Unit.INSTANCE;
    }
}
