/*
 * Draws one payment picker row as a restartable composable: the stored arguments feed a content
 * lambda, and invoke passes the composer into it. One alpha, taken from enabled, fades the icon,
 * the title and the trailing image together. The trailing image comes from trailingIcon when it
 * holds a resource, otherwise from the option's isSelected.
 */
package paymentrow

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kotlin.jvm.internal.Ref
import kz.taksiregion.client.R
import paymentintent.PaymentIntent
import payments.PaymentOption

/**
 * The body of a payment picker row: the method's [icon] and [title] in [textColor], then the entry
 * point's arrow ([trailingIcon], when set) or the selection mark of a selectable method; rows but the
 * last are divided. A disabled row ([enabled] false) is drawn faded.
 */
class PaymentRowContent(
    private val payment: PaymentOption,
    private val icon: Int,
    private val textColor: Color,
    private val isHighlighted: Boolean,
    private val intent: (PaymentIntent) -> Unit,
    private val trailingIcon: Ref.IntRef,
    private val isLast: Boolean,
    private val title: String?,
    private val enabled: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    /**
     * Reading enabled.value inside the lambda ties the row to that state, so a change redraws it
     * at alpha 1 or 0.5.
     */
    private val content: @Composable () -> Unit = {
        val alpha = if (enabled.value) 1f else 0.5f
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), alpha = alpha)
                // Weight 1f gives the title the width left between the two images, so a long title
                // ends in an ellipsis on one line rather than pushing the trailing mark out. The
                // colour's own alpha is scaled: a 0.8 colour on a disabled row draws at 0.4.
                Text(
                    text = title.orEmpty(),
                    modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                    color = textColor.copy(alpha = textColor.alpha * alpha),
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.regular,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                val trailing = when {
                    // Android resource ids are never 0, so 0 means no arrow was set and the radio
                    // mark is shown instead.
                    trailingIcon.element != 0 -> trailingIcon.element
                    payment.isSelected -> R.drawable.ic_radiobuttion_selected
                    else -> R.drawable.ic_radiobuttion_unselected
                }
                // The trailing image has no fixed size, so it is drawn at the drawable's own size.
                Image(painterResource(trailing), contentDescription = null, alpha = alpha)
            }
            // 52.dp is the 16.dp row padding plus the 24.dp icon plus the title's 12.dp padding,
            // so the divider starts under the title text.
            if (!isLast) Divider(color = AppTheme.divider, modifier = Modifier.padding(start = 52.dp))
        }
    }

    /**
     * A composable lambda takes the composer and changed flags at run time, so the cast lets
     * invoke call it directly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
