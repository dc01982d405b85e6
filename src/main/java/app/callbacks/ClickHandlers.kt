/*
 * Packs many small one-argument callbacks into a single class, with kind selecting the job:
 * clearing a view model held in a ValueHolder, configuring HTTP client plugins and JSON, drawing
 * fixed shapes into a DrawScope, choosing a delay from a search pattern, or building a content
 * transition. Some kinds create other instances of this class as inner callbacks, such as kind 4
 * passing ClickHandlers(5) to JsonFactory.create and kind 15 passing ClickHandlers(16). Kinds 0,
 * 13, 15 and 16 return a value; every other kind returns Unit. Each branch casts its argument
 * unchecked, so a wrong argument type throws ClassCastException.
 */
package app.callbacks

import negotiation.defaultMatcher
import validation.validators
import negotiation.entries
import drawing.toPx
import drawing.size
import androidx.lifecycle.clear
import app.model3.AddressesRequestInfoSharedModel
import androidx.compose.runtime.x0_2
import animspec.AnimationSpecs
import animspec.EasingCurves
import app.binding.ViewModelBinding
import app.backstack.ValueHolder
import screen.ConfirmScreen
import details.DetailsViewModel
import drawing.RequestFactory
import encoding.EncodingDefaults
import app.websocket.sequence
import functions.IntentHandler
import helpers.JsonFactory
import history.HistoryViewModel
import app.mvi.intent.IntentViewModel
import app.layout.LayoutWrapper
import app.cards.MainViewModel
import mediatypes.MediaTypes
import negotiation.ConverterRegistration
import negotiation.JsonContentTypeMatcher
import payment.PaymentViewModel
import app.photo2.Photo
import app.items.RentPresenter
import app.network2.RequestBuilder
import app.auth.ResponseStatusCheck
import app.scan.ScanDispatcher
import settings.SettingsViewModel
import app.bottomsheet.SheetValue
import support.SupportViewModel
import app.ui3.AppTheme
import app.sync.MyTicketsRequest
import transitions.ContentTransitionScope
import app.animation2.TransitionDefaults
import updates.StateUpdate
import androidx.compose.runtime.*
import kotlinx.serialization.json.JsonBuilder
import androidx.compose.ui.text.TextLayoutResult
import io.ktor.http.ContentTypeMatcher
import androidx.compose.animation.ContentTransform
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.animation.core.TweenSpec
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.client.plugins.websocket.WebSockets.Config
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

