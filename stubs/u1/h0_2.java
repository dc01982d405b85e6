// Stands in for PagerStateKt under its R8 name (u1.h0_2): b = rememberPagerState(initialPage, pageCount) in its
// compiled form (composer, $default mask; the page offset fraction is always defaulted here).
package u1;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class h0_2 {
    private h0_2() {}

    @SuppressWarnings("unchecked")
    public static PagerState b(int initialPage, Function0<?> pageCount, Composer composer, int defaults) {
        return PagerStateKt.rememberPagerState(initialPage, 0f, (Function0<Integer>) pageCount, composer, 0, defaults);
    }
}
