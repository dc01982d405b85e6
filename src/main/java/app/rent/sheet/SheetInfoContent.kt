/*
 * Holds three composable lambdas for the rent sheet's info card as properties of an object, so
 * each lambda is created once and every caller reuses the same instance. ScooterInfo draws only
 * the scooter drawable. HelpInfo and ParkingInfo share one layout: a column with 20dp padding, a
 * fixed 119 by 30dp box holding a 30dp icon, and then a 16sp text below it. They differ in their
 * icon, content description and text source.
 */
package app.rent.sheet

import androidx.compose.foundation.Image
import androidx.compose.runtime.R
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kz.taksiregion.client.R

/**
 * Blocks of the rent sheet information card.
 *
 * ScooterInfo shows the scooter picture; HelpInfo and ParkingInfo show an
 * icon above a line of text.
 */
object SheetInfoContent {

    val ScooterInfo: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.scooter),
            contentDescription = "Scooter",
            contentScale = o3.i.d,
        )
    }

    val HelpInfo: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(20.dp)) {
            // The icon sits in the box's top-start corner, so 89dp of the 119dp width stays empty
            // to its right. The box fixes this area at 30dp high, whatever the vector's own size.
            Box(
                modifier = Modifier
                    .width(119.dp)
                    .height(30.dp),
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_question_filled),
                    contentDescription = "Show help bottomsheet",
                    modifier = Modifier.size(30.dp),
                )
            }
            Box {
                // The text comes from a string resource, so it follows the device locale.
                Text(
                    text = stringResource(R.string.help_title),
                    color = y2.ColorOps.b,
                    fontSize = 16.sp,
                    fontWeight = f4.t_2.g,
                )
            }
        }
    }

    val ParkingInfo: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(20.dp)) {
            // This box has the same fixed 119 by 30dp size as in HelpInfo, so both blocks line up
            // when placed side by side or stacked.
            Box(
                modifier = Modifier
                    .width(119.dp)
                    .height(30.dp),
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_scooter_parking_main),
                    contentDescription = "Parking tip",
                    modifier = Modifier.size(30.dp),
                )
            }
            Box {
                // Unlike HelpInfo, this text is a literal rather than a string resource, so it
                // stays the same in every locale.
                Text(
                    text = "Завершить можно на отмеченных парковках",
                    color = y2.ColorOps.b,
                    fontSize = 16.sp,
                    fontWeight = f4.t_2.g,
                )
            }
        }
    }
}
