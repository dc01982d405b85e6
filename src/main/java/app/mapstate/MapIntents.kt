package app.mapstate

/** What the map screen asks of its view model. */
sealed class MapIntents {
    /** Open the side menu (the map's back action and its panel button). */
    object OpenSideMenu : MapIntents()

    /** The point under the pin changed (null: the map's button asks to leave the pick). */
    data class SelectPosition(val position: order.MapPosition?) : MapIntents()
}

/** The map screen's intent callback. */
typealias IntentHandler = (MapIntents) -> Unit
