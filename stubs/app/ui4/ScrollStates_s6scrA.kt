// Stands in for the R8 outline of rememberScrollState() with its defaults (app.ui4.ScrollStates),
// reached with the caller's Composer; hands on to Compose foundation's rememberScrollState.
package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ScrollStates {
    private val remember: @Composable () -> ScrollState = { rememberScrollState() }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState =
        (remember as Function2<Composer, Int, ScrollState>)(composer, 0)
}
