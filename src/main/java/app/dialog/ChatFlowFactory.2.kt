package app.dialog

import app.arguments.ArgumentHolder
import app.bonuses5.BonusesLoader
import app.bonuses6.BonusesScreenState
import app.bottomsheet.ServiceType
import app.comment.ClassTypeComment
import app.comment.CommentState
import app.comment.ReasonComment
import app.commentstore.CommentObserver
import app.commentstore.CommentOptions
import app.commentstore.OrderCommentStore
import app.compose3.TaskRunner
import app.di.AppScope
import app.flows.CombinedFlow
import app.flows.StateSource
import app.flows.View
import app.flows.launchIn
import app.functions.SuspendFunction2
import app.model4.ScreenStateDefaults
import app.navigation3.BonusesController
import app.navigation3.NavigationArgs
import app.order.SwitchFlow
import app.reducers2.AppReducer
import app.strings.isBlank
import app.text.paint.SuspendWrapper
import io.ktor.websocket.MultiRoleHolder
import orderComment.OrderCommentParams
import orderComment.OrderCommentPresenter

/**
 * Builders that take the argument out of the holder, check its type,
 * resolve the shared library controller from the argument map and wire a store.
 */
class ChatFlowFactory : SuspendFunction2 {

    private fun createSocketPipeline(view: View, argument: ArgumentHolder): Any {
        val any = argument.value
        if (any is NavigationArgs) {
            val provider = MultiRoleHolder(any)
            val orderBonusServiceType = ServiceType.SHARED_LIBRARY_CONTROLLER
            // A missing entry and an entry that is not an AppScope both end in the same "Argument
            // not found" exception.
            val sharedLibraryController = any.provider.argument.getOrDefault(orderBonusServiceType, null) as? AppScope
                ?: throw IllegalArgumentException("Argument not found")

            val bonusManager = sharedLibraryController.components().bonusBalanceManager
            val controller = BonusesController(provider, bonusManager)

            val bonusesDataLoader = BonusesLoader(BonusesScreenState(ScreenStateDefaults, true), AppReducer(16), controller)

            bonusesDataLoader.awake(250L)

            return bonusesDataLoader

        } else {
            // Any argument other than NavigationArgs is rejected.
            throw IllegalArgumentException("Argument type incorrect")
        }
    }

    private fun createLoaderPipeline(view: View, argument: ArgumentHolder): Any {
        val any = argument.value
        if (any is OrderCommentParams) {
            val wrapper = SuspendWrapper(any)

            val orderBonusServiceType = ServiceType.SHARED_LIBRARY_CONTROLLER
            // Same lookup as the bonuses pipeline: the controller must be in the argument map
            // under SHARED_LIBRARY_CONTROLLER.
            val sharedLibraryController = any.provider.argument.getOrDefault(orderBonusServiceType, null) as? AppScope
                ?: throw IllegalArgumentException("Argument not found")

            val presenter = OrderCommentPresenter(
                wrapper,
                any.id,
                sharedLibraryController.components().ratingUseCase,
                sharedLibraryController.components().orderDraftViewModel,
                sharedLibraryController.components().bonusUseCase,
                any.data,
                any.callback
            )

            val ratingCallback = OrderCommentStore(CommentState(null, true, null), AppReducer(14), presenter)

            val comment = presenter.getDisplayComment()

            // A blank display comment falls back to the presenter's initial comment, so the store
            // never starts with an empty reason when an initial one exists.
            if (comment.isBlank()) {
                ratingCallback.post(ReasonComment(presenter.initialComment))
            } else {
                ratingCallback.post(ReasonComment(comment))
            }
            // Posted after the reason, so the store receives the comment text before the rating.
            ratingCallback.post(ClassTypeComment(presenter.rating))

            // Both flows are launched in the store's own scope, so they run under the store that
            // is returned.
            CombinedFlow(
                presenter.commentState,
                presenter.draftFlow,
                CommentOptions(3, null)
            ).launchIn(ratingCallback.scope)

            SwitchFlow(
                14,
                presenter.commentEffects,
                CommentObserver(ratingCallback, null)
            ).launchIn(ratingCallback.scope)

            // A hard cast: if wrapper.flow is not a StateSource, this throws ClassCastException.
            ratingCallback.observe(
                wrapper.flow as StateSource,
                TaskRunner(
                    9,
                    wrapper,
                    presenter
                )
            )

            return ratingCallback
        } else {
            // Any argument other than OrderCommentParams is rejected rather than ignored.
            throw IllegalArgumentException("Argument type incorrect")
        }
    }
}
