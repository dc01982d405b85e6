/*
 * Stores every argument of the tariff pager content composable and makes the call again when
 * invoked with a composer, so the same content can be recomposed with identical inputs. The
 * integer passed alongside the composer is unboxed and otherwise ignored.
 */
package app.comments;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.Lifecycle.Event;

import kotlin.Unit;

import app.listing.LayoutSpec;
import offers.HaggleVariants;
import scroll.ScrollState;
import app.ui4.TariffComposables;
import androidx.compose.runtime.Q2;

public final class CardComposable implements functions.SuspendFunction2 {
    public final Event $bookingStatusList;
    public final LayoutSpec $brush;
    public final float $offset;
    public final Function1 $onChangeClick;
    public final HaggleVariants $offer;
    public final boolean $enabled;
    public final int $changed;
    public final int $optionsIcon;
    public final ScrollState $theme;

    public CardComposable(LayoutSpec layoutSpec, ScrollState scrollState, HaggleVariants haggleVariants, int i, float f, Function1 intentHandler, Event event, boolean z, int i2) {
        this.$brush = layoutSpec;
        this.$theme = scrollState;
        this.$offer = haggleVariants;
        this.$optionsIcon = i;
        this.$offset = f;
        this.$onChangeClick = intentHandler;
        this.$bookingStatusList = event;
        this.$enabled = z;
        this.$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go out in the composable's own order, which differs from the constructor's
        // order. The changed bits get bit 0 set by the OR with 1 before updateChangedFlags adjusts
        // them.
        TariffComposables.TariffPagerContent(this.$brush, this.$theme, this.$offer, this.$optionsIcon, this.$offset, this.$onChangeClick, this.$bookingStatusList, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
