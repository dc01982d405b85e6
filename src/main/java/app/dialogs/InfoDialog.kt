/*
 * Draws a white, rounded card inside a Compose window dialog, stacking an image, two centered
 * texts and a full-width button in one column. The dialog stays on screen while the caller keeps
 * composing it, and onDismiss is where the caller stops doing so.
 */
package app.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/**
 * A dialog telling the user something: an image, a title, a subtitle and one button; the button
 * and a dismiss both call onDismiss.
 */
@Composable
fun InfoDialog(
    title: String,
    subtitle: String,
    image: Painter,
    buttonText: String,
    onDismiss: () -> Unit,
) {
    // Back presses and taps outside the card arrive here as dismiss requests.
    Dialog(onDismissRequest = onDismiss) {
        // Background comes before padding, so the 24 dp inset lies inside the white rounded shape,
        // and spacedBy puts 12 dp between each pair of children.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // A null description keeps the image out of accessibility announcements.
            Image(painter = image, contentDescription = null)
            Text(text = title, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(text = subtitle, fontSize = 14.sp, textAlign = TextAlign.Center)
            Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(text = buttonText)
            }
        }
    }
}
