package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import androidx.compose.ui.graphics.painter.Painter

/**
 * One action of a list ([ActionItem]): its icon, then its [type] over its [name]; a tap runs
 * [onclick]. The texts take the style the caller provides.
 */
@Composable
fun ActionRow(type: String, name: String, icon: Painter, onclick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onclick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(icon, contentDescription = null, modifier = Modifier.size(24.dp))
        Column(Modifier.padding(start = 16.dp)) {
            Text(type)
            if (name.isNotEmpty()) Text(name, color = Color(AppTheme.textSecondary().toULong()), fontSize = 14.sp)
        }
    }
}
