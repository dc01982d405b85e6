package app.compose

/**
 * A click on one of the shared screen parts of [ComposeScreenLambda] whose screen has no intent of
 * its own for it: the part's click kind (its index in the R8 group it came from) tells them apart.
 */
data class ScreenClick(val kind: Int)
