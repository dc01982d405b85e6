/*
 * Builds two Compose screens and adds two byte-copying extensions for chunked packet input.
 * ShowPaymentSummary picks a caption from the payment method and shows the price through
 * TripValueChip. ShowAddressesScreen keeps no text state of its own: the caller passes the comment
 * in, and every edit and every submission is sent back through performIntent. The input extensions
 * walk a chain of chunks, starting at prepareReadFirstHead and moving on with prepareReadNextHead.
 * Each copies the readable bytes of a chunk, consumes them, and hands the chunk it still holds to
 * completeReadHead.
 */
@file:JvmName("TripScreens")

package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chunks.ChunkBuffer
import chunks.completeReadHead
import chunks.failLongToIntConversion
import chunks.prepareReadFirstHead
import chunks.prepareReadNextHead
import kz.taksiregion.client.R
import memory.Memory
import packets.ByteReadPacket
import packets.Input
import payment.AccountPayment
import payment.CardPayment
import payment.CashPayment
import payment.CompanyAccountPayment
import payment.PaymentMethod
import theme.AccentColor
import theme.BackgroundColor
import theme.BoldFont
import theme.FieldBackground
import theme.RegularFont
import theme.TextPrimary
import theme.TextSecondary
import java.nio.ByteBuffer

@Composable
fun ShowPaymentSummary(name: String?, subtitle: String?, price: String?, option: PaymentMethod) {

    // A missing value becomes "0": name "120" with price null gives "120 0", and both null give "0
    // 0".
    val priceText = (name ?: "0") + " " + (price ?: "0")
    // The when has no else branch, so the compiler requires these cases to cover every
    // PaymentMethod subtype. Keying remember on option recomputes the string id only when the
    // method changes.
    val paymentTextRes = remember(option) {
        when (option) {
            is CashPayment -> R.string.end_trip_cash
            is CardPayment -> R.string.end_trip_from_card
            is AccountPayment, is CompanyAccountPayment -> R.string.end_trip_from_account
        }
    }
    // The fixed 73.dp height includes the 16.dp top padding, so the content gets 57.dp.
    Row(Modifier.fillMaxWidth().height(73.dp).padding(top = 16.dp)) {
        Text(
            stringResource(R.string.map_total_payment),
            Modifier.padding(start = 16.dp, top = 5.dp, end = 8.dp),
            color = TextPrimary,
            fontSize = 16.sp,
            fontFamily = BoldFont,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        // The chip appears only when name is non-null, even though priceText is also built from
        // price.
        AnimatedVisibility(name != null) {
            TripValueChip(text = priceText, caption = stringResource(paymentTextRes))
        }
        // The separator is shown only when both the chip and the subtitle are visible, so it never
        // dangles at either end.
        AnimatedVisibility(name != null && subtitle != null) {
            Text("/",
                color = TextPrimary,
                fontSize = 18.sp, fontFamily = BoldFont
            )
        }
        AnimatedVisibility(subtitle != null) {
            Text(subtitle.orEmpty(),
                color = TextPrimary,
                fontSize = 18.sp, fontFamily = BoldFont
            )
        }
    }
}

// A value in a rounded chip with a one-line caption below it.
@Composable
fun TripValueChip(modifier: Modifier = Modifier, text: String, caption: String, color: Color = BackgroundColor) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // RoundedCornerShape with an Int argument takes a percentage of the shape's size, not dp.
        Surface(Modifier.wrapContentSize(), shape = RoundedCornerShape(5), color = color) {
            Text(
                text,
                Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                color = TextPrimary,
                fontSize = 18.sp,
                fontFamily = BoldFont
            )
        }
        Text(
            caption,
            color = TextSecondary,
            fontSize = 12.sp,
            fontFamily = RegularFont,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * The BoxScope receiver is needed so the column can align itself to TopCenter of the caller's Box.
 */
@Composable
fun BoxScope.ShowAddressesScreen(comment: String, performIntent: (String) -> Unit) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The effect lambda must run after composition has attached the focusRequester modifier to the
    // TextField. Otherwise requestFocus would have no target. On disposal, focus is cleared so the
    // keyboard does not outlive the screen.
    val showKeyboard: DisposableEffectScope.() -> DisposableEffectResult = remember(keyboardController, focusManager) {
        {
            focusRequester.requestFocus()
            keyboardController?.show()
            onDispose { focusManager.clearFocus() }
        }
    }

    // The key is a constant, so the effect runs once when the screen enters composition and is
    // disposed once when it leaves. A new showKeyboard lambda after recomposition does not restart
    // it.
    DisposableEffect("ShowKeyboardFirstLaunch", effect = showKeyboard)

    Column(Modifier.fillMaxWidth().align(Alignment.TopCenter)) {
        Box(Modifier.fillMaxWidth()) {
            // Drag handle
            Canvas(Modifier.padding(top = 8.dp).height(4.dp).width(38.dp).align(Alignment.Center)) {
                // A corner radius of half the 4.dp height turns the 38.dp bar into a pill with
                // fully round ends.
                drawRoundRect(TextSecondary, cornerRadius = CornerRadius(size.height / 2))
            }
        }
        // Both texts are capped at 200.dp and ellipsize, so on narrow screens the title and the
        // action can overlap only if the row is under 400.dp.
        Box(Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp)) {
            Text(
                stringResource(R.string.addresses_where_to_go),
                Modifier.widthIn(0.dp, 200.dp).align(Alignment.CenterStart),
                color = TextPrimary,
                fontSize = 16.sp,
                fontFamily = BoldFont,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // Tapping the action sends the current comment unchanged; the same performIntent also
            // receives each edit from the field below.
            Text(
                stringResource(R.string.addresses_ready),
                Modifier.widthIn(0.dp, 200.dp).align(Alignment.CenterEnd).clickable { performIntent(comment) },
                color = AccentColor,
                fontSize = 16.sp,
                fontFamily = BoldFont,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
        Column(
            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(FieldBackground, RectangleShape)
        ) {
            // The field shows only what the caller passes as comment, so performIntent must feed
            // the new text back, or typing will not appear. The trailing counter shows
            // comment.length, and Done sends the comment just as the action text does.
            TextField(
                value = comment,
                onValueChange = { performIntent(it) },
                modifier = Modifier.padding(start = 16.dp, end = 16.dp).heightIn(min = 55.dp).fillMaxWidth()
                    .focusRequester(focusRequester),
                textStyle = TextStyle(color = TextPrimary, fontSize = 16.sp, fontFamily = RegularFont),
                leadingIcon = { Icon(Icons.Filled.Edit, contentDescription = null) },
                trailingIcon = { Text(comment.length.toString(), color = TextSecondary, fontSize = 12.sp) },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                keyboardActions = KeyboardActions(onDone = { performIntent(comment) }),
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = TextPrimary,
                    focusedContainerColor = BackgroundColor,
                    unfocusedContainerColor = BackgroundColor,
                    cursorColor = AccentColor,
                    focusedIndicatorColor = BackgroundColor,
                    unfocusedIndicatorColor = BackgroundColor
                )
            )
            // The underline is grey while the comment is empty and turns to the accent colour once
            // any text is entered.
            Canvas(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp).height(1.dp)) {
                drawLine(if (comment.isEmpty()) TextSecondary else AccentColor, Offset.Zero, Offset(size.width, 0f))
            }
        }
    }
}

// Copies up to [length] bytes into [destination]; returns -1 when nothing was copied at the end of input.
fun Input.readAvailable(destination: ByteBuffer, destinationOffset: Long, length: Long): Long {
    var remaining = length
    var destinationPosition = destinationOffset
    // A null first chunk means no bytes are ready. Nothing is copied, and the result depends only
    // on endOfInput.
    val first = prepareReadFirstHead(1)
    if (first != null) {
        var current: ChunkBuffer = first
        // The flag is true while current is a chunk this loop still holds and must return in
        // finally. It is cleared around prepareReadNextHead, so that neither an exception from
        // that call nor a null result leads to completeReadHead on the previous chunk.
        var release = true
        try {
            while (true) {
                // The copy is bounded by the chunk's readable bytes. With length 10 and chunks of
                // 4 and 8 readable bytes, the first pass copies 4 and the second copies 6.
                val size = minOf(remaining, (current.writePosition - current.readPosition).toLong()).toInt()
                val sourceOffset = current.readPosition.toLong()
                val copyLength = size.toLong()
                // Memory.copyTo takes Int positions, so any Long offset or length at or above
                // Int.MAX_VALUE fails before copying.
                if (sourceOffset >= Int.MAX_VALUE) failLongToIntConversion(sourceOffset, "offset")
                if (copyLength >= Int.MAX_VALUE) failLongToIntConversion(copyLength, "length")
                if (destinationPosition >= Int.MAX_VALUE) failLongToIntConversion(destinationPosition, "destinationOffset")
                Memory.copyTo(current.memory, destination, sourceOffset.toInt(), copyLength.toInt(), destinationPosition.toInt())
                // The copied bytes are consumed, so the next read on this input starts after them.
                current.discardExact(size)
                remaining -= copyLength
                destinationPosition += copyLength
                if (remaining <= 0L) break
                release = false
                current = prepareReadNextHead(current) ?: break
                release = true
            }
        } finally {
            if (release) completeReadHead(current)
        }
    }
    val copied = length - remaining
    // -1 is returned only when nothing was copied and the input has ended. A request of length 0
    // on an ended input therefore also yields -1.
    if (copied == 0L && endOfInput) return -1L
    return copied
}

/**
 * Fills destination from index 0 with exactly length bytes, consuming them from the packet, or
 * fails through prematureEndOfStream.
 */
fun ByteReadPacket.readFully(destination: ByteArray, length: Int) {
    var remaining = length
    var copied = 0
    val first = prepareReadFirstHead(1)
    if (first != null) {
        var current: ChunkBuffer = first
        var release = true
        try {
            while (true) {
                // Each pass takes the smaller of the remaining count and the chunk's readable
                // bytes, writing at the running index copied. A length of 0 copies nothing and
                // stops on the first pass.
                val size = minOf(remaining, current.writePosition - current.readPosition)
                current.readFully(destination, copied, size)
                remaining -= size
                copied += size
                if (remaining <= 0) break
                // The same release rule as in readAvailable applies. The held chunk goes to
                // completeReadHead only when it was not passed to prepareReadNextHead.
                release = false
                current = prepareReadNextHead(current) ?: break
                release = true
            }
        } finally {
            if (release) completeReadHead(current)
        }
    }
    // Running out of chunks leaves remaining above zero. The bytes already copied stay in
    // destination and are already consumed from the packet.
    if (remaining > 0) prematureEndOfStream(remaining)
}
