package theme

import androidx.compose.ui.text.font.FontFamily
import app.ui3.FontFamilies

/** The app's font families by weight, as the badge text reads them. */
object AppFontWeights {
    @JvmField
    val medium: FontFamily = FontFamilies.medium
}
