/*
 * Turns a two-argument callback into view-model work, choosing the branch by the kind fixed at
 * construction. Kind 0 reads the arguments as a nullable place and a route point and runs a
 * ModeSwitchStep; any other kind dispatches a SetTicketComment.
 */
package app.order.state

import app.photo2.Photo
import app.ticket.PlaceUiModel
import app.ticket.RoutePoint
import app.bramelin.SetTicketComment
import kotlinx.coroutines.launch

internal class CallbackAdapter(
    private val viewModel: ContentViewModel,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // p1 may be null, but a null or differently typed p2 makes its cast throw.
                val place = p1 as PlaceUiModel?
                val type = p2 as RoutePoint
                val step = ModeSwitchStep(
                    type,
                    place,
                    viewModel)
                // The step is launched in the view model's scope, so invoke returns before it
                // finishes.
                viewModel.scope.launch { step() }
            }
            else -> {
                val comment = p1 as String
                val photos = p2 as List<Photo>
                val action = SetTicketComment(comment, photos)
                viewModel.dispatch(action)
            }
        }
    }
}
