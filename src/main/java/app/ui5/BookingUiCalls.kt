@file:JvmName("BookingUiCalls")

package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * [bookingInfoCard] as the compiled item lambdas call it: with the composer, the changed flags and
 * the defaults mask (bit 0 modifier, 1 title, 2 subtitle, 3 enabled, 4 visible, 5 onClick), where a
 * set bit takes the parameter's default instead of the value passed.
 */
fun bookingInfoCard(
    modifier: Modifier?,
    title: String?,
    subtitle: String?,
    enabled: Boolean,
    visible: Boolean,
    onClick: (() -> Unit)?,
    bookingText: String,
    bookingDescription: String,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = {
        // Positional, so that the composable (eight parameters) is the one called.
        bookingInfoCard(
            if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            if (defaults and 2 != 0 || title == null) "" else title,
            if (defaults and 4 != 0 || subtitle == null) "" else subtitle,
            if (defaults and 8 != 0) false else enabled,
            if (defaults and 16 != 0) true else visible,
            if (defaults and 32 != 0 || onClick == null) ({}) else onClick,
            bookingText,
            bookingDescription,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}
