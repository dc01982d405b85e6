/*
 * Adapts MapComposables.MapLoadingPanel to a two-argument function that takes a Composer first.
 * The stored map state and onChange are passed through unchanged. Both branches of the mode switch
 * run the same call, so the mode value does not alter the result.
 */
package app.ui.pointer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;

import app.ui4.MapComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import map.MapState;
import androidx.compose.runtime.Q2;

public final class ActionHandler implements Function2 {
    public final int mode;

    public final MapState state;
    public final Function1 onChange;

    public ActionHandler(MapState state, Function1 onChange, int arity, int mode) {
        this.mode = mode;
        this.state = state;
        this.onChange = onChange;
    }
    @Override
    public final Object invoke(Object a, Object b) {
        switch (mode) {
        case 0: {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer c = (Composer) a;
        // The second argument b is never read. The changed value handed on comes from b_2.H(1)
        // instead.
        int changed = b_2.H(1);
        MapComposables.MapLoadingPanel(state, onChange, c, changed);
        return Unit.INSTANCE;
        }
        default: {
        Composer c = (Composer) a;
        int changed = b_2.H(1);
        MapComposables.MapLoadingPanel(state, onChange, c, changed);
        return Unit.INSTANCE;
        }
        }
    }
}
