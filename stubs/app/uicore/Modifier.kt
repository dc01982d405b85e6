// Stands in for Compose's Modifier companion (the empty modifier) under the name the code uses for it.
package app.uicore

import androidx.compose.ui.Modifier

object QuadSegment {
    @JvmStatic val instance: Modifier get() = Modifier
}
