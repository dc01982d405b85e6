// Stands in for LazyListStateKt under its R8 name (t1.y): a = rememberLazyListState(index, offset) in its compiled
// form (composer, $default mask).
package t1;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class y {
    private y() {}

    public static LazyListState a(int index, int offset, Composer composer, int defaults) {
        return LazyListStateKt.rememberLazyListState(index, offset, composer, 0, defaults);
    }
}
