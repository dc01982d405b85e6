package app.ui5

import androidx.compose.foundation.background
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import app.core.IntentHandler
import app.language2.LanguageApplyEffect
import app.state3.LanguageState
import app.ui3.AppTheme
import app.ui4.BackPressHandler
import app.ui4.contentPadding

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
    // The effect restarts, cancelling the previous run, only when state.course changes.
    LaunchedEffect(state.course) {
        LanguageApplyEffect(
            state = state, appCtx = ctx, active = active, atoms = atoms,
        )
    }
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
