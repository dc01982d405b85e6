// Stands in for Compose's platform composition locals under the names the code uses for them.
package platform

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager

object CompositionLocals {
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val localDensity = LocalDensity
    @JvmField val density = LocalDensity
    @JvmField val localFocusManager = LocalFocusManager
    @JvmField val FocusManagerAmbient = LocalFocusManager
    @JvmField val LocalFontFamilyResolver = androidx.compose.ui.platform.LocalFontFamilyResolver
}
