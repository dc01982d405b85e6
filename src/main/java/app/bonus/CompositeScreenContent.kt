package app.bonus

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.backstack.ComponentRenderer

/** A sheet's body made of the screens composed into [container], one below the other; [viewModel] and [state] are the sheet's own. */
@Composable
internal fun ScreenContent(container: ComponentRenderer, viewModel: Any?, state: State<*>) {
    Column { container.compositions.keys.forEach { key -> container.renderComponent(key) } }
}
