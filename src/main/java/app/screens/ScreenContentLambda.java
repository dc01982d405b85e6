/*
 * Composable lambda that draws one item row or section, chosen by mode, from three stored values:
 * an item, an extra object and an enabled flag. Modes 0 to 3 call Item, OptionItem, BonusesScreen
 * and ActivationSection; any other mode draws AddressCards.CardItem.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import app.model4.InviteDetails;

import app.payment.model.Card;

import app.reducer.AlriNexState;

import app.ui.options.MenuOption;

import app.bonuses3.BonusesScreenKt;

import app.ui4.ActivatePromoKt;
import app.ui4.AddressCards;
import app.ui4.OptionsSheetUi;

import app.ui5.ItemIcon;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {

    public final int mode;

    /**
     * Cast per mode to Painter, MenuOption, InviteDetails, AlriNexState or Card; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object item;

    /**
     * A String label in mode 0 and a Function1 callback in every other mode.
     */
    public final Object extra;

    public final boolean enabled;

    public ScreenContentLambda(Object item, Object extra, boolean enabled, int flags, int mode) {
        this.mode = mode;
        this.item = item;
        this.extra = extra;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int currentMode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (currentMode) {
            case 0: {
                int changed = androidx.compose.runtime.b_2.H(433);
                ItemIcon.Item((androidx.compose.ui.graphics.painter.Painter) this.item, (String) this.extra, this.enabled, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.b_2.H(1);
                OptionsSheetUi.OptionItem((MenuOption) this.item, this.enabled, (kotlin.jvm.functions.Function1) this.extra, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = androidx.compose.runtime.b_2.H(1);
                BonusesScreenKt.BonusesScreen((InviteDetails) this.item, this.enabled, (kotlin.jvm.functions.Function1) this.extra, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = androidx.compose.runtime.b_2.H(1);
                // ActivationSection takes the callback before the enabled flag, unlike the other
                // callback modes.
                ActivatePromoKt.ActivationSection((AlriNexState) this.item, (kotlin.jvm.functions.Function1) this.extra, this.enabled, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.b_2.H(1);
                AddressCards.CardItem((Card) this.item, this.enabled, (kotlin.jvm.functions.Function1) this.extra, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fills the same fields as the first constructor, with the callback third. This suits the
     * Function1 modes; mode 0 needs the first constructor to supply a String.
     */
    public ScreenContentLambda(Object item, boolean enabled, kotlin.jvm.functions.Function1 onAction, int flags, int mode) {
        this.mode = mode;
        this.item = item;
        this.enabled = enabled;
        this.extra = onAction;
    }
}
