/*
 * Builds the alert body as one centred column on a rounded card, reading its colours from
 * AppColors each time it is composed. Only the icon and the dismiss button are optional, and each
 * is left out when its argument is null. The alert's one behaviour is the single close callback
 * that both buttons share.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * An alert's content: the icon when there is one, the title and description, the confirm button
 * and, when [dismissText] is given, a dismiss button; both buttons close the alert through [dismiss].
 */
@Composable
fun AlertDialogContent(icon: Int?, title: String, description: String, dismissText: String?, confirmText: String, dismiss: () -> Unit) {
    // Background comes before padding, so the 24 dp inset lies inside the rounded card.
    Column(
        Modifier.fillMaxWidth().background(AppColors.background(), RoundedCornerShape(10.dp)).padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null icon also drops the 16 dp gap, so the title becomes the top item.
        if (icon != null) Image(painterResource(icon), null, Modifier.padding(bottom = 16.dp))
        Text(title, color = AppColors.textPrimary(), fontSize = 18.sp, textAlign = TextAlign.Center)
        Text(description, Modifier.padding(top = 8.dp), color = AppColors.contentText(), textAlign = TextAlign.Center)
        // Confirm runs the same dismiss as the second button. Its 24 dp top padding sets both
        // buttons apart from the text.
        Button(onClick = dismiss, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) { Text(confirmText) }
        if (dismissText != null) {
            // This button has no top padding, so it sits right under confirm.
            TextButton(onClick = dismiss, modifier = Modifier.fillMaxWidth()) { Text(dismissText, color = AppColors.accent()) }
        }
    }
}
