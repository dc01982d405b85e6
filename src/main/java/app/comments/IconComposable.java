/*
 * Captures all arguments of the pager page-items composable and calls it again with them when
 * invoked with a composer. The items can then be recomposed with unchanged inputs, including two
 * handlers, an order and two flags.
 */
package app.comments;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.model2.OrderInfo;
import scroll.ScrollState;
import app.ui4.PagerScreen;
import androidx.compose.runtime.Q2;

public final class IconComposable implements functions.SuspendFunction2 {
    public final float $cornerRadius;
    public final int $icon;
    public final int $onDismiss;
    public final boolean $hasError;
    public final int $activeTowParam;
    public final OrderInfo $viewModel;
    public final Function1 $onClick;
    public final Function1 $onDismissListener;
    public final boolean $isFromFavorites;
    public final ScrollState $theme;

    public IconComposable(float f, int i, ScrollState scrollState, int i2, OrderInfo orderInfo, Function1 intentHandler, boolean z, Function1 intentHandler2, boolean z2, int i3) {
        this.$cornerRadius = f;
        this.$icon = i;
        this.$theme = scrollState;
        this.$onDismiss = i2;
        this.$viewModel = orderInfo;
        this.$onClick = intentHandler;
        this.$hasError = z;
        this.$onDismissListener = intentHandler2;
        this.$isFromFavorites = z2;
        this.$activeTowParam = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The last constructor integer, stored as $activeTowParam, is the changed-flags value. It
        // is ORed with 1, passed through updateChangedFlags and given as the final argument, after
        // the composer. The integer argument to invoke is unboxed and dropped.
        PagerScreen.showPageItems(this.$cornerRadius, this.$icon, this.$theme, this.$onDismiss, this.$viewModel, this.$onClick, this.$hasError, this.$onDismissListener, this.$isFromFavorites, composer, RecomposeScopeImplKt.updateChangedFlags(this.$activeTowParam | 1));
        return Unit.INSTANCE;
    }
}
