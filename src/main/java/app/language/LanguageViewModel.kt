package app.language

import app.backstack.Backstack
import app.events3.BaseViewModel
import app.language.state.SetSelectedIndex
import app.settings.wiring.SettingsFeatureDeps
import app.settings3.StartupScreen
import app.state.BaseState
import app.state3.LanguageState
import app.ui5.AddressListView
import app.events3.AddressStore
import kotlinx.coroutines.launch

/**
 * The language screen's view model: a picked row becomes the selected language, apply saves it
 * and moves on (LanguageSyncCoroutine), back leaves the profile's language screen.
 */
class LanguageViewModel(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore,
) : BaseViewModel(state, navigator, interactor) {

    override fun handleIntent(intent: Any?) {
        when (intent) {
            is LanguageIntent.Select -> dispatch(SetSelectedIndex(intent.index))
            LanguageIntent.Apply -> scope.launch { LanguageSyncCoroutine(this@LanguageViewModel) }
            // The profile opened this screen as a frame of its own; leaving drops that frame.
            LanguageIntent.Back -> if ((state.value as LanguageState).screenType == StartupScreen.PROFILE) {
                ((interactor as SettingsFeatureDeps).repository.c as Backstack).clearFrames()
            }
        }
    }
}
