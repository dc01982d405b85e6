/*
 * Shows a loaded content screen through MviScreen, with the state's title as the heading and its
 * text as the only row; onIntent is not used.
 */
package ui

import androidx.compose.runtime.Composer
import contentstate.ContentScreenState
import mvi.MviScreen
import mvi.ScreenRow
import mvi.composeWith

/** A loaded content screen: its title and text. */
object ContentScreenKt {
    @JvmStatic
    fun ContentScreen(state: ContentScreenState, onIntent: Function1<*, *>, composer: Composer, changed: Int) = composeWith(composer) {
        MviScreen(state.title, listOf(ScreenRow(state.text)))
    }
}
