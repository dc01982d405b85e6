package app.state3

import app.base.BaseState
import app.settings3.Language
import app.settings3.StartupScreen

/**
 * The language screen's state: the offered languages (one of them selected once the screen has
 * settled), the language used while none is selected, whether the screen is the first-start one
 * or the profile's, and whether the apply button can be pressed.
 */
data class LanguageState(
    val languages: List<Language>,
    val defaultLanguage: String,
    val screenType: StartupScreen,
    val buttonEnabled: Boolean,
) : BaseState()

/** A row of the language list. */
typealias LanguageItem = Language
