/*
 * Runs the action selected by kind against receiver, casting receiver to whatever type that branch
 * needs, so a kind paired with the wrong receiver throws ClassCastException. Most branches
 * navigate (back, popTo a screen's own route, show a screen with args built from hub dependencies,
 * exit) or launch a task in the receiver's scope, then return Unit. Kind 21 instead returns an Int
 * of seconds left on a countdown. Every kind not matched by 0 to 28 goes to the order-tracking
 * branch, which starts a timer or loads or shows order details.
 */
package app.dispatch2

import card.CardViewModel

import choice.ChoiceDialog
import choice.ChoiceItem

import confirm.ConfirmController

import countdown.Countdown

import details.DetailsArgs
import details.DetailsScreen

import dialog.DialogScreen
import dialog.DialogViewModel

import extras.ExtrasArgs
import extras.ExtrasScreen

import feedback.FeedbackViewModel

import hub.HubArgs
import hub.HubViewModel

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

import loading.LoadingTask
import loading.LoadingViewModel

import menu.MenuViewModel

import nav.Router

import notice.NoticeScreen
import notice.NoticeViewModel

import orders.Order
import app.model2.OrderStatus

import overlay.OverlayScreen
import overlay.OverlayViewModel

import panel.PanelScreen
import panel.PanelViewModel

import popup.PopupScreen
import popup.PopupViewModel

import profile.ProfileViewModel

import prompt.PromptScreen
import prompt.PromptViewModel

import request.RequestTask
import request.RequestViewModel

import requeststate.Submitting

import review.ReviewViewModel

import search.SearchViewModel

import sheet.SheetViewModel

import status.StatusTask
import status.StatusViewModel

import tips.TipsViewModel

import tracking.DetailsTask
import tracking.OrderViewModel
import tracking.TimerTask

import trackingstate.DetailsShown
import trackingstate.LoadingDetails

import wallet.WalletViewModel

/**
 * Bound function reference whose target is selected by [kind].
 */
class DispatchAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, receiver, name, signature), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (receiver as PaymentNavigator).router.back()
                Unit
            }
            // Kinds 2 and 3 make the identical call on the same receiver type.
            1 -> {
                val viewModel = receiver as PopupViewModel
                // popTo targets the route of this screen's own key, read through key.value; kinds
                // 6, 15, 20, 24 and 25 do the same for their screens.
                val route = PopupScreen.key.value.route
                viewModel.router.popTo(route)
                Unit
            }
            2 -> {
                (receiver as androidx.activity.z_2).d()
                Unit
            }
            3 -> {
                (receiver as androidx.activity.z_2).d()
                Unit
            }
            4 -> {
                val viewModel = receiver as LoadingViewModel
                // LoadingTask is launched in the view model's scope and not awaited; the branch
                // returns Unit at once.
                viewModel.scope.launch(block = LoadingTask(viewModel, null))
                Unit
            }
            5 -> {
                (receiver as SheetViewModel).router.back()
                Unit
            }
            6 -> {
                val viewModel = receiver as DialogViewModel
                val route = DialogScreen.key.value.route
                viewModel.router.popTo(route)
                Unit
            }
            7 -> {
                (receiver as CardViewModel).router.back()
                Unit
            }
            8 -> {
                (receiver as MenuViewModel).router.back()
                Unit
            }
            9 -> {
                (receiver as ProfileViewModel).router.back()
                Unit
            }
            10 -> {
                (receiver as WalletViewModel).router.back()
                Unit
            }
            11 -> {
                val controller = receiver as ConfirmController
                // onClose is optional and runs first; the pop to controller.route happens whether
                // or not it is set.
                controller.params.onClose?.invoke()
                controller.router.popTo(controller.route)
                Unit
            }
            12 -> {
                (receiver as SearchViewModel).router.back()
                Unit
            }
            13 -> {
                (receiver as ReviewViewModel).router.back()
                Unit
            }
            14 -> {
                val item = receiver as ChoiceItem
                // The item hands its own value to its onClick.
                item.onClick(item.value)
                Unit
            }
            15 -> {
                val viewModel = receiver as PanelViewModel
                val route = PanelScreen.key.value.route
                viewModel.router.popTo(route)
                Unit
            }
            16 -> {
                val navigation = (receiver as HubViewModel).navigation
                val dependencies = (navigation.args as HubArgs).navigationDependencies
                // Kinds 16 and 17 both build args from the hub's navigationDependencies and show
                // through its Router; 17 adds a null second argument and gets its key by calling
                // DetailsScreen.key() rather than key.value.
                val extrasArgs = ExtrasArgs(dependencies)
                val key = ExtrasScreen.key.value
                (navigation.router as Router).show(key, extrasArgs)
                Unit
            }
            17 -> {
                val navigation = (receiver as HubViewModel).navigation
                val dependencies = (navigation.args as HubArgs).navigationDependencies
                val detailsArgs = DetailsArgs(dependencies, null)
                val key = DetailsScreen.key()
                (navigation.router as Router).show(key, detailsArgs)
                Unit
            }
            18 -> {
                val viewModel = receiver as RequestViewModel
                // Submitting is set before RequestTask is launched, so the state changes even
                // before the task runs.
                viewModel.update(Submitting)
                viewModel.scope.launch(block = RequestTask(viewModel, null))
                Unit
            }
            19 -> {
                (receiver as HubViewModel).dismiss()
                Unit
            }
            20 -> {
                val viewModel = receiver as OverlayViewModel
                val route = OverlayScreen.key.value.route
                viewModel.router.popTo(route)
                Unit
            }
            21 -> {
                val countdown = receiver as Countdown
                // A null totalSeconds counts as 0, so such a countdown always yields 0.
                val total = countdown.totalSeconds ?: 0
                // Whole seconds since startedAtMillis; Long division truncates toward zero, so
                // 1999 ms gives 1 and a start less than a second in the future gives 0.
                val elapsed = (Clock.System.now().toEpochMilliseconds() - countdown.startedAtMillis) / 1000
                var remaining = 0
                // With total 60: elapsed -3 gives 60, elapsed 45 gives 15, and elapsed 70 stays at
                // 0.
                if (elapsed < 0L) {
                    remaining = total
                } else if (elapsed <= total) {
                    remaining = total - elapsed.toInt()
                }
                remaining
            }
            22 -> {
                (receiver as TipsViewModel).router.back()
                Unit
            }
            23 -> {
                val choiceDialog = receiver as ChoiceDialog
                // onDismiss runs only when set; back() runs in either case.
                choiceDialog.onDismiss?.invoke()
                choiceDialog.router.back()
                Unit
            }
            24 -> {
                val viewModel = receiver as NoticeViewModel
                val route = NoticeScreen.key.value.route
                viewModel.router.popTo(route)
                Unit
            }
            25 -> {
                val viewModel = receiver as PromptViewModel
                val route = PromptScreen.key.value.route
                viewModel.router.popTo(route)
                Unit
            }
            // The feedback screen leaves through its Router's exit rather than back.
            26 -> {
                ((receiver as FeedbackViewModel).navigation.router as Router).exit()
                Unit
            }
            // Kind 27 calls refresh directly, while kind 28 launches StatusTask in the scope
            // instead.
            27 -> {
                (receiver as StatusViewModel).refresh()
                Unit
            }
            28 -> {
                val viewModel = receiver as StatusViewModel
                viewModel.scope.launch(block = StatusTask(viewModel, null))
                Unit
            }
            else -> {
                val viewModel = receiver as OrderViewModel
                val state = viewModel.state
                val selectedId = state.value.selectedOrderId
                // A null lookup is replaced by an Order with empty id and CREATION status, which
                // is not a waiting status and so takes the details path.
                var order = gf0.q_2.L(state.value.orders, selectedId) as Order?
                if (order == null) {
                    order = Order("", OrderStatus.CREATION)
                }
                // Only ASSIGNED and ARRIVED count as waiting.
                val waiting = listOf(OrderStatus.ASSIGNED, OrderStatus.ARRIVED).contains(order.status)
                val scope = viewModel.scope
                if (waiting) {
                    val delay = 0.toDuration(DurationUnit.SECONDS)
                    // Any earlier timer job is cancelled before the new one, started with zero
                    // delay, replaces it in timerJob.
                    viewModel.timerJob?.cancel(null)
                    viewModel.timerJob = scope.launch(block = TimerTask(delay, viewModel, null))
                } else {
                    // The order is looked up again from the current state value; a missing order
                    // also has null details, so it too sets LoadingDetails and launches
                    // DetailsTask.
                    val currentId = state.value.selectedOrderId
                    val current = gf0.q_2.L(state.value.orders, currentId) as Order?
                    if (current?.details == null) {
                        viewModel.update(LoadingDetails)
                        scope.launch(block = DetailsTask(viewModel, null))
                    } else {
                        viewModel.update(DetailsShown)
                    }
                }
                Unit
            }
        }
    }
}
