package ordercancel

/** What the cancel-order confirmation sends: dismissed, confirmed (yes) or declined (no). */
sealed interface CancelOrderIntent {
    data object Dismiss : CancelOrderIntent
    data object Confirm : CancelOrderIntent
    data object Decline : CancelOrderIntent
}
