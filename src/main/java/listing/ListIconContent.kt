package listing

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List

/** A list's icon. */
object ListIconContent {
    private val content: @Composable () -> Unit = { Icon(Icons.Default.List, null) }

    /** The icon in the compiled form the icon buttons take (Composer, changed). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val icon = content as Any as Function2<Any?, Any?, Any?>
}
