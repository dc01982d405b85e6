// Stands in for Compose's ContentScale values under the name the code uses for them.
package measure

import androidx.compose.ui.layout.ContentScale

object ScaleModes {
    @JvmField val fit: ContentScale = ContentScale.Fit
    @JvmField val crop: ContentScale = ContentScale.Crop
}
