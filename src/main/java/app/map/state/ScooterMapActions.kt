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

/** A flag the scooter map's flows hand on (null while unknown). */
class BooleanEvent(@JvmField val value: Boolean?) : StateAction()

/** The draft order the map shows, as its flows built it. */
class MetricEvent(@JvmField val draft: app.model2.DraftOrderUiModel?) : StateAction()

/** The scooter picked on the map by its marker id; null clears the pick. */
class SetScooter(@JvmField val scooterId: String?) : StateAction()

/** How far loading the scooter tariffs got (loading, loaded, failed). */
class SetTariffState(@JvmField val state: app.map.marker.MapMarkerTag) : StateAction()

/** The scooter session the map follows: a rent or a booking. */
class ResultEvent(@JvmField val session: Any?) : StateAction()

/** The order being created has its first point set. */
object OrderCreatedEvent : StateAction()

/** The scooter picked by its id, as the parking handlers name [SetScooter]. */
typealias SetSelectedScooterId = SetScooter

/** The kind of marker picked on the map ([app.map.marker.MarkerKind]). */
class SetSelectedMarker(@JvmField val kind: app.map.marker.MarkerKind) : StateAction()
