/*
 * Builds the payment-type bottom sheet and an order top bar in Compose, and offers helpers that
 * pack two floats into one Long and halve both halves. renderPaymentContent reads a PaymentModel
 * and reports user actions only through performIntent: tapping the change label sends
 * PaymentIntent.ChangePaymentType and the confirm button sends PaymentIntent.Confirm. The sheet
 * stacks a handle, a header row and a lazy list of payment items, with a confirm bar overlaid at
 * the bottom of the same Box. The list column's bottom padding is computed from the bar's button
 * height and padding, so the two must change together. renderTopBar shows the order id with a back
 * arrow that calls backClick.
 */
package app.ui4

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import app.payment.PaymentIntent
import app.payment.PaymentModel
import app.payment.paymentTypeItems
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R

object PaymentScreenSupport {

    @Composable
    fun renderPaymentContent(
        state: PaymentModel,
        performIntent: (Any) -> Unit,
        listState: LazyListState,
    ) {
        // remember keeps these Dp values across recompositions; they size the button and also the
        // column's reserved bottom space, 2 * 8 + 48 + 16 = 80dp.
        val buttonHeight = remember { 48.dp }
        val buttonVerticalPadding = remember { 8.dp }

        // The sheet's height is capped at a value scaledPxToDp derives from the current view
        // height and 0.85, and animateContentSize animates height changes as the list content
        // changes.
        Box(
            modifier = Modifier
                .background(androidx.compose.ui.graphics.Color(AppTheme.getStyleNote().toULong()), RectangleShape)
                .heightIn(max = scaledPxToDp(LocalView.current.height, 0.85f))
                .animateContentSize(),
        ) {
            // Leaves room at the bottom for the button bar drawn over the list.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .paddingWithInsets(bottom = 2 * buttonVerticalPadding + buttonHeight + 16.dp),
            ) {
                SheetHandle(AppTheme.handle)

                // SpaceBetween puts the title at the start and the change action at the end of the
                // full-width row.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 20.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.map_menu_payment_type),
                        modifier = Modifier.padding(start = 16.dp),
                        color = AppTheme.textPrimary,
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.main,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // clip comes before clickable so the press indication stays inside the 6dp
                    // rounded shape instead of a plain rectangle.
                    Text(
                        text = stringResource(R.string.change),
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .clickable { performIntent(PaymentIntent.ChangePaymentType) },
                        color = AppTheme.accent,
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.main,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                // The caller owns listState, so the scroll position is kept by whoever holds it,
                // and paymentTypeItems adds the rows and passes them the same performIntent.
                LazyColumn(state = listState) {
                    paymentTypeItems(state, performIntent)
                }
            }

            // Declared after the Column in the same Box, this bar is drawn on top of the list,
            // which is why the Column reserves bottom padding for it.
            Box(
                modifier = Modifier
                    .background(AppTheme.surface, RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                    .insetsPadding()
                    .align(Alignment.BottomCenter),
            ) {
                // Enabled state comes only from state.isButtonEnabled, switching to the disabled
                // colors otherwise; zero contentPadding keeps the label within the fixed 48dp
                // height.
                Button(
                    onClick = { performIntent(PaymentIntent.Confirm) },
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = buttonVerticalPadding)
                        .fillMaxWidth()
                        .height(buttonHeight),
                    enabled = state.isButtonEnabled,
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppTheme.accent,
                        disabledBackgroundColor = AppTheme.disabled,
                        contentColor = AppTheme.surface,
                        disabledContentColor = AppTheme.onDisabled,
                    ),
                    contentPadding = PaddingValues(),
                ) {
                    // The label uses the platform's built-in OK string, not an app resource.
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    }

    // Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
    @JvmStatic
    fun packFloats(a: Float, b: Float): Long =
        (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

    // Halves both floats of a value packed by packFloats.
    fun halvePackedSize(`this`: Long): Long =
        packFloats(
            Float.fromBits((`this` shr 32).toInt()) / 2f,
            Float.fromBits((`this` and 0xFFFFFFFFL).toInt()) / 2f,
        )

    @JvmStatic
    @Composable
    fun renderTopBar(orderId: String?, backClick: () -> Unit) {
        // A null orderId shows an empty title through orEmpty rather than failing.
        TopAppBar(
            title = {
                Text(text = orderId.orEmpty())
            },
            modifier = Modifier.insetsPadding(),
            navigationIcon = {
                IconButton(onClick = backClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
            backgroundColor = AppTheme.surface,
            elevation = 0.dp,
        )
    }
}
