// Stands in for an R8 outline of a Compose compiler-generated sequence under the name the payment section calls it by:
// a Dp computed in a remember block and stored in the composer's slot (units.DpValues.rememberDp).
package app.format

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object StringFormat {
    @JvmStatic fun rememberDp(value: Int, composer: Composer): Dp = units.DpValues.rememberDp(value.toFloat(), composer)
}
