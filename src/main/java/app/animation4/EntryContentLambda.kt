package app.animation4

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import components.composeIn

/** A pager's page content (kind 3): the entry of [entries] at the page's index. */
class EntryContentLambda(private val kind: Int, private val entries: List<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val entry = entries[(page as Number).toInt()]
        composeIn(composer as Composer) { Text(entry.toString(), color = theme.AppColors.textPrimary()) }
        return Unit
    }
}
