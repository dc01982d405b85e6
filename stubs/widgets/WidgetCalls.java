// Calls the compiled composables (vectorResource, LazyColumn) for the facades in Widgets.kt.
package widgets;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;
import kotlin.jvm.functions.Function1;

public final class WidgetCalls {
    private WidgetCalls() {}

    public static ImageVector vector(int id, Composer composer, int changed) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, changed);
    }

    /** LazyColumn(modifier, state, contentPadding, ..., content); the mask's set bits keep the library's defaults. */
    public static void lazyColumn(Modifier modifier, Object state, PaddingValues contentPadding, Function1 content, Composer composer,
            int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, (LazyListState) state, contentPadding, false, null, null, null,
                true, null, content, composer, changed, defaults);
    }
}
