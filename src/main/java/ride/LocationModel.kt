package ride

/**
 * The end-of-trip payment sheet's state: its data still loading, a payment in progress, the trip's
 * cost as formatted, the bonuses the client may spend, the footer button's text (null: the button's
 * own) and whether the footer is hidden.
 */
data class LocationModel(
    val isLoading: Boolean = true,
    val isInProgress: Boolean = false,
    val costDetails: String? = null,
    val bonusState: Any? = null,
    val buttonText: String? = null,
    val isFooterHidden: Boolean = false,
)
