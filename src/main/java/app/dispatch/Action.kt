package app.dispatch

/** What the payment card screen asks its view model to do. */
interface Action

/** A card [value] was opened; null when none. */
data class LinkOpen(val value: String?) : Action

/** Go on to the payments screen. */
object LinkBack : Action

/** State change: the card [value] was opened. */
data class LinkOpened(val value: String) : app.state.Action()

/** Where the card screen's changes go: [b] is the app's change streams (app.model3.Actions). */
class LinkEvents(@JvmField val b: Any?)

/** The card screen's router: the services it was opened with and its navigator. */
class LinkRouter(@JvmField val host: app.order.store.OrderHost, @JvmField val navigator: app.navigation.Navigator)

/** The payment card screen's interactor: its change streams and router. */
class LinkInteractor(@JvmField val events: LinkEvents, @JvmField val router: LinkRouter) : app.events3.AddressStore
