/*
 * Calls the order options composable again when invoked with a composer. It passes the order info,
 * tariff, handler, quantity options, float and flag captured at construction.
 */
package app.comments;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.model2.OrderInfo;
import app.model2.QuantityOptions;
import app.model2.Tariff;
import app.ui4.TariffComponents;
import androidx.compose.runtime.Q2;

public final class SurfaceComposable implements functions.SuspendFunction2 {

    public final Function1 $actionHandler;
    public final Tariff $item;
    public final boolean $phoneVerified;
    public final float $ppsRequest;
    public final QuantityOptions $theme;
    public final OrderInfo $uiState;

    public SurfaceComposable(OrderInfo orderInfo, Tariff tariff, Function1 intentHandler, QuantityOptions quantityOptions, float f, boolean z, int i) {
        this.$uiState = orderInfo;
        this.$item = tariff;
        this.$actionHandler = intentHandler;
        this.$theme = quantityOptions;
        this.$ppsRequest = f;
        this.$phoneVerified = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed value passed on is the constant updateChangedFlags(1). The integer given to
        // invoke is unboxed and ignored, and the constructor's final integer is not kept in any
        // field.
        TariffComponents.OrderOptions(this.$uiState, this.$item, this.$actionHandler, this.$theme, this.$ppsRequest, this.$phoneVerified, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

}
