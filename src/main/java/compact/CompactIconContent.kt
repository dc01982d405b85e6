package compact

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

/** A compact close icon. */
object CompactIconContent {
    private val content: @Composable () -> Unit = { Icon(Icons.Default.Close, null) }

    /** The icon in the compiled form the icon buttons take (Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val icon = content as Any as Function2<Any?, Any?, Any?>
}
