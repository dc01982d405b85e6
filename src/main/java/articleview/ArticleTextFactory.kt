package articleview

import android.content.Context
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.text.HtmlCompat
import article.ArticleState

/** Builds the TextView the article's HTML body shows in (R8 lambda group; [kind] 0), in [textColor]. */
class ArticleTextFactory(private val state: ArticleState, private val textColor: Color, private val kind: Int) : (Context) -> TextView {
    override fun invoke(context: Context): TextView = TextView(context).apply {
        setTextColor(textColor.toArgb())
        text = HtmlCompat.fromHtml(state.content.body, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
