/*
 * Shows a rounded surface card with a point's name and description. A blank name, and each format
 * specifier in the description, is replaced by the point_on_map string.
 */
package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.util.IllegalFormatException
import kz.taksiregion.client.R
import theme.colorSurface

@Composable
fun showFormattedText(
    descriptionFormatted: String?,
    description: String?,
) {
    val context = LocalContext.current
    // A null name stays null, a blank name such as "  " becomes the point_on_map string, and any
    // other name is kept.
    val displayName = remember(descriptionFormatted) {
        if (descriptionFormatted != null) {
            if (descriptionFormatted.isBlank()) {
                context.getString(R.string.point_on_map)
            } else {
                descriptionFormatted
            }
        } else null
    }
    val formattedDescription = remember(description) {
        if (description != null) {
            // One "point on map" argument for every '%' in the format. If a '%' does not start a
            // valid format specifier, the text is shown as it is.
            val percentSigns = description.filter { it == '%' }
            // Every '%' counts, so "%%" yields two arguments even though it consumes none.
            // String.format ignores unused extra arguments, so the result is "%".
            val placeholders = percentSigns.map { context.getString(R.string.point_on_map) }.toTypedArray()
            try {
                // For example, "From %s to %s" has two '%' signs and gets the point_on_map text in
                // both places. Formatting uses the default locale.
                String.format(description, *placeholders)
            } catch (e: IllegalFormatException) {
                description
            }
        } else null
    }
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 10.dp,
                end = 16.dp,
            ),
        shape = RoundedCornerShape(8),
        color = colorSurface,
    ) {
        PointLabelContent(formattedDescription, displayName)
    }
}
