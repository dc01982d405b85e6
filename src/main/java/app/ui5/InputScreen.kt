@file:JvmName("InputScreen")

package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import app.core.IntentHandler
import app.language.LanguageIntent
import app.language2.LanguageApplyEffect
import app.settings3.StartupScreen
import app.state3.LanguageState
import app.ui3.AppTheme
import app.ui4.BackPressHandler
import app.ui4.contentPadding
import kotlinx.coroutines.CoroutineScope

@Composable
fun InputContent(
    state: LanguageState,
    intent: IntentHandler,
) {
    // Both holders survive recomposition. LanguageApplyEffect writes them, and the top bar and
    // content read them.
    val active = remember { mutableStateOf("") }
    val atoms = remember { mutableStateOf("") }
    val ctx = LocalContext.current
    // The effect restarts, cancelling the previous run, only when the languages (and so the
    // selection) change. It writes the two titles in the selected language.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.languages, block = LanguageApplyEffect(state, ctx, active, atoms, null) as suspend CoroutineScope.() -> Unit)
    BackPressHandler(onBack = { handleBack(state, intent) })
    Scaffold(
        modifier = Modifier
            .background(AppTheme.colorBackground, RectangleShape)
            .contentPadding(),
        topBar = { LanguageTopBar(active, intent, state) },
        backgroundColor = AppTheme.colorBackground,
    ) { padding ->
        LanguageContent(padding, state, atoms, intent)
    }
}

/**
 * Only an ASCII a–z first letter is raised: "hello" becomes "Hello", while "élan" comes back
 * unchanged.
 */
fun String.capitalizeFirst(): String {
    if (length == 0) return this
    val c0 = this[0]
    if (c0 in 'a'..'z') {
        return buildString(length) {
            append(c0.uppercaseChar())
            append(this@capitalizeFirst, 1, this@capitalizeFirst.length)
        }
    }
    return this
}

/**
 * This throws if i is outside 0 until s.length. Only ASCII A–Z counts as upper case.
 */
fun isUpperCaseAt(i: Int, s: String): Boolean = s[i] in 'A'..'Z'

/**
 * Non-ASCII letters are left as they are, so "ÀB" becomes "Àb".
 */
fun String.lowerCaseAscii(): String = buildString(length) {
    for (c in this@lowerCaseAscii) {
        append(if (c in 'A'..'Z') c.lowercaseChar() else c)
    }
}

/** The language screen's bar: the title in the selected language, and a way back on the profile's screen. */
@Composable
fun LanguageTopBar(title: MutableState<String>, intent: IntentHandler, state: LanguageState) {
    TopBar({ intent(LanguageIntent.Back) }, state, title.value, currentComposer, 0)
}

/** The language list and the apply button (its title in the selected language). */
@Composable
fun LanguageContent(padding: PaddingValues, state: LanguageState, applyTitle: MutableState<String>, intent: IntentHandler) {
    Box(Modifier.padding(padding)) {
        OnboardingScreens.showLanguageSelector(
            state,
            applyTitle.value,
            { item -> intent(LanguageIntent.Select(state.languages.indexOf(item))) },
            { intent(LanguageIntent.Apply) },
        )
    }
}

/** Back leaves only the profile's language screen; the first start's one waits for a choice. */
fun handleBack(state: LanguageState, intent: IntentHandler) {
    if (state.screenType == StartupScreen.PROFILE) intent(LanguageIntent.Back)
}
