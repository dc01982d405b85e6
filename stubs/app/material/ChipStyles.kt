// Stands in for material's LocalRippleConfiguration under the name the tariff tab chips use for it.
package app.material

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration

@OptIn(ExperimentalMaterialApi::class)
object ChipStyles {
    @JvmField val LOCAL = LocalRippleConfiguration
}
