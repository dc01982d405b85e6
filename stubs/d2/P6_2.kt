// Stands in for material's Switch in its compiled form under its R8 name (d2.p6_2.a: checked, onCheckedChange,
// modifier, enabled, colors, composer, changed flags, defaults mask); hands on to the real Switch, a composable
// lambda invoked as one (a cast to a single arity refuses it).
package d2

import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object p6_2 {
    private val switch: @Composable (Boolean, ((Boolean) -> Unit)?, Modifier, Boolean, SwitchColors) -> Unit =
        { checked, onCheckedChange, modifier, enabled, colors ->
            Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, enabled = enabled, colors = colors)
        }

    /** Bit 3 of [defaults] leaves enabled at its default (true). */
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors,
        composer: Composer, changed: Int, defaults: Int,
    ) = (switch as androidx.compose.runtime.internal.ComposableLambda).invoke(
        checked, onCheckedChange?.let { f -> { value: Boolean -> (f as (Boolean) -> Any?)(value); Unit } }, modifier ?: Modifier,
        if (defaults and 8 != 0) true else enabled, colors, composer, 0,
    )
}
