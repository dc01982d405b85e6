package app.events3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder

/**
 * The plain content of a router screen whose own body no file holds: the component's holder must
 * carry a store of [storeClass] (the class the screen's updater builds); the content shows the
 * store's current state and leaves through the store's exit.
 */
class StoreScreen(private val storeClass: Class<out BaseViewModel>) :
    Function4<ValueHolder<*>, ComponentRenderer, Composer, Int, Unit> {

    override fun invoke(holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, changed: Int) =
        components.composeIn(composer) {
            val store = holder.value
            if (!storeClass.isInstance(store)) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            StoreScreenBody(store as BaseViewModel)
        }
}

@Composable
private fun StoreScreenBody(store: BaseViewModel) {
    val state by store.stateFlowReadOnly.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(state.toString())
        val onExit = store.onExit
        if (onExit != null) {
            TextButton(onClick = onExit) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}
