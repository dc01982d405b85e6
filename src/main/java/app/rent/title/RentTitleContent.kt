package app.rent.title

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui3.FontFamilies
import kz.taksiregion.client.R

/**
 * Button labels for the car rent entry points: a single line of text,
 * ellipsized when it does not fit.
 */
object RentTitleContent {

    /** Car rent title. */
    val CarRent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.car_rent_title),
            fontSize = 16.sp,
            fontFamily = FontFamilies.medium,
            letterSpacing = 0.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /** Car rent for taxi title. */
    val TaxiRent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.car_rent_for_taxi_title),
            fontSize = 16.sp,
            fontFamily = FontFamilies.medium,
            letterSpacing = 0.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
