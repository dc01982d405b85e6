/*
 * Builds the pass-through payment bottom sheet in Compose, and holds two separate helpers: one
 * wraps a new ImageReader, and one turns an HTTP or ICY status line into a protocol, a code and a
 * message. The payment screen reads the status and navigation bar heights from InsetsHolder and
 * turns them into an animated top padding. It hands that padding, the state, a button label and
 * the intent callback to PassThroughPaymentContent inside a RideBottomSheet. The sheet's exit
 * callback sends PaymentIntent.Close and then calls exit.
 */
package app.ui4

import android.media.ImageReader
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import java.net.ProtocolException
import kz.taksiregion.client.R
import app.cargo.create.ImageReaderWrapper
import app.bottomsheet.BottomSheet as RideBottomSheet
import insets.KeyboardInsets as InsetsHolder
import app.payment.PassThroughPaymentContent
import app.payment.PaymentIntent
import app.payment.PaymentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.Protocol

object AppUtils {
    @Composable
    fun ShowPaymentScreen(
        state: PaymentState, effect: SharedFlow<Any>, intent: (PaymentIntent) -> Unit,
        exitHandler: kotlinx.coroutines.flow.MutableSharedFlow<Any?>, exit: () -> Unit
    ) {
        // Back presses are swallowed while this screen is shown
        val ignoreBack = remember { {} }
        BackHandler(onBack = ignoreBack)
        val context = LocalContext.current
        // Keyed on the context, so the callback is rebuilt only when the context changes; the
        // callback given to ToastEffectCollector shows the received value's toString as a short
        // toast.
        val onEffect = remember<(Any) -> Unit>(context) {
            { value -> Toast.makeText(context, value.toString(), Toast.LENGTH_SHORT).show() }
        }
        ToastEffectCollector(effect, onEffect)
        val uriHandler = LocalUriHandler.current
        val statusBarHeight = InsetsHolder.statusBarHeight.collectAsState()
        val navigationBarHeight = InsetsHolder.navigationBarHeight.collectAsState()
        val density = LocalDensity.current
        // The heights are pixel values converted through the current density, so 48 px at density
        // 2 becomes 24 dp.
        val statusBarDp = with(density) { statusBarHeight.value.toDp() }
        val navigationBarDp = with(density) { navigationBarHeight.value.toDp() }
        val statusBarValue = statusBarHeight.value
        val navigationBarValue = navigationBarHeight.value
        // Keyed on the raw pixel heights. When the status bar height is zero or less, the
        // navigation bar height is added: status 0 px and navigation 48 px at density 2 give 24
        // dp, while a 48 px status bar alone also gives 24 dp, whatever the navigation bar is.
        val extraPadding = remember(statusBarValue, navigationBarValue) {
            if (statusBarHeight.value <= 0) statusBarDp + navigationBarDp else statusBarDp
        }
        // Changes in the padding are animated instead of jumping, so inset updates slide the
        // content.
        val animatedPadding = animateDpAsState(extraPadding)

        val waitingBankConfirm = state.isWaitingBankConfirm
        // A string resource id, switched to the bank-confirmation waiting text while
        // state.isWaitingBankConfirm is true.
        val paymentLabel = remember(waitingBankConfirm) {
            if (waitingBankConfirm) R.string.end_trip_bank_confirm_waiting
            else R.string.confirm
        }
        // Remembered on intent and exit so the sheet gets the same lambda across recompositions;
        // Close is sent before exit() runs.
        val onDismiss = remember(intent, exit) {
            {
                intent(PaymentIntent.Close)
                exit()
            }
        }
        RideBottomSheet(
            tag = "OpenPassThroughPaymentContainer",
            exit = onDismiss,
            exitHandler = exitHandler,
        ) {
            // statusBarHeight is passed as the State object, not its value, so the content reads
            // the current pixel height itself.
            PassThroughPaymentContent(animatedPadding, state, intent, statusBarHeight, paymentLabel, uriHandler)
        }
    }

    /**
     * Passes all four arguments unchanged to ImageReader.newInstance and wraps the resulting
     * reader.
     */
    fun createImageReader(width: Int, height: Int, format: Int, maxImages: Int): ImageReaderWrapper {
        val imageReader = ImageReader.newInstance(width, height, format, maxImages)
        return ImageReaderWrapper(imageReader)
    }

    /**
     * Parses the status line of an HTTP response in one of the following formats:
     * - `HTTP/1.1 200 OK`
     * - `HTTP/1.1 200 Connection established`
     * - `ICY 200 OK`
     */
    fun parseStatusLine(statusLine: String): androidx.compose.foundation.lazy.layout.q1_2 {
        // ICY lines keep HTTP_1_0; only the HTTP branch can change it.
        var protocol = Protocol.HTTP_1_0
        val codeStart: Int
        if (statusLine.startsWith("HTTP/1.")) {
            codeStart = 9
            // The version digit at index 7 and the space at index 8 are read only after this
            // length check, so "HTTP/1." alone is rejected.
            if (statusLine.length < 9 || statusLine[8] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Only minor versions 0 and 1 are accepted: "HTTP/1.1" gives HTTP_1_1, "HTTP/1.0"
            // keeps HTTP_1_0, and any other character throws.
            val httpMinorVersion = statusLine[7] - '0'
            if (httpMinorVersion != 0) {
                if (httpMinorVersion != 1) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                protocol = Protocol.HTTP_1_1
            }
        } else {
            if (!statusLine.startsWith("ICY ")) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            codeStart = 4
        }

        // The code is exactly three characters: indices 9 to 11 in "HTTP/1.1 200 OK", and indices
        // 4 to 6 in "ICY 200 OK".
        val codeEnd = codeStart + 3
        if (statusLine.length < codeEnd) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // A non-numeric code is reported as ProtocolException rather than NumberFormatException,
        // so callers see one exception type for every malformed line.
        val codeInt = try {
            statusLine.substring(codeStart, codeEnd).toInt()
        } catch (numberFormatException: NumberFormatException) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        val message: String
        // Any text after the code must follow a space, and the message starts one past it, so
        // "HTTP/1.1 200 OK" yields "OK" and "HTTP/1.0 404" yields an empty message.
        if (statusLine.length > codeEnd) {
            if (statusLine[codeEnd] != ' ') {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            message = statusLine.substring(codeStart + 4)
        } else {
            message = ""
        }

        return androidx.compose.foundation.lazy.layout.q1_2(protocol, codeInt, message)
    }

}
