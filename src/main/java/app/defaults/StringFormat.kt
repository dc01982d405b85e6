package app.defaults

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size conversions with the caller's composer. */
object StringFormat {
    /** [value] dp as a Dp (the composer is the caller's; no density applies to a value already in dp). */
    @JvmStatic
    fun toDp(value: Float, composer: Composer): Dp = value.dp
}
