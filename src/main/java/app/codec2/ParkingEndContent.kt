/*
 * Stacks a centred title and two hint rows inside a column padded 16 dp on all sides. Each hint
 * row spans the full width, keeps an 8 dp gap between icon and text, and centres both vertically.
 * The first row has 16 dp above and 8 dp below, and the second has 8 dp above and below. That
 * leaves 16 dp between the two rows.
 */
package app.codec2

import androidx.compose.foundation.Image
import androidx.compose.runtime.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.FontFamilies
import kz.taksiregion.client.R

// Confirmation content shown before finishing a scooter ride: title and parking hints.
val ParkingEndContent: @Composable () -> Unit = {

    val step1ColumnModifier = Modifier
        .padding(16.dp)

    Column(
        modifier = step1ColumnModifier
    ) {
        // The box fills the width so that Alignment.Center centres the title across it; a
        // wrap-sized box would sit at the column's start.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Завершить?",
                fontSize = 20.sp,
                fontFamily = FontFamilies.bold
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The drawable is scaled with ContentScale.Fit into a fixed 40 dp square, which keeps
            // its aspect ratio.
            Image(
                painter = painterResource(R.drawable.ic_parking_grey),
                contentDescription = "Parking Logo",
                modifier = Modifier.size(40.dp),
                contentScale = ContentScale.Fit,
            )

            // The text is measured after the icon, so it gets only the remaining width and wraps
            // onto more lines.
            Text(
                text = "Припаркуйте самокат, убедитесь, что он никому не мешает",
                fontSize = 16.sp,
                fontFamily = FontFamilies.regular
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No size is given, so the vector draws at its intrinsic size; the null
            // contentDescription marks it as decorative for accessibility services.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_discount),
                contentDescription = null,
            )
            // Like the first hint, this text wraps within the width left after the icon.
            Text(
                text = "Здесь самокат пристегивать не нужно, даже если на нем есть замок",
                fontSize = 16.sp,
                fontFamily = FontFamilies.regular
            )
        }
    }
}
