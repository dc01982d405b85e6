/*
 * Combines a class-keyed lookup over abstract providers with a Compose receipt total row and a
 * parser for HTTP protocol version strings. Subclasses supply getProvider and setOfProvider, and
 * get and setOf only call get() on what those return. The companion's members use no instance
 * state and do not call each other.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.ui3.AppFonts
import app.ui3.AppTheme
import io.ktor.http.HttpProtocolVersion
import kz.taksiregion.client.R
import order.state.OrderState
import tj.a_2

internal abstract class ReceiptAndProtocolUtils {

    fun get(c: Class<*>): Any? {
        // A missing provider yields null instead of an exception.
        val provider = getProvider(c) ?: return null
        return provider.get()
    }

    fun setOf(c: Class<*>): Set<*> {
        // Anything that is not a Set, null included, makes this cast throw.
        return setOfProvider(c).get() as Set<*>
    }

    abstract fun getProvider(c: Class<*>): a_2<*>?

    abstract fun setOfProvider(c: Class<*>): a_2<*>

    companion object {

        @Composable
        @JvmStatic
        fun renderReceiptTotal(state: OrderState) {
            InfoRowUi.InfoRow(
                label = stringResource(R.string.receipt_total_price),
                value = remember(state.discountedPrice, state.price) {
                    buildAnnotatedString {
                        val discountedText = state.discountedPrice
                        if (discountedText != null) {
                            // A strike-through appears only when a discounted price exists and
                            // differs from the price. Price 1500 with discount 1200 renders as a
                            // struck 1500, a space, then 1200. A null or equal discount shows the
                            // price alone.
                            if (discountedText != state.price) {
                                withStyle(SpanStyle(
                                    color = AppTheme.getColorSecondaryText(),
                                    fontSize = 14.sp,
                                    fontFamily = AppFonts.regular,
                                    textDecoration = TextDecoration.LineThrough,
                                )) {
                                    append(state.price)
                                }
                                append(" ")
                                append(discountedText)
                            }
                            else append(state.price)
                        } else append(state.price)
                    }
                },
                textStyle = AppTheme.getStyleLabel(),
                padding = 16.sp,
            )
        }




        @JvmStatic
        fun parseHttpProtocolVersion(value: CharSequence): HttpProtocolVersion {
            // Splitting on both separators turns HTTP/1.1 into three parts. apply checks the count
            // before destructuring, so HTTP/2 or HTTP/1.1.1 fails with IllegalStateException.
            val (name, major, minor) = value.split("/", ".").apply {
                if(size != 3) throw IllegalStateException("Failed to parse HttpProtocolVersion. Expected format: protocol/major.minor, but actual: $value")
            }
            // Non-numeric parts make toInt throw NumberFormatException.
            val protocolMajorVersion = major.toInt()
            val protocolMinorVersion = minor.toInt()
            // The three known HTTP versions return shared constants; any other combination, such
            // as SPDY/3.1, builds a new instance.
            return when {
                name == "HTTP" && protocolMajorVersion == 1 && protocolMinorVersion == 0 -> HttpProtocolVersion.HTTP_1_0
                name == "HTTP" && protocolMajorVersion == 1 && protocolMinorVersion == 1 -> HttpProtocolVersion.HTTP_1_1
                name == "HTTP" && protocolMajorVersion == 2 && protocolMinorVersion == 0 -> HttpProtocolVersion.HTTP_2_0
                else -> HttpProtocolVersion(
                    name,
                    protocolMajorVersion,
                    protocolMinorVersion
                )
            }
        }

    }
}
