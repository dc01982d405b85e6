package favorites

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.address7.ScreenContent
import app.animation4.ComposeScreenLambda
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.documents.state.DocumentsState
import app.documents.ui.DocumentsStore
import mvi.composeWith

/**
 * The favourite addresses screen's content: its top bar (`ScreenContent` 0: the title and the back
 * arrow) over the instruction and the saved addresses (`ComposeScreenLambda` 3); both hand their
 * intents to the store.
 */
internal object FavoritesScreen : (ValueHolder<*>, ComponentRenderer, Composer, Int) -> Unit {
    override fun invoke(holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, changed: Int) = composeWith(composer) {
        val store = holder.value as? DocumentsStore ?: throw IllegalArgumentException("Argument type incorrect")
        val state by store.stateFlowReadOnly.collectAsState()
        val onEvent = remember(store) { { intent: Any? -> store.performIntent(intent) } }
        Scaffold(topBar = { ScreenContent(0, onEvent).invoke(currentComposer, 0) }) { padding ->
            ComposeScreenLambda(3, FavoritesState((state as DocumentsState).items), onEvent).invoke(padding, currentComposer, 0)
        }
    }
}
