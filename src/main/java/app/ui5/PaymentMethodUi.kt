/*
 * Renders the payment-method button and a shimmering loading placeholder, and maps protocol names
 * to OkHttp Protocol values. PaymentMethodRow picks an icon from the type of the payment state,
 * and for card states from the card brand. It shows that icon in a start-rounded button whose
 * click sends MainIntent.OpenPaymentMethods through the caller's callback, followed by a thin
 * divider. LoadingPlaceholder runs two colour animations from one infinite transition in opposite
 * directions and paints them as gradients over two bars and a divider. placeholder invokes it with
 * an explicit composer and changed mask.
 */
package app.ui5

import androidx.compose.animation.animateColor
import androidx.compose.runtime.R
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.hint.FlagWrapper as FlagWrapperA
import app.hint.ToggleWrapper as FlagWrapperB
import app.hint.FlagWrapperC
import app.hint.ValueWrapper
import app.hint.WrapperState
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import app.order5.taksiregion.client.R
import theme.AppColors
import app.ui.keyinput.MainIntent
import app.ui.util.widthFraction

import okhttp3.Protocol

import java.io.IOException

object PaymentMethodUi {
    @Composable
    fun PaymentMethodRow(
        name: WrapperState,
        id: Color,
        performIntent: (MainIntent) -> Unit,
    ) {
        // The brand `when` has no else branch, so the compiler requires every card brand to be
        // listed; a payment state without an icon of its own (another method) shows the cash icon.
        val icon =
            when (name) {
                is ValueWrapper -> painterResource(
                    id = when (name.price) {
                        VisaBrand -> R.drawable.ic_visa
                        MirBrand -> R.drawable.ic_mir
                        MastercardBrand -> R.drawable.ic_mastercard
                        MaestroBrand -> R.drawable.ic_maestro
                        UnknownCardBrand -> R.drawable.ic_card_nums
                    }
                )
                is FlagWrapperA -> painterResource(id = R.drawable.ic_cash)
                is FlagWrapperB -> painterResource(id = R.drawable.ic_suitcase)
                is FlagWrapperC -> painterResource(id = R.drawable.ic_family)
                else -> painterResource(id = R.drawable.ic_cash)
            }
        // id is the button's background colour. Only the start corners are rounded, and the 1 dp
        // divider drawn right after it closes the end side.
        Button(
            onClick = { performIntent(MainIntent.OpenPaymentMethods) },
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp).width(50.dp).height(
                48.dp
            ),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = id),
            contentPadding = PaddingValues(0.dp),
        ) {
            // Color.Unspecified leaves the brand artwork in its own colours instead of tinting it
            // with the content colour.
            Icon(
                painter = icon,
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // The divider uses the same 8 dp vertical padding and 48 dp height as the button, so the
        // two line up.
        Divider(
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp).height(48.dp).width(1.dp),
            color = AppColors.Divider
        )
    }

    /** [LoadingPlaceholder] as the lazy list's placeholder items call it, with the composer handed in. */
    @JvmStatic
    fun placeholder(modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
        // A null modifier falls back to the empty Modifier. The lambda is then called as a plain
        // two-argument function with the composer and the changed mask with its lowest bit set.
        val content: @Composable () -> Unit = { LoadingPlaceholder(modifier ?: Modifier) }
        (content as Any as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed or 1)
    }

    @Composable
    fun LoadingPlaceholder(modifier: Modifier = Modifier) {
        // measuredWidth is the host view's width in pixels, read on each composition.
        // widthFraction receives it with 0.5 for the first bar and 0.8 for the second.
        val width = LocalView.current.measuredWidth
        val transition = rememberInfiniteTransition()

        // The two colours animate between the same ends in opposite directions over 600 ms with
        // linear easing and reverse each cycle. So the gradients below run from ShimmerStart to
        // ShimmerEnd at 0 ms, from ShimmerEnd to ShimmerStart at 600 ms, and back again.
        val bigText =
            transition.animateColor(
                initialValue = AppColors.ShimmerStart,
                targetValue = AppColors.ShimmerEnd,
                animationSpec = infiniteRepeatable(
                    tween(durationMillis = 600, easing = LinearEasing),
                    RepeatMode.Reverse
                )
            )
        val bigTextLight = transition.animateColor(
            initialValue = AppColors.ShimmerEnd,
            targetValue = AppColors.ShimmerStart,
            animationSpec = infiniteRepeatable(
                tween(durationMillis = 600, easing = LinearEasing),
                RepeatMode.Reverse
            )
        )

        Column(
            modifier
                .padding(16.dp)
                .fillMaxWidth()
                .background(AppColors.PlaceholderBackground)
        ) {

            // Both bars are 22 dp tall with 4 dp rounded corners and differ only in width.
            Box(
                Modifier
                    .height(22.dp)
                    .width(widthFraction(width, 0.5f))
                    .background(
                        Brush.horizontalGradient(listOf(bigText.value, bigTextLight.value)),
                        RoundedCornerShape(4.dp)
                    )
            )

            Spacer(Modifier.height(8.dp))

            Box(
                Modifier
                    .height(22.dp)
                    .width(widthFraction(width, 0.8f))
                    .background(
                        Brush.horizontalGradient(listOf(bigText.value, bigTextLight.value)),
                        RoundedCornerShape(4.dp)
                    )
            )
        }

        // The divider sits outside the Column, so the caller's parent lays it out. It pulses with
        // the first shimmer colour.
        Divider(color = bigText.value)
    }

    @Throws(IOException::class)
    fun parseProtocol(protocol: String): Protocol {
        // Names are matched exactly and case-sensitively, and "h2" and "h2_prior_knowledge" map to
        // different values. Any other string, such as "HTTP/1.1", throws IOException with the name
        // in its message.
        return when (protocol) {
            "http/1.0" -> Protocol.HTTP_1_0
            "http/1.1" -> Protocol.HTTP_1_1
            "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
            "h2" -> Protocol.HTTP_2
            "spdy/3.1" -> Protocol.SPDY_3
            "quic" -> Protocol.QUIC
            else -> throw IOException("Unexpected protocol: $protocol")
        }
    }
}
