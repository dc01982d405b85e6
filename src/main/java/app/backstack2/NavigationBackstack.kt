/*
 * Holds one app-wide stack of screen models and publishes the visible screen and dialog events as
 * state flows. The stack starts with a single entry. goBack drops the top entry only while more
 * than one remains, then republishes whatever is on top, so the last entry is never removed and
 * currentScreen always ends on the stack's top.
 */
package app.backstack2

import app.webview.navigation.NavigationDataModel
import app.webview.navigation.NavigationTag
import app.webview.navigation.NavigationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import mj0.m_2

object NavigationBackstack {
    val currentScreen: MutableStateFlow<NavigationDataModel?> = MutableStateFlow(null)
    /**
     * Skips the initial null and consecutive equal screens before the stream is passed to m_2.
     */
    val currentScreenFlow = m_2(currentScreen.filterNotNull().distinctUntilChanged())

    val dialogState: MutableStateFlow<NavigationEvent?> = MutableStateFlow(null)
    val dialogFlow = m_2(dialogState.filterNotNull())

    val backstack = mutableListOf<NavigationDataModel>(
        NavigationDataModel(
            screenUrl = "https://dev1-classifieds.example/",
            args = "",
            tags = listOf(
                NavigationTag.NOTIFY,
                NavigationTag.CLOSE,
            )
        )
    )

    fun goBack() {
        // With one entry left nothing is removed, and the same top screen is published again
        // below.
        if (backstack.size > 1) {
            val prevScreen = backstack[backstack.lastIndex - 1]
            backstack.removeAt(backstack.lastIndex)
            currentScreen.value = prevScreen
        }

        // Always re-publish the top of the backstack, or an error screen when nothing is left
        currentScreen.value = backstack.lastOrNull() ?: NavigationDataModel(
            screenUrl = "ERROR: Backstack is empty",
            args = "",
            tags = emptyList(),
        )
    }

}
