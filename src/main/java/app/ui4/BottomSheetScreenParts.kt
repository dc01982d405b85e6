package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bottomsheet.BottomSheetScreenState
import theme.AppColors

/** What the draggable-sheet screen sends: a tap on the sheet's header, or on the page behind it. */
sealed interface AlertDialogIntent {
    /** The sheet's header was tapped while the sheet was expanded ([wasExpanded]) or collapsed. */
    data class SheetHeaderClicked(val wasExpanded: Boolean) : AlertDialogIntent

    /** The page behind the sheet was tapped: leave the screen. */
    data object Close : AlertDialogIntent
}

/** The sheet's content, [offsetValue] high: its title (a tap reports it with the expanded flag) and its text. */
@Composable
fun BottomSheetSheetContent(offsetValue: Dp, state: BottomSheetScreenState, performIntent: (AlertDialogIntent) -> Unit, isExpand: Boolean) {
    Column(Modifier.fillMaxWidth().height(offsetValue).padding(16.dp)) {
        Text(
            state.title,
            Modifier.fillMaxWidth().clickable { performIntent(AlertDialogIntent.SheetHeaderClicked(isExpand)) },
            color = AppColors.textPrimary(),
            fontSize = 18.sp,
        )
        Text(state.text, Modifier.padding(top = 8.dp), color = AppColors.contentText())
    }
}

/** The page behind the sheet ([offset]: where the sheet stands, in pixels); a tap on it leaves the screen. */
@Composable
fun BottomSheetScreenPage(offset: Float, performIntent: (AlertDialogIntent) -> Unit) {
    Box(Modifier.fillMaxSize().clickable { performIntent(AlertDialogIntent.Close) })
}
