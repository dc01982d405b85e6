package app.ui4

/** What the order screens' parts (link button, change-price dialog, info sheet) send to their view model. */
interface UserAction

/** The order screen's user actions. */
sealed interface OrderUserAction : UserAction {
    /** The user tapped a link; the view model decides how to open [link]. */
    data class OnLinkClicked(val link: String) : OrderUserAction

    data object OnChangePriceDialogConfirmed : OrderUserAction

    data object OnChangePriceDialogDismissed : OrderUserAction

    data object OnChangePriceDialogClosed : OrderUserAction

    data object OnDismissBottomSheet : OrderUserAction
}
