package padded

import androidx.compose.runtime.Composer
import components.composeIn
import paddedscreen.PaddedScreenState
import widgets.TextSheet

/** A padded text screen's content (kind 4): the state's title and lines. */
class PaddedContentLambda(private val state: PaddedScreenState, private val callback: (Any?) -> Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) { TextSheet(state.title, state.lines) }
        return Unit
    }
}
