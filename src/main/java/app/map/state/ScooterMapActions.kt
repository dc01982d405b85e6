package app.map.state

/** Whether the screen's main action button can be pressed. */
class SetActionEnabled(@JvmField val enabled: Boolean) : StateAction()

/** Whether the selected order's panel is shown over the map. */
class SetOrderPanelVisible(@JvmField val visible: Boolean) : StateAction()

/** Whether a payment for the order is still awaited. */
class SetPaymentPending(@JvmField val pending: Boolean) : StateAction()

/** A result a screen handed back, kept until [onHandled] is called. */
class SetResultState(@JvmField val data: Any?, @JvmField val onHandled: () -> Unit) : StateAction()

/** The flow of the ride's states the screen follows. */
class SetRideStateFlow(@JvmField val flow: Any?) : StateAction()

/** The flow of the scooter unlock's states the screen follows. */
class SetUnlockStateFlow(@JvmField val flow: Any?) : StateAction()

/** How the tab selection last changed. */
class SetSelectionState(@JvmField val selection: Any?) : StateAction()

/** The tabs shown, and which one is selected. */
class SetTabs(@JvmField val selectedIndex: Int, @JvmField val tabs: Any?) : StateAction()

/** The marker with this id is selected. */
class SelectMarker(@JvmField val id: Long) : StateAction()

/** What a screen opened from the map handed back: its data and the status it ended with. */
class ScreenResult(@JvmField val data: Any?, @JvmField val status: Any?)

/** Shows the map's loading state until a later SetLoadingState clears it. */
object ShowLoading : StateAction()

/** Whether the order shown is the one being created. */
class SetOrderCreating(@JvmField val creating: Boolean) : StateAction()
