/*
 * Draws a route's departure and destination addresses in several layouts. The list variants,
 * RouteContent2 and RouteContent6, stack a departure row and, only when a destination is given, a
 * light gray 1 dp separator and a destination row. Each row has a marker icon inset 16 dp from the
 * start, and its text is padded 42 dp on both sides so it never runs under the icon. RouteContent5
 * puts RouteContent4's centered two-line summary inside a rounded card. Text colors come from
 * theme values converted to ULong and used as packed Compose colors.
 */
package app.address2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui3.AppTheme
import app.ui3.FontFamilies

import kz.taksiregion.client.R

@Composable
internal fun RouteContent(
    destination: String?,
    departure: String
) {
    // The destination is never drawn here; it only sets the spacing. Null gives 20 dp of bottom
    // padding under the departure, while any string, even an empty one, gives none.
    val m = Modifier.padding(bottom = if (destination == null) 20.dp else 0.dp)

    val style = TextStyle(
        color = Color(AppTheme.getStyleLabel().toULong()),
        fontSize = 18.sp,
        fontFamily = FontFamilies.bold,
        textAlign = TextAlign.Center,
    )
    // Shows up to three centered lines of departure text and then an ellipsis; the modifier
    // carries the padding chosen above.
    BasicText(
        text = departure,
        modifier = m.fillMaxWidth(),
        style = style,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
    )
}

@Composable
internal fun RouteContent2(
    destination: String?,
    departure: String?
) {
    val m = Modifier.fillMaxWidth()
    Column(
        modifier = m.wrapContentHeight(),
    ) {
        // The departure row has a fixed 44 dp height, so its text is held to one line and ends in
        // an ellipsis rather than growing the row.
        Box(
            modifier = Modifier.fillMaxWidth()
                .height(44.dp),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_departure_address_point),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterStart)
                    .padding(start = 16.dp),
            )
            // A null departure is drawn as an empty string, which leaves only the icon in the row.
            BasicText(
                text = departure ?: "",
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(start = 42.dp, end = 42.dp),
                style = TextStyle(
                    color = Color(AppTheme.getStyleLabel().toULong()),
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.regular,
                    textAlign = TextAlign.Start,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // With no destination, the column ends after the departure row, so its height is just that
        // row's 44 dp.
        if (destination != null) {
            // Separator line between the two addresses
            Canvas(
                modifier = Modifier.fillMaxWidth().height(1.dp),
            ) {
                // drawRect with no size fills the whole canvas, so this 1 dp high rectangle is the
                // separator line.
                drawRect(color = Color.LightGray)
            }
            // Unlike the departure row, this row has only a minimum height, so a long destination
            // wraps onto more lines at 24 sp line height. At the default font scale, one 24 sp
            // line plus 10 dp above and below fills exactly the 44 dp minimum.
            Box(
                modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 44.dp),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_destination_adress_point),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart)
                        .padding(start = 16.dp),
                )
                BasicText(
                    text = destination,
                    modifier = Modifier.fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(start = 42.dp, top = 10.dp, end = 42.dp, bottom = 10.dp),
                    style = TextStyle(
                        color = Color(AppTheme.getStyleLabel().toULong()),
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.regular,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    ),
                )
            }
        }
    }
}

@Composable
internal fun RouteContent4(
    destination: String,
    departure: String
) {
    // Destination comes first in large italic text and the departure sits below it after an 8 dp
    // gap, both centered horizontally inside 16 dp of padding.
    Column(
        modifier = Modifier.padding(16.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = destination,
            color = AppTheme.textPrimary,
            fontSize = 23.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = f4.t_2.j,
            lineHeight = 27.sp,
        )
        Spacer(
            modifier = Modifier.height(8.dp),
        )
        Text(
            text = departure,
            color = AppTheme.textPrimary,
            fontSize = 16.sp,
            fontFamily = FontFamilies.medium,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun RouteContent5(
    destination: String,
    departure: String
) {
    // Modifier order matters here. Padding comes before height, so the card itself is 122 dp tall
    // and sits 16 dp in from each edge, and RouteContent4 adds its own 16 dp of padding inside it.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(16.dp).height(122.dp),
        shape = RoundedCornerShape(16.dp),
        color = Color(AppTheme.styleTitle().toULong()),
        contentColor = AppTheme.textPrimary,
    ) {
        RouteContent4(destination, departure)
    }
}

@Composable
internal fun RouteContent6(
    destination: String?,
    departure: String?
) {
    // Same structure as RouteContent2, except that the departure row grows with its text instead
    // of being clipped to one line at a fixed 44 dp.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 44.dp),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_departure_address_point),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterStart)
                    .padding(start = 16.dp),
            )
            // Departure text has no line limit or ellipsis here; a null departure still renders as
            // an empty string.
            BasicText(
                text = departure ?: "",
                modifier = Modifier.fillMaxWidth()
                    .align(Alignment.Center)
                    .padding(horizontal = 42.dp, vertical = 10.dp),
                style = TextStyle(
                    color = Color(AppTheme.getStyleLabel().toULong()),
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.regular,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                ),
            )
        }
        // Here the separator is padded before fillMaxWidth, so the line stops 16 dp short of both
        // sides instead of spanning the full width as it does in RouteContent2.
        if (destination != null) {
            // Separator line between the two addresses
            Canvas(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(1.dp),
            ) {
                drawRect(color = Color.LightGray)
            }
            Box(
                modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 44.dp),
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_destination_adress_point),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterStart)
                        .padding(start = 16.dp),
                )
                BasicText(
                    text = destination,
                    modifier = Modifier.fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(start = 42.dp, top = 10.dp, end = 42.dp, bottom = 10.dp),
                    style = TextStyle(
                        color = Color(AppTheme.getStyleLabel().toULong()),
                        fontSize = 16.sp,
                        fontFamily = FontFamilies.regular,
                        textAlign = TextAlign.Start,
                        lineHeight = 24.sp
                    ),
                )
            }
        }
    }
}
