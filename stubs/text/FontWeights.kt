// Stands in for Compose's FontWeight constants under the name the code uses for them.
package text

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val heading: FontWeight = FontWeight.SemiBold
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
}
