package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import app.ui3.ThemeColors

/** The dimmed layer shown over a screen while something sits on top of it. */
object OverlayContent {
    /**
     * Draws the overlay color over [modifier]'s area in its compiled form (changed flags, composer first);
     * the taps on it go to [onTap] (with their position) instead of what lies under it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun overlay(changed: Int, composer: Composer, modifier: Modifier, onTap: Function1<*, *>) {
        val tap = onTap as (Any?) -> Any?
        val content: @Composable () -> Unit = {
            Box(
                modifier
                    .background(Color(ThemeColors.overlayColor().toULong()))
                    .pointerInput(tap) { detectTapGestures { position -> tap(position) } }
            )
        }
        // [changed] describes the compiled function's own parameters, not this lambda's: it runs unskipped.
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
