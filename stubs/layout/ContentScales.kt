// Stands in for Compose's ContentScale constants under the name the code uses here (layout.ContentScales).
package layout

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val Fill: ContentScale = ContentScale.FillBounds
    @JvmField val fit: ContentScale = ContentScale.Fit
}
