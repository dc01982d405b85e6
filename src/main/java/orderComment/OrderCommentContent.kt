/*
 * Renders the order comment bottom sheet from a container's view model. The store is resolved once
 * per container instance and its state flow is collected as Compose state. The sheet then receives
 * that state, the store's intent handler and its effects.
 */
package orderComment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer as ContainerScope
import app.comment.CommentState
import app.commentstore.OrderCommentStore
import app.ui5.OrderCommentBottomSheet
import backstack.ViewModelContainer

/**
 * Лямбда содержимого из содержимого который строит [OrderCommentBottomSheet]
 */
internal val OrderCommentContent: @Composable (ViewModelContainer, ContainerScope) -> Unit =
    { viewModelContainer, _ ->
        val store = remember(viewModelContainer) {
            val viewModel = viewModelContainer.value
            // Any other view model type fails at once, before any state is read.
            if (viewModel !is OrderCommentStore) {
                throw IllegalArgumentException("Argument type incorrect")
            }
            viewModel
        }

        val state by store.state.collectAsState()
        OrderCommentBottomSheet(state as CommentState, store::performIntent, store.effects!!)
    }
