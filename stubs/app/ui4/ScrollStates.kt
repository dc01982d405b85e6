// Stands in for Compose foundation's rememberScrollState under the name the profile screen calls it by,
// with the composer given (app.ui4.ScrollStates).

package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ScrollStates {
    private val remembered: @Composable () -> ScrollState = { rememberScrollState() }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState =
        (remembered as Any as Function2<Composer, Int, ScrollState>).invoke(composer, 0)
}
