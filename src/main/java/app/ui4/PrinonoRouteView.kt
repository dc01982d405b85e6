/*
 * Builds one address search row for a route screen and the icon helpers it draws with. It also
 * holds a function that copies an outgoing HTTP body into a log channel. The row reports every
 * user action through one performIntent callback. That callback gets the AddressField when the row
 * is tapped or focused, and a String when the text is edited or cleared. PositionIcon and
 * VectorIcon both end in PainterIcon, which paints a painter over an empty layout.
 */
@file:JvmName("PrinonoRouteView")

package app.ui4

import address.AddressField
import androidx.compose.runtime.R
import address.AddressType
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import channels.copyToBoth
import app.http.body.OutgoingContent
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kz.taksiregion.client.R
import logging.ObservedContent
import app.ui3.AppTheme
import app.ui3.FontFamilies

/**
 * Keyboard focus and cursor placement happen only while openKeyboard is true, and the details text
 * shows only while showDetail is true.
 */
@Composable
fun PrinonoSearchRow(showDetail: Boolean, openKeyboard: Boolean, field: AddressField, performIntent: (Any) -> Unit) {
    Box(Modifier
        .height(44.dp)
        .fillMaxWidth()
        .clickable { performIntent(field) }) {
        // The drawable is chosen from the field's AddressType, and the icon is drawn as is with
        // ContentScale.Inside.
        PositionIcon(
            imageVector = ImageVector.vectorResource(if (field.type == AddressType.DEPARTURE) R.drawable.ic_destination_position_prinono else R.drawable.ic_departure_position_prinono),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp, top = 12.dp, end = 5.dp),
            contentScale = ContentScale.Inside
        )
        // Focus
        val focusRequester = remember { FocusRequester() }
        // Null leaves the cursor where the text field puts it, until the effect below sets it.
        val selection = remember { mutableStateOf<TextRange?>(null) }
        // Keyed on name, details and showDetail, so the string is rebuilt only when one of them
        // changes.
        val fullText = remember(field.name, field.details, showDetail) {
            buildString {
                append(field.name)
                val details = field.details
                // With details "Apt 5" and showDetail true, the name "Main St" becomes "Main St,
                // Apt 5"; with null details or showDetail false it stays "Main St".
                if (details != null && showDetail)
                    append(", $details")
            }
        }
        if (openKeyboard) {
            // The constant key makes focus be requested once, when the effect enters composition.
            // It is not requested again on each recomposition while openKeyboard stays true.
            LaunchedEffect("OpenKeyboardOnStart") { focusRequester.requestFocus() }
            // The field id is part of the key, so switching to another field moves the cursor
            // again, to the end of that field's text; for "Main St" that is TextRange(7).
            LaunchedEffect("OpenKeyboardOnStart", field.id) { selection.value = TextRange(fullText.length) }
        }
        // Input
        val textStyle = TextStyle(color = AppTheme.textColor, fontSize = 14.sp, fontFamily = FontFamilies.main)
        // Capitalizes the first letter of each sentence typed.
        val keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
        // The cursor is drawn only between 5% and 60% of the line height
        val cursorBrush = Brush.verticalGradient(
            0.0f to Color.Transparent,
            0.05f to Color.Transparent,
            0.05f to Color.Black,
            0.6f to Color.Black,
            0.6f to Color.Transparent,
            1.0f to Color.Transparent
        )
        // The change callback forwards only text that differs from fullText, so an echo of the
        // current value sends no intent. Gaining focus sends the field itself, the same intent a
        // tap sends.
        SearchTextField(
            fullText,
            { if (it != fullText) performIntent(it) },
            Modifier
                .height(44.dp)
                .padding(start = 40.dp, top = 12.dp, end = 40.dp)
                .fillMaxWidth()
                .align(Alignment.Center)
                .focusRequester(focusRequester)
                .onFocusChanged { if (it.isFocused) performIntent(field) },
            selection.value,
            false,
            false,
            textStyle,
            keyboardOptions,
            null,
            true,
            1,
            null,
            null,
            null,
            cursorBrush,
            null
        ) { innerTextField -> innerTextField() }
        // The clear button shows only while the keyboard is requested and there is text to clear.
        AnimatedVisibility(
            visible = openKeyboard && fullText.isNotEmpty(),
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp)
                .align(Alignment.CenterEnd)
        ) {
            // Clearing sends an empty String intent, not the field.
            PositionIcon(
                imageVector = Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier.clickable { performIntent("") }
            )
        }
    }
}

