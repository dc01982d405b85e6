// Stands in for an R8 outline of a Compose compiler-generated sequence: a Dp computed in a remember
// block and stored in the composer's slot (Dp(value), then updateRememberedValue).
package units

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object DpValues {
    @JvmStatic
    fun rememberDp(value: Float, composer: Composer): Dp {
        val dp = Dp(value)
        composer.updateRememberedValue(dp)
        return dp
    }
}
