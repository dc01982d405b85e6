/*
 * Renders the bonus-history screen and offers a logger lookup and an array null check.
 * renderScreen forwards side effects to a Dispatcher built from the current Context, turns back
 * presses into BonusHistoryIntent.BackClick, and lays out a Scaffold whose content receives the
 * inner padding.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import app.bonus.effects.Dispatcher
import app.bonus.state2.BonusHistoryIntent
import app.bonus.state2.BonusHistoryState
import app.ui3.AppTheme
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import wi0.y0_2
import wi0.*

object ScreenStateSupport {

    @JvmStatic
    @Composable
    fun renderScreen(
        state: BonusHistoryState,
        performIntent: (Any) -> Unit,
        sideEffect: y0_2<*>,
    ) {
        val context = LocalContext.current
        // Keyed on context, so a new Dispatcher is built only when the Context changes.
        val handleSideEffect = remember(context) { Dispatcher(context, null) }
        SideEffectInput(sideEffect, handleSideEffect)
        installBackHandler { performIntent(BonusHistoryIntent.BackClick) }

        Scaffold(
            modifier = Modifier.background(androidx.compose.ui.graphics.Color(AppTheme.getStyleNote().toULong()), RectangleShape).insetsPadding(),
            topBar = { BonusHistoryTopBar(performIntent) },
        ) { innerPadding ->
            BonusHistoryContent(state, performIntent, innerPadding)
        }
    }

    fun getLogger2(name: String): Logger = LoggerFactory.getLogger(name)

    // Checks only the first size slots: with [a, null] and size 2 it throws "at index 1", and a
    // size above arr.size throws an index error.
    fun checkNoNullElements(size: Int, arr: Array<Any?>) {
        for (i in 0 until size) {
            if (arr[i] == null) {
                throw NullPointerException("at index $i")
            }
        }
    }
}
