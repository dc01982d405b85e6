package intercity

import androidx.compose.runtime.Composable
import app.backstack.CompositeContainer
import app.bonuses3.TicketComment
import app.garraren.CommentIntent
import app.garraren.State
import app.sync2.PhotoSyncViewModel

/** The ticket comment sheet's body: the comment panel over the sheet's state, its intents sent back to the view model. */
@Composable
fun CommentSheetContent(compositeContainer: CompositeContainer, viewModel: PhotoSyncViewModel, viewState: Any?) {
    TicketComment(viewState as State, compositeContainer) { intent: CommentIntent -> viewModel.performIntent(intent) }
}
