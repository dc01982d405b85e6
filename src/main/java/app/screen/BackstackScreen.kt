package app.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.backstack.Backstack
import app.backstack.KeepAliveComponent
import kotlinx.collections.immutable.PersistentMap

/**
 * The router's host: draws the top frame of the backstack (its screen, then the screens pushed on top
 * of it, each over the one before) and answers back: the topmost pushed screen goes first, then the
 * frame; on the last frame onEmpty runs (the activity closes). A screen that handles back itself
 * registers its own handler inside its content, which takes precedence.
 */
object BackstackScreen {
    @JvmStatic
    @Composable
    fun show(
        backstack: Backstack,
        onEmpty: () -> Unit,
        modifier: Modifier? = null,
        onBack: (() -> Unit)? = null,
    ) {
        // The top frame is drawn whether or not its screen is kept alive (the router's snapshots
        // list only the kept-alive frames).
        val root by backstack.topComponentState.collectAsState()
        val pushed by backstack.keyListState.collectAsState()
        val compositions by backstack.childMapsState.collectAsState()
        BackHandler {
            when {
                onBack != null -> onBack()
                pushed.isNotEmpty() -> backstack.popTop()
                backstack.topFrame?.parent != null -> backstack.clearFrames()
                else -> onEmpty()
            }
        }
        Box((modifier ?: Modifier).fillMaxSize()) {
            root?.let { draw(it, compositions) }
            pushed.forEach { draw(it, compositions) }
        }
    }

    @Composable
    private fun draw(component: KeepAliveComponent, compositions: PersistentMap<String, KeepAliveComponent>) {
        // A component is drawn once the router has given it its data (on push).
        val data = component.data ?: return
        androidx.compose.runtime.key(component.key) { component.render(data, compositions) }
    }
}