class ClickHandlers(@JvmField val kind: Int) : IntentHandler {
    override fun invoke(value: Any?): Any? {
        // Any kind outside 0 to 28, including negative values, falls to the else branch, which
        // expects a ValueHolder of LayoutWrapper.
        when (kind) {
            0 -> {
                value as Photo
                return value.id
            }
            // The clearing kinds (1, 7, 9, 10, 14, 17, 19, 20, 22, 26, 27 and the else branch)
            // share one shape: unwrap the holder, call clear only if the value has the expected
            // type, otherwise throw IllegalArgumentException; kind 1 given a holder of
            // HistoryViewModel throws.
            1 -> {
                value as ValueHolder<*>
                val obj = value.value
                if (obj is MainViewModel) {
                    obj.clear()
                } else {
                    throw IllegalArgumentException("Argument type incorrect")
                }
            }
            2 -> {
                value as RequestBuilder
                // Kind 2 replaces the body on the builder it receives with ScanDispatcher(14) and
                // sets retryCount to 1.
                value.body = ScanDispatcher(14)
                value.retryCount = 1
            }
            3 -> {
                value as HttpCallValidatorConfig
                // Kind 3 appends ResponseStatusCheck(2, null) to the validator list, after any
                // validators already present.
                value.validators.add(ResponseStatusCheck(2, null))
            }
            4 -> {
                value as ContentNegotiationConfig
                // The Json instance is configured by kind 5 of this class, and its converter is
                // registered together with MediaTypes.json and the chosen matcher as one entry in
                // the content-negotiation list.
                val json = JsonFactory.create(ClickHandlers(5))
                val stable = EncodingDefaults.stable
                val contentType = MediaTypes.json
                val converter = KotlinxSerializationConverter(json)
                val matcher: ContentTypeMatcher =
                    if (contentType == contentType) JsonContentTypeMatcher.instance else defaultMatcher(contentType)
                value.entries.add(ConverterRegistration(converter, contentType, matcher))
            }
            5 -> {
                value as JsonBuilder
                // With these Json builder flags, output is indented, lenient parsing accepts
                // relaxed input such as unquoted strings, unknown keys are skipped on decode, null
                // properties are left out on encode, and properties equal to their defaults are
                // still written.
                value.prettyPrint = true
                value.isLenient = true
                value.ignoreUnknownKeys = true
                value.explicitNulls = false
                value.encodeDefaults = true
            }
            6 -> {
                value as Config
                value.sequence = 30L
            }
            7 -> {
                value as ValueHolder<*>
                val obj = value.value
                if (obj is RentPresenter) {
                    obj.clear()
                } else {
                    throw IllegalArgumentException("Argument type incorrect")
                }
            }
            // Kinds 8, 24, 25 and 28 only cast their argument: the right type returns Unit and a
            // wrong one throws ClassCastException.
            8 -> value as SheetValue
            9 -> {
                value as ValueHolder<*>
                val obj = value.value
                if (obj is DetailsViewModel) {
                    obj.clear()
                } else {
                    throw IllegalArgumentException("Argument type incorrect")
                }
            }
            10 -> {
                value as ValueHolder<*>
                val obj = value.value
                if (obj is IntentViewModel) {
                    obj.clear()
                } else {
                    throw IllegalArgumentException("Argument type incorrect")
                }
            }
            11 -> {
                // Offsets are packed as two float bit patterns in one Long, x in the upper 32 bits
                // and y in the lower; the start is (0, 0) and the end takes the width from the
                // upper half of size() with y 0, so a 300 by 40 canvas gets a line from (0, 0) to
                // (300, 0), with stroke width toPx(4f).
                value as DrawScope
                // Horizontal line across the top edge of the canvas
                RequestFactory.drawLine(
                    value, AppTheme.getStyleMedium(),
                    (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((value.size() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL),
                    value.toPx(4f), 1, 480
                )
            }
            12 -> {
                value as DrawScope
                // Kind 12 passes AppTheme.getStyleCaptionBold, radius 0.0f and center 0L to
                // RequestFactory.drawCircle.
                RequestFactory.drawCircle(value, AppTheme.getStyleCaptionBold(), 0.0f, 0L, 126)
            }
            13 -> {
                value as AddressesRequestInfoSharedModel
                // The result depends only on pattern length: empty gives 0L, one or two characters
                // give 1000L, three or more give 300L, so "ab" yields 1000L and "abc" yields 300L.
                return if (value.pattern.length == 0) 0L else if (value.pattern.length <= 2) 1000L else 300L
            }
            14 -> {
                value as ValueHolder<*>
                val obj = value.value
                if (obj is HistoryViewModel) {
                    obj.clear()
                } else {
                    throw IllegalArgumentException("Argument type incorrect")
                }
            }
            15 -> {
                value as ContentTransitionScope
                // Entering content slides in using a TweenSpec of 1000 ms duration after a 500 ms
                // delay with EasingCurves.standard; the offset function is built by x0_2 around
                // ClickHandlers(16).
                val enter = androidx.compose.animation.slideIn(
                    TweenSpec(1000, 500, EasingCurves.standard),
                    x0_2(4, ClickHandlers(16))
                )
                // Exiting content uses AnimationSpecs.tween with 0, 0 and EasingCurves.decelerate,
                // again with an offset function around ClickHandlers(16).
                val exit = androidx.compose.animation.slideOut(
                    AnimationSpecs.tween(0, 0, EasingCurves.decelerate, 3),
                    x0_2(6, ClickHandlers(16))
                )
                val marker = androidx.compose.animation.SizeTransform()
                // Only the enter and exit transitions go into the returned ContentTransform.
                return ContentTransform(enter, exit)
            }
            16 -> {
                value as Int
                // Kind 16 returns its Int argument unchanged, and kind 15 uses it as the inner
                // function for both slides.
                return value
            }
            17 -> {
                value as ValueHolder<*>
                val obj = value.value
                if (obj is ViewModelBinding) {
                    obj.clear()
                } else {
                    throw IllegalArgumentException("Argument type incorrect")
                }
            }
            18 -> {
                // Kind 18 draws the same line as kind 11.
                value as DrawScope
                // Horizontal line across the top edge of the canvas
                RequestFactory.drawLine(
                    value, AppTheme.getStyleMedium(),
                    (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((value.size() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL),
                    value.toPx(4f), 1, 480
                )
            }
            19 -> {
                value as ValueHolder<*>
                val obj = value.value
                if (obj is SupportViewModel) {
                    obj.clear()
                } else {
                    throw IllegalArgumentException("Argument type incorrect")
                }
            }
            20 -> {
                value as ValueHolder<*>
                val obj = value.value
                if (obj is PaymentViewModel) {
                    obj.clear()
                } else {
                    throw IllegalArgumentException("Argument type incorrect")
                }
            }
            21 -> {
                value as DrawScope
                // Kind 21 packs the same endpoints as kind 11 but takes its color from
                // AppTheme.getStyleTag and its stroke width from toPx(1f).
                RequestFactory.drawLine(
                    value, AppTheme.getStyleTag(),
                    (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((value.size() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xffffffffL),
                    value.toPx(1f), 0, 496
                )
            }
            22 -> {
                value as ValueHolder<*>
                val obj = value.value
                if (obj is SettingsViewModel) {
                    obj.clear()
                } else {
                    throw IllegalArgumentException("Argument type incorrect")
                }
            }
            23 -> {
                value as DrawScope
                val color = AppTheme.getStyleBadge()
                // Kind 23 draws a rounded rectangle at (0, 0) whose size holds toPx(32f) as width
                // in the upper half and toPx(4f) as height in the lower; with toPx doubling
                // values, that is 64 by 8 pixels with 8-pixel corner radii on both axes.
                val topLeft = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                val radius = 4f
                val cornerX = value.toPx(radius)
                val cornerY = value.toPx(radius)
                // The corner radius uses the same packing, x in the upper 32 bits and y in the
                // lower.
                val cornerRadius = (cornerY.toRawBits().toLong() and 0xffffffffL) or (cornerX.toRawBits().toLong() shl 32)
                val width = value.toPx(32f)
                val height = value.toPx(radius)
                val size = (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
                RequestFactory.drawRoundRect(value, color, topLeft, size, cornerRadius, 0.0f, 240)
            }
            24 -> {
                value as StateUpdate
            }
            25 -> value as TextLayoutResult
            26 -> {
                value as ValueHolder<*>
                val obj = value.value
                if (obj is ConfirmScreen) {
                    obj.clear()
                } else {
                    throw IllegalArgumentException("Argument type incorrect")
                }
            }
            27 -> {
                value as ValueHolder<*>
                val obj = value.value
                if (obj is MyTicketsRequest) {
                    obj.clear()
                } else {
                    throw IllegalArgumentException("Argument type incorrect")
                }
            }
            28 -> {
                value as Boolean
            }
            else -> {
                value as ValueHolder<*>
                val obj = value.value
                if (obj is LayoutWrapper) {
                    obj.clear()
                } else {
                    throw IllegalArgumentException("Argument type incorrect")
                }
            }
        }
        return Unit
    }
}
