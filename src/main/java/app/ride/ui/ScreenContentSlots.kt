package app.ride.ui

import androidx.compose.runtime.Composer

/** The fixed slots of [ScreenContent]: the first variant's placeholder, which draws nothing. */
object ScreenContentSlots {
    @JvmField val placeholder: (Composer, Int) -> Unit = { composer, changed ->
        if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}
