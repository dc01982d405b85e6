package app.draft2

/**
 * Photo upload state of the draft screen: a failed upload being retried, or back to normal.
 */
sealed class DraftError

/** An upload failed and is being retried; the screen shows the failure meanwhile. */
data object DraftRetrying : DraftError()

/** The failure is over; the screen carries on. */
data object DraftNavigation : DraftError()

/** The failed-upload state under the name the reducer uses; see [DraftRetrying]. */
typealias DraftNavigationSaved = DraftRetrying
