package addfamilymember

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.checkout.SessionViewModel
import app.ui5.AddFamilyMemberScreen

/**
 * Точка входа в Compose UI (Screen Function).
 *
 * Достает ViewModel из контейнера и рендерит UI через AddFamilyMemberScreen.
 */
val AddMemberScreen: @Composable (viewModelContainer: ValueHolder<*>, compositeContainer: ComponentRenderer) -> Unit =
    { viewModelContainer, compositeContainer ->
        val viewModel = viewModelContainer.value as? SessionViewModel
            ?: throw IllegalArgumentException("Argument type incorrect")
        val screenState by viewModel.state.collectAsState()
        AddFamilyMemberScreen(
            screenState as addfamilymemberstate.AddMemberState,
            viewModel::performIntent,
            viewModel.events,
            viewModel.effects!!,
            viewModel.onClose!!,
            compositeContainer,
        )
    }
