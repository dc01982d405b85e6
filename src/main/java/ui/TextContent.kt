package ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies

/**
 * The address field's hint line, shown while its visibility animation holds: [text] on one line in
 * the hint colour. [kind] 1 is the form the address field builds; every kind draws the same line.
 */
class TextContent(private val text: String, private val kind: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text(
            text = text,
            color = AppTheme.secondaryTextColor,
            fontFamily = FontFamilies.regular,
            fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>)(composer, 0)
    }
}
