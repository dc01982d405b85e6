package profileui

import androidx.compose.runtime.Composer
import components.composeIn
import widgets.TextSheet

/** The change-profile-info sheet. */
object ProfileInfoSheet {
    @JvmStatic fun render(state: profileinfostate.ProfileInfoState, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { TextSheet(state.title, state.lines) }
}
