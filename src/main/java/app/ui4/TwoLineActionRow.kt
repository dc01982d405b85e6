package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A full-width action row of two lines, the action's name over its description; a tap runs onClick. */
object TwoLineActionRow {
    @JvmStatic
    @Composable
    fun render(title: String, subtitle: String, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(text = title, fontSize = 16.sp, maxLines = 1)
            Text(text = subtitle, fontSize = 13.sp, maxLines = 1)
        }
    }
}
