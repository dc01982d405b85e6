package app.map

/** What the map screen and its sheets ask of their view model. */
sealed class MapIntent {
    /** Open the comment for the driver. */
    object OpenComment : MapIntent()

    /** Edit the comment already written. */
    object EditComment : MapIntent()

    /** The sheet's main action button was pressed. */
    object ActionButtonClick : MapIntent()

    /** Reload the route of the order at [orderIndex] among the active orders. */
    data class RefreshOrderRoute(val orderIndex: Int) : MapIntent()

    /** Steps of a ride request. */
    sealed class RequestRideIntent : MapIntent() {
        /** Go on with the request although bonuses cannot be used. */
        object ProceedBonusUnavailableDialog : RequestRideIntent()
    }

    /** The map application's own dialogs. */
    sealed class MapApp : MapIntent() {
        object DismissDialog : MapApp()
    }
}
