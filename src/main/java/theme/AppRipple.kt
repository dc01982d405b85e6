package theme

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.RippleConfiguration

/** The ripple the app's buttons draw with. */
@OptIn(ExperimentalMaterialApi::class)
object AppRipple {
    val configuration: RippleConfiguration = RippleConfiguration()
}
