/*
 * Lays out a centred card column of picture, bold title, regular description and an accent button.
 * Colours come from AppColors and fonts from AppFonts. The only behaviour is onClick, which the
 * button runs.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts

/**
 * A message sheet: a picture, a title, a description and one button. [state] is the screen state
 * the message belongs to; the card shows only what it is given.
 */
@Composable
fun MessageCard(
    title: String,
    description: String,
    painter: Painter,
    buttonTitle: String,
    state: Any?,
    onClick: () -> Unit,
) {
    // Padding comes before background, so the rounded card sits 16 dp inside the available width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(AppColors.cardBackground(), RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the picture as decorative to accessibility services.
        Image(painter = painter, contentDescription = null, modifier = Modifier.padding(top = 24.dp))
        // The title's side insets of 34 dp are wider than the description's 16 dp, so the title
        // wraps sooner.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().padding(start = 34.dp, top = 16.dp, end = 34.dp),
            style = TextStyle(color = AppColors.primaryText(), fontSize = 18.sp, fontFamily = AppFonts.bold, textAlign = TextAlign.Center),
        )
        // The gap to the button face is 24 dp from this bottom padding, plus 8 dp from the spacer,
        // plus 16 dp of the button's own padding, which makes 48 dp.
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp, 16.dp, 24.dp),
            style = TextStyle(color = AppColors.primaryText(), fontSize = 16.sp, fontFamily = AppFonts.regular, textAlign = TextAlign.Center),
        )
        Spacer(Modifier.height(8.dp))
        // Padding comes before height, so the button face is 48 dp tall within a slot of 16 + 48 +
        // 16 = 80 dp.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.accent()),
            shape = RoundedCornerShape(8.dp),
        ) {
            // The label uses onAccent so it stays readable on the accent background.
            Text(text = buttonTitle, color = AppColors.onAccent(), fontFamily = AppFonts.medium, fontSize = 16.sp)
        }
    }
}
