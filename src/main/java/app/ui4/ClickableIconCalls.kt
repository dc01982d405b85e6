@file:JvmName("ClickableIconCalls")

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** [ClickableIcon] as the compiled content lambdas call it: with the composer and the changed flags. */
fun ClickableIcon(onClick: () -> Any?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ClickableIcon { onClick() } }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed or 1)
}
