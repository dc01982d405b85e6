// Stands in for Material's Scaffold under the name the profile screen calls it by (app.pipeline2.Slot,
// render2): the named parameters are the compiled call's slots; the top bar, the content (a column's
// content, laid out in a column inside the scaffold's padding) and the container and content colours
// (packed, 0 for the default) are used, the empty slots are Scaffold's defaults. Hands on to Compose Material.
@file:JvmName("SlotS6net")

package app.pipeline2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object Slot {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun render2(
        modifier: Modifier,
        contentAlign: Any?,
        topBar: Any?,
        topLayer: Any?,
        bottomBar: Any?,
        bottomLayer: Any?,
        bottomSheetPeekHeight: Int,
        textFieldFocus: Boolean,
        bottomSheetTitle: Any?,
        bottomSheetTransparency: Float,
        bottomSheetColor: Long,
        bottomSheetContentColor: Long,
        bottomSheetDividerColor: Long,
        containerColor: Long,
        contentColor: Long,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val top = topBar as Function2<Composer, Int, Any?>?
        val body = content as Function3<ColumnScope, Composer, Int, Any?>
        val scaffold: @Composable () -> Unit = {
            val background = Color(containerColor.toULong())
            Scaffold(
                modifier = modifier,
                topBar = { top?.let { (it as @Composable () -> Unit)() } },
                backgroundColor = background,
                contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
            ) { padding -> Column(Modifier.padding(padding)) { (body as @Composable ColumnScope.() -> Unit)(this) } }
        }
        (scaffold as Any as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
