package app.history2

import android.content.Context
import app.state.Action
import com.freshchat.consumer.sdk.Freshchat

/** The booking screen's intents (ReceiverDispatcher kind 4). */
object ResetAction : BookingAction()

object BackAction : BookingAction()

class CancelAction(@JvmField val reason: String?, @JvmField val orderId: String) : BookingAction()

class PanelToggleAction(@JvmField val panel: Any) : BookingAction()

object ClosePanelsAction : BookingAction()

class SupportChatAction(@JvmField val orderId: String) : BookingAction() {
    /** Opens the support chat in [context]: the order id is set as a user property before the conversation opens, so the chat carries it. */
    fun open(context: Context) {
        Freshchat.getInstance(context).setUserProperty("OrderId", orderId); Freshchat.showConversations(context)
    }
}

class ConfirmAction(@JvmField val orderId: String, @JvmField val comment: String?) : BookingAction()

class DetailsAction(@JvmField val details: Any?) : BookingAction()

class ExpandAction(@JvmField val expanded: Boolean) : BookingAction()

class RateAction(@JvmField val comment: String?, @JvmField val orderId: String) : BookingAction()

class RateAndTipAction(@JvmField val comment: String?, @JvmField val orderId: String) : BookingAction()

class PanelSelectAction(@JvmField val selection: Any?) : BookingAction()

object DialogDismissAction : BookingAction()

/** The booking screen's state changes. */
object ResetChange : Action()

class LoadingChange(@JvmField val loading: Boolean) : Action()

class CancelStartedChange : Action()

object ProgressChange : Action()

class PanelClosedChange(@JvmField val panel: Any) : Action()

class ExpandedChange(@JvmField val expanded: Boolean) : Action()

class PanelChange(@JvmField val selection: Any?) : Action()

class DialogChange(@JvmField val shown: Boolean) : Action()
