/*
 * Stacks a map point's title over its subtitle in a padded column. The Material subtitle1 and
 * body2 styles make the lines read as heading and detail.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The point-on-map label's lines: the title, and the subtitle under it; a null line is left out. */
@Composable
fun PointLabelContent(subtitle: String?, title: String?) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        if (title != null) {
            Text(text = title, style = MaterialTheme.typography.subtitle1, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (subtitle != null) {
            // The subtitle may wrap once before it is ellipsized, while the title is cut at one
            // line. With both null, the column still takes 24 dp of vertical padding.
            Text(text = subtitle, style = MaterialTheme.typography.body2, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}
