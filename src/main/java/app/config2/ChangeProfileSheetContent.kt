package app.config2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.animation4.ComposeScreenLambda
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.bottomsheet.showBottomSheet
import app.compose.lambda.ComposableLambdaFactory
import app.functional.ComposableFunction
import app.upload.UploadViewModel

internal object ChangeProfileSheetContent : ComposableFunction {
    @Composable
    override operator fun invoke(viewModelContainer: ValueHolder, renderer: ComponentRenderer, composer: Composer?, changed: Int) {
        // The type check runs once per container; a value that is not an UploadViewModel throws
        // IllegalArgumentException.
        val viewModel = remember(viewModelContainer) {
            val value = viewModelContainer.value
            if (value !is UploadViewModel) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            value
        }
        // Collected as state so the sheet recomposes whenever savingState changes.
        val saving = viewModel.savingState.collectAsState()

        // navigationEvents and onKeyEvent must be set before this renders, or !! throws
        // NullPointerException.
        showBottomSheet(
            testTag = "ChangeProfileInfoBottomSheetContainer",
            onNavigationEvent = viewModel.navigationEvents!!,
            keyEvent = viewModel.onKeyEvent!!,
            content = ComposableLambdaFactory.composableLambda(
                2008045158, ComposeScreenLambda(
                    2, viewModel, saving
                )
            )
        )

    }
}
