/*
 * Draws one rounded address row in Compose and offers two plain helpers that build graphics
 * objects from Android data. The row picks its icon from isDeparture and shows the address name,
 * except that a fixed sentinel name is swapped for a localized message. createPainterWithSize
 * packs a bitmap's width and height into one Long and hands it, with the painter, to d3.a_2.
 * createDensity reads density values from a Context's resources. Neither helper keeps state
 * between calls.
 */
package app.ui4

import android.content.Context
import y2.a
import androidx.compose.runtime.R
import n4.a
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R
import androidx.compose.runtime.g
import y2.g

/**
 * Address row with a departure/destination icon, plus painter and density helpers.
 */
object AddressPointView {

    @JvmStatic
    @Composable
    fun AddressLabel(
        isDeparture: Boolean,
        addressName: String,
    ) {
        // The outer padding has no bottom, so stacked rows are spaced only by each row's top
        // padding of 16dp.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .height(56.dp)
                .fillMaxWidth()
                .background(AppTheme.style_large, RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon block
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = if (isDeparture) R.drawable.ic_departure_address_point else R.drawable.ic_destination_adress_point),
                    contentDescription = "address type icon",
                )
            }

            // Text label
            val context = LocalContext.current
            // Keyed on addressName, so the lookup reruns only when the name changes. Only the
            // exact string "AddressNotFound" is replaced; every other value, empty or blank
            // included, is shown unchanged.
            val displayText = remember(addressName) {
                if (addressName == "AddressNotFound") {
                    context.resources.getString(R.string.indicate_on_map_address_not_found)
                } else {
                    addressName
                }
            }

            // Two 24sp lines take 48sp, which fits inside the 56dp row at a font scale of 1.
            // Longer names are cut with an ellipsis.
            Text(
                text = displayText,
                modifier = Modifier
                    .padding(start = 8.dp, end = 16.dp)
                    .fillMaxWidth(),
                color = AppTheme.style_label,
                fontSize = 16.sp,
                fontFamily = FontFamilies.regular,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }

    /**
     * Wraps [painter] in a [d3.a_2] sized to its whole bitmap and stores [alpha] in its `g` field.
     */
    fun createPainterWithSize(
        painter: y2.e_2,
        alpha: Int,
    ): d3.a_2 {
        // The mask on height stops a negative value from sign-extending into the width half. For
        // example, width 100 and height 50 pack to 0x0000006400000032.
        val width = painter.a.width
        // Height in the low 32 bits, width in the high 32 bits
        val size = (painter.a.height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
        return d3.a_2(painter, size).also {
            it.g = alpha
        }
    }

    /**
     * Builds a density from the context's display metrics and font scale.
     */
    fun createDensity(context: Context): n4.e_2 {
        val configuration = context.resources.configuration
        // If o4.b_2.a yields null for this font scale, an n4.n_2 built from the same scale is used
        // instead, so converter is never null.
        val converter = o4.b_2.a(configuration.fontScale) ?: n4.n_2(configuration.fontScale)
        // Density comes from the display metrics and font scale from the configuration. Both are
        // read fresh on every call, so the result follows whichever Context is passed.
        return n4.e_2(
            context.resources.displayMetrics.density,
            configuration.fontScale,
            converter,
        )
    }
}
