/*
 * Applies the language picked in a LanguageViewModel and then moves on. It takes the first
 * selected entry from the view model's LanguageState and returns early when none is selected. If
 * that entry's code differs from the result of m(), the code is written to the app state store, to
 * the "language" preference and to the shared app container's language setting. On the
 * first-launch language screen it then pushes a tracking target built from PhoneArgs onto the
 * backstack. Any other screen waits briefly, sends an empty event to the AppConfig screen key and
 * reloads the profile into selectedItemFlow.
 */
package app.language

import app.backstack.Backstack
import app.events3.EmptyEventD
import app.state.AppStateStore as LocaleSettingsHolder
import app.state.AppStateStore as LanguageCache
import app.order8.AppConfig
import app.phone3.PhoneArgs
import app.phone3.TrackingFactory
import app.coroutine8.AppRepository as LocalePreferences
import app.coroutine8.m
import app.settings.wiring.NavigationHolder
import app.settings.wiring.SettingsFeatureDeps
import app.settings3.StartupScreen
import app.state3.LanguageState
import kotlinx.coroutines.delay

internal suspend fun LanguageSyncCoroutine(presenter: LanguageViewModel) {
    // The cast throws ClassCastException if the current state is not a LanguageState.
    val depsHolder = presenter.stateFlowReadOnly.value as LanguageState
    val selectedLocale = depsHolder.languages
        .firstOrNull{it.isSelected==true}
        ?: return
    val deps = presenter.interactor as SettingsFeatureDeps
    val lang = selectedLocale.countryCode
    val m = deps.settingsUseCase.m()
    // An equal code skips all writes and goes straight to navigation.
    if (lang != m) {
        (deps.settingsUseCase.e as LocaleSettingsHolder).memory.phoneNumberRef.set(lang)
        val preferences = (deps.settingsUseCase.c as LocalePreferences).storage.settings
        // Stores the value through the setter matching its type
        when (String::class) {
            Int::class -> preferences.putInt("language", lang as Int)
            Long::class -> preferences.putLong("language", lang as Long)
            // The checked class is String::class, so this branch runs and stores lang as a string
            // under "language".
            String::class -> preferences.putString("language", lang)
            Float::class -> preferences.putFloat(lang as Float, "language")
            Double::class -> preferences.putDouble("language", lang as Double)
            Boolean::class -> preferences.putBoolean("language", lang as Boolean)
            else -> throw IllegalArgumentException("Invalid type!")
        }
        (deps.settingsUseCase.e as LanguageCache).memory.phoneNumberRef.set(lang)
        // The activity follows the app's live language setting and applies it to the screens' texts.
        (((deps.repository.b as NavigationHolder).navigationDependencies.services[app.bottomsheet.ServiceType.SHARED_LIBRARY_CONTROLLER]) as app.di.AppScope).container().settings.language.set(lang)
    }
    // The state is read again here rather than reused from depsHolder.
    if ((presenter.stateFlowReadOnly.value as LanguageState).screenType == StartupScreen.FIRST_LANGUAGE) {
        val args = PhoneArgs(
            (deps.repository.b as NavigationHolder)
                .navigationDependencies,
            true
        )
        val tracking = TrackingFactory.create()
        (deps.repository.c as Backstack).push(tracking, args)
    } else {
        // delay can be cancelled, so cancelling the coroutine during these 200 ms skips both the
        // event and the profile reload.
        delay(200)
        ((presenter.interactor as SettingsFeatureDeps).repository.c as Backstack).emitTo(
            AppConfig.screenKey().key,
            EmptyEventD.INSTANCE
        )
        ((presenter.interactor as SettingsFeatureDeps).settingsUseCase.c as LocalePreferences).let { it.memory.selectedItemFlow.value = it.fetchProfile() }
    }
}
