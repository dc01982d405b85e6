/*
 * Lays out the carpool ticket's cancel sheet as one full-width column: a bold title, a secondary
 * message, then the button panel. The column's bottom padding grows with the inset, so the buttons
 * stay clear of whatever lies beneath.
 */
package telrono.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui8.BottomPanelContent
import kz.taksiregion.client.R
import mm.SessionState

/**
 * The carpool ticket's cancel sheet: the question, then its buttons ([BottomPanelContent]: cancel the
 * ticket or leave it; only leaving while the sheet's request runs), above [bottomInset].
 */
@Composable
fun TelronoSheetContent(bottomInset: Dp, state: SessionState, performIntent: (Any) -> Unit) {
    // The bottom padding is 16dp plus the inset; with a 24dp inset, the column ends 40dp above the
    // edge.
    Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp + bottomInset)) {
        Text(
            text = stringResource(R.string.telrono_order_cancel),
            color = Color(AppTheme.textPrimary().toULong()),
            fontSize = 20.sp,
            fontFamily = FontFamilies.bold,
        )
        // The 24dp bottom padding on the message spaces it from the buttons.
        Text(
            text = stringResource(R.string.telrono_order_cancel_message),
            modifier = Modifier.padding(top = 8.dp, bottom = 24.dp),
            color = Color(AppTheme.textSecondary().toULong()),
            fontSize = 16.sp,
            fontFamily = FontFamilies.regular,
        )
        // The panel gets 1 while the state is loading and 0 otherwise. Its taps go straight to
        // performIntent.
        BottomPanelContent(if (state.loading) 1 else 0, performIntent)
    }
}
