package family

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import app.backstack.ComponentRenderer
import app.backstack.KeepAliveComponent
import app.backstack.ValueHolder
import app.config.ScreenFactory
import app.ui4.FamilyScreen
import zalvetix.ZalveTixState

/** The family account screen as the router pushes it; it is opened with an app.dialog.QuadSegment. */
val familyScreen: KeepAliveComponent by lazy { ScreenFactory(18).invoke() as KeepAliveComponent }

/** The family account screen's content: the account's list ([FamilyScreen]) over its store's state, intents back to the store. */
object FamilyAccountContent : Function4<ValueHolder<*>, ComponentRenderer, Composer, Int, Unit> {
    override fun invoke(holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, changed: Int) =
        components.composeIn(composer) {
            val store = holder.value as? app.session.SessionViewModel ?: throw IllegalArgumentException("Argument type incorrect")
            val state by store.stateFlowReadOnly.collectAsState()
            FamilyScreen(state as ZalveTixState, store::performIntent, currentComposer, 0)
        }
}
