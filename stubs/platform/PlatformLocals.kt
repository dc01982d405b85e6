// Stands in for Compose UI's platform composition locals under the names the code uses for them.
package platform

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalViewConfiguration

object PlatformLocals {
    @JvmField val VIEW_SETTINGS = LocalViewConfiguration
    @JvmField val configuration = LocalConfiguration
    @JvmField val density = LocalDensity
    @JvmField val focusManager = LocalFocusManager
}
