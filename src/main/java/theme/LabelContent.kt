package theme

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ui3.FontFamilies

/**
 * The address field's button label: [text] on one line in the medium face. [kind] 1 is the form the
 * address field builds; every kind draws the same label.
 */
class LabelContent(private val text: String, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text(text = text, fontFamily = FontFamilies.medium, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>)(composer, 0)
    }
}
