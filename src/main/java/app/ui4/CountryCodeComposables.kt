/*
 * Builds locked option sets and draws two Compose views: a country-code bottom sheet and a card
 * that copies a payment phone number to the clipboard. The sheet keeps its visibility in a
 * remembered MutableStateFlow that showBottomSheet watches, and it reports a hidden sheet to the
 * screen as an intent. The card keeps the hosting view's measured width in Compose state,
 * refreshed after each layout pass, and caps both text lines against that width.
 */
package app.ui4

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bottomsheet.showBottomSheet
import app.ui.items2.SearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kz.taksiregion.client.R
import options.Options
import options.OptionsBuilder
import app.ui3.AppTheme
import app.ui3.FontFamilies

object CountryCodeComposables {
    /**
     * Runs the caller's changes on a fresh builder first and only then sets locked, so a locked
     * value written by changeOptions is overwritten with true before Options is built from the
     * builder.
     */
    fun createOptions(changeOptions: (OptionsBuilder) -> Unit): Options {
        val builder = OptionsBuilder()
        changeOptions(builder)
        builder.locked = true
        return Options(builder)
    }

    @JvmStatic
    @Composable
    fun CountryCodeBottomSheet(
        state: SearchState,
        effectFlow: Flow<Any>,
        performIntent: (Any) -> Unit,
    ) {
        // The visibility flag is created once by remember, so recomposition keeps its value; it
        // starts false, and showBottomSheet is handed the flow itself rather than a snapshot of
        // its value.
        val isShowBottomSheet = remember { MutableStateFlow(false) }
        SideEffectInput(effectFlow) { {
            isShowBottomSheet.value = true
        } }
        // Hiding the sheet sends the ON_COUNTRY_SELECTED action through performIntent, so each
        // dismissal reaches the screen's intent handler as that action.
        val onDismiss = { performIntent(CountrySelectIntent.onAction(ON_COUNTRY_SELECTED)) }
        // The sheet body renders TripScreens2.ShowScreen with the same state and handler, so
        // intents raised inside the sheet go to the same performIntent as the dismissal.
        showBottomSheet(
            title = "CountryCodeBottomSheetContainer",
            bottomSheetHidden = onDismiss,
            isBottomSheetActive = isShowBottomSheet,
            content = { TripScreens2.ShowScreen(state, performIntent) }
        )
    }

    @Composable
    fun MoneyTransferCard(phoneNumber: String) {
        val context = LocalContext.current
        val clipboardManager: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Width of the hosting view in pixels, 0 until the view has been measured and read again
        // after layout; pxToDp converts it for the text width limits below.
        val view = LocalView.current
        // The remember initialiser runs only on first composition; after that the value changes
        // only through the onGloballyPositioned callback below.
        var width by remember { mutableStateOf(view.measuredWidth) }

        // Padding comes before clip, so the 8dp rounded clip wraps the 66dp card inside its
        // margins, and clickable and background come after it, so both the ripple and the fill
        // follow the rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .height(66.dp)
                .onGloballyPositioned { width = view.measuredWidth }
                .clickable {
                    // A tap copies the number as plain text labelled "payment number" and then
                    // confirms it with a short toast.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("payment number", phoneNumber))
                    Toast.makeText(context, "Номер скопирован", Toast.LENGTH_SHORT).show()
                }
                .background(AppTheme.surface(), RectangleShape)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_transfer),
                contentDescription = "money transfer",
                modifier = Modifier.padding(start = 16.dp).align(Alignment.CenterStart)
            )

            // The title starts 48dp in to clear the transfer icon, and its maximum width is the
            // view width minus 114dp to leave room for the copy icon; for example, a 360dp view
            // caps the line at 246dp, and longer text ends in an ellipsis.
            val titleModifier = Modifier
                .padding(start = 48.dp, top = 16.dp)
                .align(Alignment.TopStart)
                .widthIn(16.dp, pxToDp(width) - 114.dp)
            Text(
                text = stringResource(id = R.string.map_money_transfer),
                modifier = titleModifier,
                color = AppTheme.textPrimary(),
                fontSize = 16.sp,
                fontFamily = FontFamilies.primary,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // This uses the same cap as the title, so both lines end at the same x position; the
            // number is pinned to the bottom with 14dp below it.
            val numberModifier = Modifier
                .padding(start = 48.dp, top = 4.dp, bottom = 14.dp)
                .align(Alignment.BottomStart)
                .widthIn(16.dp, pxToDp(width) - 114.dp)
            Text(
                text = phoneNumber,
                modifier = numberModifier,
                color = AppTheme.textSecondary(),
                fontSize = 14.sp,
                fontFamily = FontFamilies.primary,
                lineHeight = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            val copyIconModifier = Modifier.padding(end = 16.dp).align(Alignment.CenterEnd)
            Image(
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = "money transfer",
                modifier = copyIconModifier
            )

            // The divider spans the full card width along the bottom edge, and its colour is built
            // from AppTheme.divider() read as a packed ULong colour value.
            Divider(
                modifier = Modifier.fillMaxWidth(1.0f).align(Alignment.BottomCenter),
                color = androidx.compose.ui.graphics.Color(AppTheme.divider().toULong())
            )
        }
    }
}
