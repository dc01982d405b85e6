// Stands in for material's LocalRippleConfiguration under the name the code uses for it (provided
// with the top bar's ripple colour and alphas).
package app.pipeline2

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration

@OptIn(ExperimentalMaterialApi::class)
object ContentLocals {
    @JvmField val style = LocalRippleConfiguration
}
