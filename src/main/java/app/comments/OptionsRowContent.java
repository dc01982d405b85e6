/*
 * Composable lambda that draws a TariffCategoryList. Each time it is invoked, it forwards the
 * selected index, option list, width and selection callback captured at creation, together with
 * the composer.
 */
package app.comments;

import app.ui4.TariffComponents2;

import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.Q2;

public final class OptionsRowContent implements kotlin.jvm.functions.Function2 {

    public final int selectedIndex;
    public final List options;
    public final float width;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int changedMask;

    public OptionsRowContent(int selectedIndex, List options, float width, kotlin.jvm.functions.Function1 onSelect, int changedMask) {
        this.selectedIndex = selectedIndex;
        this.options = options;
        this.width = width;
        this.onSelect = onSelect;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The change flags passed on are built from the captured changedMask with bit 1 set, via
        // b_2.H, rather than from changedArg.
        int composeChangedMask = androidx.compose.runtime.b_2.H(changedMask | 1);

        TariffComponents2.TariffCategoryList(selectedIndex, options, width, onSelect, composer, composeChangedMask);

        return Unit.INSTANCE;
    }
}
