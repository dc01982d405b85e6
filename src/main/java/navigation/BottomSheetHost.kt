package navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A screen's bottom sheet under the parameter names the family sheets call it by: [uiSchedule] is the
 * screen's exit signal, which hides the sheet, and [actionHandler] runs once it is gone.
 */
@Composable
fun showBottomSheet(
    pendingScreen: String,
    actionHandler: () -> Unit,
    uiSchedule: MutableSharedFlow<Any?>,
    footer: @Composable ColumnScope.() -> Unit,
) = app.bottomsheet.showBottomSheet(pendingScreen, actionHandler, uiSchedule, footer)
