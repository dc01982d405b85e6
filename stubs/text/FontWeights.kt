// Stands in for Compose's FontWeight constants under the name the code uses for them.
package text

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val heading: FontWeight = FontWeight.SemiBold
}
