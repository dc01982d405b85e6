/*
 * Fills the whole screen with the theme background and centres an accent-coloured progress
 * indicator; it takes no state, so every loading screen looks the same.
 */
package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import mvi.composeWith
import theme.AppColors

/** A screen still loading: a progress indicator in the middle. */
object LoadingScreenKt {
    @JvmStatic
    fun LoadingScreen(changed: Int, composer: Composer) = composeWith(composer) {
        Box(Modifier.fillMaxSize().background(AppColors.background()), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AppColors.accent())
        }
    }
}
