/*
 * Captures the inputs of the minimum price card composable and calls it again when invoked with a
 * composer. This lets the card be recomposed with the same two flags, tariff, selection index and
 * two handlers.
 */
package app.comments;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.model2.Tariff;
import app.ui4.TariffComposables;
import androidx.compose.runtime.Q2;

public final class ChipComposable implements functions.SuspendFunction2 {

    public final Function1 $actionHandler;
    public final Function1 $actions;
    public final boolean $phoneVerified;
    public final int $item;
    public final boolean $ppsRequest;
    public final int $selected;
    public final Tariff $uiState;

    public ChipComposable(boolean z, boolean z2, Tariff tariff, int i, Function1 intentHandler, Function1 intentHandler2, int i2) {
        this.$phoneVerified = z;
        this.$ppsRequest = z2;
        this.$uiState = tariff;
        this.$selected = i;
        this.$actionHandler = intentHandler;
        this.$actions = intentHandler2;
        this.$item = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Field names do not match their contents. The last constructor argument is kept in $item
        // and serves as the changed-flags value, ORed with 1 before being passed on.
        TariffComposables.MinPriceCard(this.$phoneVerified, this.$ppsRequest, this.$uiState, this.$selected, this.$actionHandler, this.$actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.$item | 1));
        return Unit.INSTANCE;
    }
}
