// Stands in for Compose's foundation Image under the name the code uses for it here: the same call as
// app.ui4.wc_2.b, $changed and $default passed through.
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

public final class Images {
    private Images() {}

    public static void image(Object image, String description, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        wc_2.b(image, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
