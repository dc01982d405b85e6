package app.family

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.dispatch2.ComposeLambda
import familyerrorvm.AddFamilyMemberErrorViewModel
import mvi.composeWith

/** The add-member error screen's content: the view model its updater built, drawn by ComposeLambda's kind 4. */
object AddFamilyMemberErrorComposables {
    @JvmField
    val content: (ValueHolder<*>, ComponentRenderer, androidx.compose.runtime.Composer, Int) -> Any? = { holder, _, composer, _ ->
        composeWith(composer) {
            val viewModel = remember(holder) {
                holder.value as? AddFamilyMemberErrorViewModel ?: throw IllegalArgumentException("Argument type incorrect")
            }
            val state = viewModel.state.collectAsState()
            ComposeLambda(4, viewModel, state).invoke(null, currentComposer, 1)
        }
    }
}
