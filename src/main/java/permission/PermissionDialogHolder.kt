package permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.util.PermissionDialog
import infoscreenstore.InfoScreenStore

/**
 * The permission dialog's content as the router draws it (app.screens2.ScreenFactory, "PermissionDialogScreen"):
 * the dialog, its intents going to the store the screen was built with (addfamilymember.ArgumentFactory kind 3).
 */
object PermissionDialogHolder {
    @JvmField
    val instance: ComposableLambda = composableLambdaInstance(-1_578_203_915, true, PermissionDialogContent)
}

private val PermissionDialogContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, _ ->
    val store = remember(viewModelContainer) {
        viewModelContainer.value as? InfoScreenStore ?: throw IllegalArgumentException("Argument type incorrect")
    }
    PermissionDialog { store.performIntent(it) }
}
