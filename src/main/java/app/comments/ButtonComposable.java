/*
 * Calls the tariff item composable again with arguments captured at construction. When invoked
 * with a composer, it forwards the stored tariff, size, selection flag and handler, and it ignores
 * the integer passed alongside the composer.
 */
package app.comments;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.model2.Tariff;
import app.ui4.TariffComponents;
import androidx.compose.runtime.Q2;

public final class ButtonComposable implements functions.SuspendFunction2 {

    public final Function1 $block;
    public final Tariff $item;
    public final int $params;
    public final boolean $selected;
    public final float $size;

    public ButtonComposable(Tariff tariff, float f, boolean z, Function1 intentHandler, int i) {
        this.$item = tariff;
        this.$size = f;
        this.$selected = z;
        this.$block = intentHandler;
        this.$params = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed value is ORed with 1 before updateChangedFlags, so bit 0 is always
        // set on the value passed on.
        TariffComponents.TariffItem(this.$item, this.$size, this.$selected, this.$block, composer, RecomposeScopeImplKt.updateChangedFlags(this.$params | 1));
        return Unit.INSTANCE;
    }
}