/**
 * Draws a painter without child content.
 */
@Composable
fun PainterIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null
) {
    // A null description adds no semantics, so the icon is left unlabeled for accessibility
    // services.
    val semanticsModifier = if (contentDescription != null) {
        Modifier.semantics { this.contentDescription = contentDescription }
    } else {
        Modifier
    }
    // The layout takes the minimum width and height of the constraints that reach it, so its size
    // comes from the modifier chain. Under size(24.dp) it measures 24 by 24 dp; with zero minimums
    // it would be 0 by 0 unless the paint modifier raises them.
    Layout(
        modifier = modifier
            .then(semanticsModifier)
            .withoutBackground()
            .paint(painter,
                alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter)
    ) { _, constraints ->
        layout(constraints.minWidth, constraints.minHeight) {}
    }
}

/**
 * Turns an ImageBitmap into a painter and draws it through PainterIcon, always at full alpha with
 * no color filter.
 */
@Composable
fun VectorIcon(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit
) {
    // Remembered per bitmap, so the painter is recreated only when a different bitmap arrives; low
    // filter quality is used when it is scaled.
    val painter = remember(bitmap) { BitmapPainter(bitmap, filterQuality = FilterQuality.Low) }
    PainterIcon(painter, contentDescription, modifier, alignment, contentScale, alpha = 1.0f, colorFilter = null)
}

@Composable
fun PositionIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null
) {
    // The vector painter is remembered across recompositions, and alignment is fixed to center at
    // full alpha.
    PainterIcon(rememberVectorPainter(imageVector), contentDescription, modifier, Alignment.Center, contentScale, 1.0f, colorFilter)
}

/** PositionIcon of a painter as the compiled callers reach it (the composer handed in); a null argument takes its default. */
fun PositionIcon(
    painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, colorFilter: ColorFilter?,
    composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = components.composeIn(composer) {
    // Called directly: a stored composable lambda cast to Function7 throws under Compose 1.10.
    PainterIcon(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, ContentScale.Fit, 1.0f, colorFilter)
}

/**
 * Copies the body of [content] into [log] and returns content that can still be sent.
 */
@OptIn(DelicateCoroutinesApi::class)
suspend fun observe(content: OutgoingContent, log: ByteChannel): OutgoingContent {
    // Which branch runs depends on the runtime body type; the log channel is closed in the first
    // and last branches.
    return when (content) {
        is app.http.body.ByteArrayBody -> {
            // The whole array goes to the log, and closing it lets a reader of the log see the
            // end. The array itself is returned unchanged.
            log.writeFully(content.toByteArray())
            log.close()
            content
        }
        is app.http.body.ChannelBody -> {
            // This channel is what the returned content carries for sending, in place of the
            // body's own channel.
            val responseChannel = ByteChannel()
            // The body's channel is handed to copyToBoth together with the log and the new
            // channel.
            content.toChannel().copyToBoth(log, responseChannel)
            ObservedContent(content, responseChannel)
        }
        is app.http.body.ChannelWriteBody -> {
            val responseChannel = ByteChannel()
            // The writer coroutine runs writeTo on an Unconfined dispatcher, so it starts in the
            // calling thread until its first suspension. It is launched in GlobalScope, so its
            // lifetime is not bound to the caller's scope.
            GlobalScope.writer(Dispatchers.Unconfined) {
                content.writeTo(channel)
            }.channel.copyToBoth(log, responseChannel)
            // The original content is kept alongside the new channel, just as in the ChannelBody
            // branch.
            ObservedContent(content, responseChannel)
        }
        else -> {
            // Other body types have nothing copied, but the log is still closed, so a reader
            // waiting on it ends with an empty log.
            log.close()
            content
        }
    }
}
