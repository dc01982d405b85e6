/*
 * Compose UI for one screen and one dialog, both passing user actions out as ClientIntentKt values
 * through a performIntent callback. ZalveTixContent stacks a bonus section, an info card with a
 * clock image, title, subtitle and three icon rows, then a box with rounded top corners that hosts
 * ScreenContent under its own composition local. Every color is read from AppTheme at composition
 * time. TooEarlyDialog loads its title, subtitle and close label from string resources and hands
 * two remembered ClickHandlers to showDialog.
 */
@file:JvmName("ZalveTixScreens")

package app.zalvetix

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.address2.SingleButtonDialog
import app.canvas.CanvasDrawer
import app.zalvetix.ZalveTixCloseBar as ScreenContent
import app.intent.ClickHandler
import app.intent.ClientIntentKt
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui3.ThemeDefaults
import app.ui4.BonusSection
import app.ui4.screenModifier
import app.ui5.showDialog
import app.pipeline2.i5_2
import kz.taksiregion.client.R

/**
 * Builds the screen top to bottom in one Column; performIntent is passed only to ScreenContent, so
 * the card above it has no click handling of its own.
 */
@Composable
fun ZalveTixContent(
    performIntent: (ClientIntentKt) -> Unit,
) {
    // The hosting view's measured width keys the remember below, so the CanvasDrawer is rebuilt
    // only when this width changes between compositions.
    val defaultMaxWidth = LocalView.current.measuredWidth
    // Theme values are converted with toULong and used as packed Compose color values; the same
    // pattern applies to every Color call in this file.
    Column(
        modifier = Modifier
            .screenModifier()
            .background(Color(AppTheme.getStyleBackground().toULong()), RectangleShape)
            .fillMaxWidth()
    ) {
        Spacer(Modifier.height(8.dp))
        // Remembering the drawer keeps one instance across recompositions as long as the width is
        // the same; the 5 is passed through as given.
        val rememberedValue2 = remember(defaultMaxWidth) { CanvasDrawer(defaultMaxWidth, 5) }
        BonusSection(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .align(Alignment.CenterHorizontally),
            rememberedValue2
        )
        Spacer(Modifier.height(10.dp))
        // Padding comes before background, so the rounded card is drawn inset 16 dp from each side
        // instead of reaching the screen edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .background(Color(AppTheme.getStyleLarge().toULong()), RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The clock image is decorative; a null contentDescription keeps it out of
            // accessibility output.
            Image(
                painter = painterResource(R.drawable.clock),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .size(72.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // The title is kept to one line and ellipsized, while the subtitle below has no line
            // limit and wraps with a fixed 16 sp line height.
            Text(
                text = stringResource(R.string.family_account_info_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 24.dp),
                color = Color(AppTheme.getStyleLabel().toULong()),
                fontSize = 16.sp,
                fontFamily = FontFamilies.medium,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.family_account_info_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 24.dp),
                color = Color(AppTheme.getStyleLabel().toULong()),
                fontSize = 14.sp,
                fontFamily = FontFamilies.regular,
                letterSpacing = 0.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
            Spacer(Modifier.height(16.dp))
            // Each of the three rows pairs a 24 dp icon with text of up to two lines, both
            // centered vertically; they differ only in drawable and string.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 24.dp)
            ) {
                // Icons take the small-style tint while the texts use the label style, so the two
                // can be themed separately.
                Icon(
                    painter = painterResource(R.drawable.ic_card_nums),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    tint = Color(AppTheme.getStyleSmall().toULong())
                )
                Text(
                    text = stringResource(R.string.family_account_info_item_link_card),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp),
                    color = Color(AppTheme.getStyleLabel().toULong()),
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.regular,
                    letterSpacing = 0.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 24.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_user),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    tint = Color(AppTheme.getStyleSmall().toULong())
                )
                Text(
                    text = stringResource(R.string.family_account_info_item_invite_members),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp),
                    color = Color(AppTheme.getStyleLabel().toULong()),
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.regular,
                    letterSpacing = 0.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 24.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_cash),
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    tint = Color(AppTheme.getStyleSmall().toULong())
                )
                // Joins the plain item text with a space and the payment term, styling only the
                // appended part. For example, "X" plus "Y" gives "X Y", where " Y" (the space
                // included) is set in the medium font.
                val annotatedString = buildAnnotatedString {
                    append(stringResource(R.string.family_account_info_item_new_payment_method))
                    val str = " " + stringResource(R.string.payment_family_account)
                    withStyle(SpanStyle(fontFamily = FontFamilies.medium)) {
                        append(str)
                    }
                }
                // The regular font family here is the base style; the SpanStyle from the annotated
                // string overrides it to medium only for the appended term.
                Text(
                    text = annotatedString,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 8.dp),
                    color = Color(AppTheme.getStyleLabel().toULong()),
                    fontSize = 14.sp,
                    fontFamily = FontFamilies.regular,
                    letterSpacing = 0.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            Spacer(Modifier.height(24.dp))
        }
        Spacer(Modifier.height(8.dp))
        // Only the top corners are rounded, so this box reads as a panel attached to the bottom of
        // the column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(AppTheme.getStyleLarge().toULong()), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
        ) {
            // The local i5_2.a is bound to ThemeDefaults.contentDefaults only for ScreenContent
            // and anything it composes; content outside this block does not see that value.
            CompositionLocalProvider(i5_2.a provides ThemeDefaults.contentDefaults) {
                // ScreenContent is the import alias for ZalveTixCloseBar and receives
                // performIntent, so its intents leave through the same callback as the rest of the
                // screen.
                ScreenContent.Content(performIntent)
            }
        }
    }
}

/**
 * Shows a single-button dialog whose two actions each send an intent through performIntent.
 */
@Composable
fun TooEarlyDialog(
    performIntent: (ClientIntentKt) -> Unit
) {
    val title = stringResource(R.string.map_preorder_time_is_too_early_title)
    val subtitle = stringResource(R.string.map_preorder_time_is_too_early_subtitle)
    // Both handlers are remembered with performIntent as the key, so they are recreated only when
    // the callback changes. Code 20 goes to the dialog's clickAction and code 21 to the confirm
    // button.
    val clickHandler = remember(performIntent) { ClickHandler(20, performIntent) }
    val closeText = stringResource(R.string.close)
    val closeHandler = remember(performIntent) { ClickHandler(21, performIntent) }
    // The close string becomes the only button's label, and its confirm action is the second
    // handler.
    showDialog(
        title = title,
        subtitle = subtitle,
        clickAction = clickHandler,
        dialogStyle = SingleButtonDialog(
            confirmButtonText = closeText,
            onConfirm = closeHandler
        )
    )
}
