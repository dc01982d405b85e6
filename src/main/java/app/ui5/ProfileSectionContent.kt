/*
 * Draws one tappable full-width row: a 48dp avatar cropped to a circle, then a column whose first
 * line is the name and whose second is the phone. When the name is null, the phone moves up to the
 * first line.
 */
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model2.ProfileInfo

/** The profile row: the avatar, the name (the phone while there is none) and the phone; a tap calls [onClick]. */
@Composable
fun ProfileSectionContent(onClick: () -> Unit, avatar: Painter, profileInfo: ProfileInfo) {
    // Because clickable comes before padding, the whole row, its 16dp padding included, takes the
    // tap.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(avatar, null, Modifier.size(48.dp).clip(CircleShape), contentScale = ContentScale.Crop)
        Column(Modifier.padding(start = 12.dp)) {
            Text(profileInfo.name ?: profileInfo.phone, fontSize = 16.sp)
            // This check matches the fallback above. The phone gets its own line only when a name
            // filled the first one, so a null name never shows the phone twice.
            if (profileInfo.name != null) {
                Text(profileInfo.phone, fontSize = 14.sp)
            }
        }
    }
}
