/*
 * Stacks the caller's picture, message and one action in a single column centred on both axes. The
 * button's click goes straight to the caller's callback, so what the retry does is decided
 * entirely by whoever passes onButtonClick.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * A full-screen placeholder (no connection, nothing found): the image, the message under it and
 * a button whose click runs [onButtonClick] (try again).
 */
@Composable
fun PlaceholderWithButton(modifier: Modifier, text: String, painter: Painter, buttonText: String, onButtonClick: () -> Unit) {
    // The caller's modifier comes first, so its own size or offset applies before fillMaxSize and
    // the 24 dp inset that frames all three children.
    Column(
        modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description marks the image as decorative, so screen readers skip it
        // and the message text carries the meaning.
        Image(painter, null)
        Text(text, modifier = Modifier.padding(vertical = 16.dp), color = AppColors.contentText(), textAlign = TextAlign.Center)
        Button(onClick = onButtonClick, modifier = Modifier.fillMaxWidth()) { Text(buttonText) }
    }
}
