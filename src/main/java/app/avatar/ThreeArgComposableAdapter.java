/*
 * Captures an item list, a TransportType and an intent handler so that a composer can later replay
 * one of three order-type section composables with them. The kind fixed at construction selects
 * the target: 0 calls OrderUiHelpers.OrderTypeSection, 1 calls OrderUiComponents.orderTypeSection,
 * and any other value, negative ones included, calls OrderScreens2.OrderTypeSection. All three
 * receive the same three values in the same order, followed by the composer and the flags from
 * updateChangedFlags(1).
 */
package app.avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui4.OrderUiHelpers;
import app.ui4.OrderUiComponents;
import app.ui4.OrderScreens2;

import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import java.util.List;

import kotlin.Unit;

import app.rennero.TransportType;
import androidx.compose.runtime.Q2;

public final class ThreeArgComposableAdapter
implements SuspendFunction2 {

    public final int kind;
    public final List items;
    public final TransportType transportType;
    public final Function1 intentHandler;

    /**
     * The fourth int is not stored, so only kind decides which composable runs.
     */
    public ThreeArgComposableAdapter(List items, TransportType transportType, Function1 intentHandler, int ignored, int kind) {
        this.kind = kind;
        this.items = items;
        this.transportType = transportType;
        this.intentHandler = intentHandler;
    }

    // Re-runs the composable selected by kind with the given composer.
    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // A non-Composer p0 throws ClassCastException here. p1 is only checked to be a non-null
        // Integer, before any composable runs.
        Composer composer = (Composer)p0;
        ((Integer)p1).getClass();
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderUiHelpers.OrderTypeSection(this.items, this.transportType, this.intentHandler, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderUiComponents.orderTypeSection(this.items, this.transportType, this.intentHandler, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                OrderScreens2.OrderTypeSection(this.items, this.transportType, this.intentHandler, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
