package app.rent.sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The rent sheet footer's shared lambdas (R8 singletons): the stop button's label. */
object SheetActionsSingletons {
    val instanceStopClick: @Composable RowScope.() -> Unit = StopRideButtonContent.instance
}
