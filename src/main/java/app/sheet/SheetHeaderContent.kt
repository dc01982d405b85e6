/*
 * Draws two pieces of a sheet's chrome: a header line showing the entered phone after its country
 * code, or a grey placeholder while no phone is typed, and a round white button with an up arrow
 * that calls its caller's click handler. Neither keeps state of its own; the header reads
 * everything from the PhoneInputState it is given.
 */
package app.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.phone4.PhoneInputState
import kz.taksiregion.client.R

/** The sheet's header: the phone entered with its country code, or the placeholder while it is empty. */
@Composable
fun SheetHeaderContent(state: PhoneInputState) {
    Box(Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
        // With country code "+7" and phone "701" the text is "+7 701"; an empty phone shows the
        // placeholder even when a country code is set.
        val text = if (state.phone.isEmpty()) state.placeholder else "${state.countryCode} ${state.phone}"
        Text(text = text, fontSize = 16.sp, color = if (state.phone.isEmpty()) Color.Gray else Color.Black)
    }
}

/** The round button beside the sheet that toggles it. */
@Composable
fun SheetToggleButton(onClick: () -> Unit) {
    Surface(onClick = onClick, shape = CircleShape, color = Color.White, elevation = 4.dp) {
        // The 40 dp box centres the 24 dp arrow, leaving 8 dp on each side inside the circle.
        Box(Modifier.size(40.dp), contentAlignment = Alignment.Center) {
            Image(painterResource(R.drawable.ic_arrow_up), contentDescription = null, modifier = Modifier.size(24.dp))
        }
    }
}
