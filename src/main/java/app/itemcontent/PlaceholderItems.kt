/*
 * Supplies the address list's loading placeholder as three lazy-list item lambdas, each an 8 dp
 * spacer or a fixed 48 dp grey bar.
 */
package app.itemcontent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.Color

/** The address list's loading rows: a top gap, grey rounded rows and a bottom gap. */
object PlaceholderItems {
    @JvmField
    val first: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    /**
     * The index is ignored, so all rows look alike; padding before height makes each row take 56
     * dp, and clip before background rounds the grey fill.
     */
    @JvmField
    val row: @Composable LazyItemScope.(Int) -> Unit = {
        Box(Modifier.padding(vertical = 4.dp).fillMaxWidth().height(48.dp).clip(RoundedCornerShape(8.dp)).background(Color(0xFFEEEEEE)))
    }

    @JvmField
    val last: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
}
