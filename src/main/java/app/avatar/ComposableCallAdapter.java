/*
 * Wraps a RideChoice as a two-argument callback that renders it under a Compose composer. The kind
 * fixed at construction picks the target: 0 calls RideChoiceViews.RideChoiceView, and any other
 * value calls RideChoiceCards.RideChoiceCard.
 */
package app.avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui4.RideChoiceViews;

import app.ui5.RideChoiceCards;

import functions.SuspendFunction2;

import kotlin.Unit;

import app.rennero.RideChoice;
import androidx.compose.runtime.Q2;

public final class ComposableCallAdapter
implements SuspendFunction2 {

    public final int kind;
    public final RideChoice rideChoice;

    /**
     * The middle int is accepted but not stored, so only kind affects what renders.
     */
    public ComposableCallAdapter(RideChoice rideChoice, int ignored, int kind) {
        this.kind = kind;
        this.rideChoice = rideChoice;
    }

    // Re-runs the composable selected by kind with the given composer.
    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // A non-Composer p0 throws ClassCastException here. The next line only checks that p1 is a
        // non-null Integer and never reads its value.
        Composer composer = (Composer)p0;
        ((Integer)p1).getClass();
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RideChoiceViews.RideChoiceView(this.rideChoice, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                RideChoiceCards.RideChoiceCard(this.rideChoice, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
