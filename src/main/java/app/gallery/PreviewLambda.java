/*
 * Renders one of six screen parts with a shared Modifier as a two-argument lambda. The first
 * argument is the Composer, the second is ignored, and kind picks the composable.
 */
package app.gallery;

import composables.BannerComposables;
import composables.ModalDrawerComposables;
import composables.OrderContentComposables;

import functions.SuspendFunction2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import uikit.ListTariffContent;
import app.ui4.OrderScreens;
import uikit.TariffCategory;
import androidx.compose.runtime.Q2;

public final class PreviewLambda implements SuspendFunction2 {

    public final int kind;

    public final Modifier modifier;

    /**
     * changed is not kept; each branch supplies its own value via b_2.H.
     */
    public PreviewLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    /**
     * The cast of obj to Composer happens before the switch, so a first argument of another type
     * throws for every kind.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        // Kinds map as: 0 ShowBalance, 1 OrderButton, 2 OrderContent, 3 SearchField, 4
        // ModernAftersaleCard, and any other value RetryButton.
        switch (kind) {
            case 0: {
                int changed = androidx.compose.runtime.b_2.H(1);
                ModalDrawerComposables.ShowBalance(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.b_2.H(1);
                BannerComposables.OrderButton(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                // This branch alone passes 7 to b_2.H; all the others pass 1.
                int changed = androidx.compose.runtime.b_2.H(7);
                OrderContentComposables.OrderContent(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = androidx.compose.runtime.b_2.H(1);
                TariffCategory.SearchField(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed = androidx.compose.runtime.b_2.H(1);
                ListTariffContent.ModernAftersaleCard(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.b_2.H(1);
                OrderScreens.RetryButton(this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
