/*
 * Holds four untyped slots, a content lambda and a click action so that a composer can later
 * replay one of three card composables with them. Kind 0 calls TripSummaryViews.TripSummary, kind
 * 1 calls TripSummaryCards.TripSummaryCard, and any other value calls OrderCards.scooterCard. The
 * slots are plain Object fields, so whoever builds an instance must store values that match the
 * kind it passes. Nothing checks this until invoke runs.
 */
package ticket.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui4.TripSummaryViews;
import app.ui4.TripSummaryCards;

import app.ui5.OrderCards;

import app.rennero.RideChoice;
import app.rennero.TripItem;
import app.rennero.PrinonoDate;

import app.map.marker.RectangleShape;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class FourSlotComposable
implements SuspendFunction2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Function3 content;
    public final Function0 onClick;

    /**
     * The seventh int is not stored, and no slot is type-checked here.
     */
    public FourSlotComposable(Object first, Object second, Object third, Object fourth, Function3 content, Function0 onClick, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.content = content;
        this.onClick = onClick;
    }

    // Re-runs the composable selected by kind; the slot types depend on kind.
    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Composer composer = (Composer)p0;
        ((Integer)p1).getClass();
        // p1 must be a non-null Integer. For kinds 0 and 1 the slots must be RideChoice, TripItem,
        // TripItem and PrinonoDate. A mismatch throws ClassCastException here, not at
        // construction.
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TripSummaryViews.TripSummary((RideChoice)this.first, (TripItem)this.second, (TripItem)this.third, (PrinonoDate)this.fourth, this.content, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TripSummaryCards.TripSummaryCard((RideChoice)this.first, (TripItem)this.second, (TripItem)this.third, (PrinonoDate)this.fourth, this.content, this.onClick, composer, changed);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1, negative ones included, lands here. This branch
            // expects String, String, Float and RectangleShape in the four slots and a
            // ComposableLambda as content. A wrong type throws ClassCastException at its cast.
            default: {
                // This branch passes a different constant to updateChangedFlags than kinds 0 and 1
                // do, so keep the two apart when editing either call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(24577);
                RectangleShape rectangleShape = (RectangleShape)this.fourth;
                ComposableLambda composableLambda = (ComposableLambda)this.content;
                Function0 clickAction = this.onClick;
                // The content lambda is cast once more, to Function2, because scooterCard takes it
                // in that form.
                OrderCards.scooterCard((String)this.first, (String)this.second, (Float)this.third, rectangleShape, (kotlin.jvm.functions.Function2) composableLambda, clickAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
