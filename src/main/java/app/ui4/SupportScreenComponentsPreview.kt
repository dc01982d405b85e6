package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.resources.NotificationModel
import app.ui.intent.SupportAction
import app.ui.intent.SupportIntent as ChatMessage
import kotlinx.coroutines.flow.SharedFlow

/** The support screen's parts as their previews draw them. */
object SupportScreenComponents {

    /** The support menu, drawn with [composer]. */
    fun supportMenu(changed: Int, composer: Composer) {
        val content: @Composable () -> Unit = { SupportMenu() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The support screen in the compiled form the Java screen contents call it in (composer, changed). */
    @JvmStatic
    fun SupportScreen(state: NotificationModel, performIntent: Function1<*, *>, sideEffect: SharedFlow<*>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val content: @Composable () -> Unit = {
            app.ui4.SupportScreen(state, performIntent as (ChatMessage) -> Unit, sideEffect as SharedFlow<SupportAction>)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
