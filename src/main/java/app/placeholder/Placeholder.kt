package app.placeholder

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Draws [content] where the price field would be while there is no price (compiled form, caller's composer). */
object PlaceholderIcon {
    @JvmStatic
    fun show(color: Long, contentColor: Long, content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The empty space the price field leaves between the stepper's buttons: [width] dp wide, as tall as the buttons. */
class PlaceholderContent(private val scope: Any?, private val width: Float, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Spacer(Modifier.width(width.dp).height(56.dp)) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
