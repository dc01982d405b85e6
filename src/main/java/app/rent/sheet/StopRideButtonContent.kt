/*
 * Supplies the stop button's content as a single composable lambda stored on an object, so the
 * same instance is reused: an icon followed by a fixed text label.
 */
package app.rent.sheet

import androidx.compose.foundation.Image
import androidx.compose.runtime.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R

/**
 * Content of the stop ride button: the stop icon followed by its label.
 */
object StopRideButtonContent {

    /**
     * Although the lambda runs in a RowScope, its body nests its own Row to place a 6dp gap
     * between the icon and the text.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Image(
                painter = painterResource(R.drawable.ic_stop_white),
                contentDescription = "Stop Icon",
            )
            // The color is read from AppTheme.styleLarge and cast to Color; a value of any other
            // type makes the cast throw during composition.
            Text(
                text = "Завершить",
                color = AppTheme.styleLarge.value as androidx.compose.ui.graphics.Color,
                fontSize = 16.sp,
                fontFamily = FontFamilies.medium,
            )
        }
    }
}
