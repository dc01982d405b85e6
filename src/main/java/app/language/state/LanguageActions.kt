package app.language.state

import app.settings3.Language
import app.settings3.StartupScreen
import app.state.Action
import app.state3.LanguageState

/** The languages the screen offers, none selected yet. */
data class SetLanguages(val languages: List<Language>) : Action()

/** The language saved earlier; it stands in while none is selected. */
data class SetSavedLanguage(val language: String) : Action()

/** Which start the screen belongs to. */
data class SetScreenType(val screenType: StartupScreen) : Action()

/** The language at this position of the list becomes the selected one. */
data class SetSelectedIndex(val index: Int) : Action()

/**
 * How the language screen's state follows its actions (the screen reducer's language kind): a
 * selection marks exactly one row and enables the apply button; an index outside the list selects
 * nothing.
 */
fun reduceLanguage(state: LanguageState, action: Action): LanguageState = when (action) {
    is SetLanguages -> state.copy(languages = action.languages)
    is SetSavedLanguage -> state.copy(defaultLanguage = action.language)
    is SetScreenType -> state.copy(screenType = action.screenType)
    is SetSelectedIndex -> state.copy(
        languages = state.languages.mapIndexed { i, item -> item.copy(isSelected = i == action.index) },
        buttonEnabled = action.index in state.languages.indices,
    )
    else -> state
}
