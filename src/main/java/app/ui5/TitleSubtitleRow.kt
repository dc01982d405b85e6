package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A full-width row of the share screen: a title over a smaller subtitle; a tap runs onClick. */
object TitleSubtitleRow {
    @JvmStatic
    @Composable
    fun render(title: String, subtitle: String, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(text = title, fontSize = 16.sp)
            Text(text = subtitle, fontSize = 14.sp)
        }
    }
}

/** A full-width row with one line of text; a tap runs onClick. */
object ClickableRow {
    @JvmStatic
    @Composable
    fun render(text: String, onClick: () -> Unit) {
        Text(
            text = text,
            fontSize = 16.sp,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        )
    }
}
