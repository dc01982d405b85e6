package app.order13

/** A screen as the router knows it: its key. */
class DestinationScreen(@JvmField val key: String)

/** The order screen, which the tariff options screen returns to. */
object OrderDestination {
    @JvmField
    val screen = DestinationScreen("OrderScreen")
}
