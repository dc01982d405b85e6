/*
 * Renders the profile-change bottom sheet. The four-argument invoke casts its raw arguments and
 * runs the composable invoke inside the given Composer. That invoke takes the view model from the
 * container and passes it, with its saving state, into the sheet content.
 */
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
import app.functions.ComposableFunction
import app.upload.UploadViewModel
import mvi.composeWith

internal object ChangeProfileSheetContent : ComposableFunction {
    @JvmField val instance: ChangeProfileSheetContent = this

    /** The compiled form the holder's ComposableLambda calls: (container, renderer, composer, changed flags). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        composeWith(p3 as Composer) { invoke(p1 as ValueHolder<*>, p2 as ComponentRenderer) }
        return Unit
    }

    @Composable
    operator fun invoke(viewModelContainer: ValueHolder<*>, renderer: ComponentRenderer) {
        // Keyed on the container, so the type check runs again only for a different container, and
        // any value that is not an UploadViewModel throws.
        val viewModel = remember(viewModelContainer) {
            val value = viewModelContainer.value
            if (value !is UploadViewModel) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            value
        }
        // Recomposes whenever the saving flag changes.
        val saving = viewModel.savingState.collectAsState()

        // Both the navigation event and key event sources must be non-null, or the double-bang
        // throws before the sheet is shown.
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
