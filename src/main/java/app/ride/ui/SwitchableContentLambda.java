/*
 * Sends a composable call to one of two cards, and each card gets the same stored text, callback
 * and FocusManager. The variant fixed at construction picks the card. p0 is cast to Composer, p1
 * is ignored, and b_2.H(1) is passed as the last argument instead.
 */
package app.ride.ui;

import androidx.compose.runtime.b_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import app.ui5.OrderCards;
import app.ui5.FamilyMemberPartsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.focus.FocusManager;

public final class SwitchableContentLambda implements Function2 {
    public final int variant;
    public final Function1 callback;
    /**
     * Holds a FocusManager despite its name and is passed on as the third card argument.
     */
    public final FocusManager modifier;
    public final String text;

    public SwitchableContentLambda(String str, Function1 intentHandler, FocusManager itemRenderer2, int changed, int variant) {
        this.variant = variant;
        this.text = str;
        this.callback = intentHandler;
        this.modifier = itemRenderer2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The variant selects which card is rendered
        switch (this.variant) {
            case 0:
                OrderCards.regionBanner(this.text, this.callback, this.modifier, (Composer) p0, b_2.H(1));
                return Unit.INSTANCE;
            // Any variant other than 0, not only 1, renders ScooterMessageCard.
            default:
                FamilyMemberPartsKt.ScooterMessageCard(this.text, this.callback, this.modifier, (Composer) p0, b_2.H(1));
                return Unit.INSTANCE;
        }
    }
}
