package v30

/**
 * The ride-cancel dialog's state: the client's data ([data]), the ride request being cancelled
 * ([data2], null while there is none) and whether it is being reloaded.
 */
data class ConfirmDialogState(
    val isRefreshing: Boolean,
    val data: ClientData,
    val data2: RideRequest?,
)

/** Where the client is and how the client pays (1: by card, with cancellation fines). */
data class ClientData(val clientLocation: Place, val paymentType: Int)

/** An address as shown to the user. */
data class Place(val address: String)

/**
 * A ride request: when it was created, the earliest time it can go (null: at once), where it
 * starts, its dispatching state and time (raw, as the server sends them), its status and how many
 * drivers offered to take it.
 */
data class RideRequest(
    val createdDateTime: String,
    val canGo: String?,
    val source: Place,
    val dispatchingState: String,
    val dateTimeDispatchingRaw: String,
    val state: RideStatus,
    val offerCount: Int,
)

/** A ride request's status; an urgent ("srochno") request is looked for at once. */
data class RideStatus(val urgent: Boolean) {
    fun isSrochno(): Boolean = urgent
}
