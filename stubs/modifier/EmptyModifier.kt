// Stands in for Compose's empty Modifier (the companion, reached as EmptyModifier.instance) under the
// name the code uses for it here.
package modifier

import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}
