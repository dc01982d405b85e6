// Stands in for Material's Switch under its R8 name (d2.p6_2.a: checked, the checked-change callback,
// modifier, enabled, colours, composer, changed flags, defaults mask; bit 8 of the mask leaves enabled
// at its default, true). Hands on to Compose Material.
@file:JvmName("P6_2S6net")

package d2

import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object p6_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier, enabled: Boolean, colors: SwitchColors,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val change = onCheckedChange as ((Boolean) -> Any?)?
        val content: @Composable () -> Unit = {
            Switch(
                checked = checked,
                onCheckedChange = change?.let { f -> { value: Boolean -> f(value); Unit } },
                modifier = modifier,
                enabled = if (defaults and 8 != 0) true else enabled,
                colors = colors,
            )
        }
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
