/*
 * Provides a fixed-height clickable row and a relativize extension. The row shows a leading icon,
 * a centred one-line title and a trailing ic_next icon. The extension strips a dot-separated
 * prefix from the b() text of an hh0.c_2 value.
 */
package app.coroutine2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kz.taksiregion.client.R
import androidx.compose.runtime.d

@Composable
fun TitleCard(
    modifier: Modifier = Modifier,
    iconRes: Int,
    title: String,
    textColor: Color = AppTheme.titleColor,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The row is 54 dp tall. When isEnabled is false, clicks are ignored but the row is still
    // drawn.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(54.dp)
            .clickable(enabled = isEnabled, onClick = onClick)
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .size(24.dp),
            tint = AppTheme.iconColor
        )
        // The 48 dp padding on each side keeps the title clear of both icons, which reach 16 + 24
        // = 40 dp in from each edge. A long title ends in an ellipsis.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 48.dp, end = 48.dp)
                .align(Alignment.Center),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(color = textColor, fontSize = 16.sp, fontFamily = FontFamilies.primary)
        )
        Icon(
            painter = painterResource(R.drawable.ic_next),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp)
                .size(24.dp),
            tint = AppTheme.iconColor
        )
    }
}

fun hh0.c_2.relativize(prefix: hh0.c_2): hh0.c_2 {
    // Since && binds tighter than ||, the character check applies only to the startsWith branch. A
    // mere textual prefix such as "ab" on "abc" does not match without the following '.'.
    if (this == prefix || prefix.d() || this.b().startsWith(prefix.b()) && this.b().get(prefix.b().length) == '.') {
        // If prefix.d() is true, the value is returned unchanged. If it equals prefix, the result
        // is hh0.c_2.c. For b() values "a.b.c" and "a.b", the result wraps "c".
        return if (prefix.d()) this else if (this == prefix) hh0.c_2.c else hh0.c_2(this.b().substring(prefix.b().length + 1))
    }
    else {
        // A non-matching prefix leaves the value as it was.
        return this
    }
}
