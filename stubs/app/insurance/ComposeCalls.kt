@file:JvmName("InsuranceComposeCalls")
// The Compose calls the app.insurance cards make in the compiled form: colours as the packed longs
// AppTheme hands out (or Colors), and the app's R8 lambda classes (raw Function0/Function1) as the
// click and toggle callbacks. They hand on to the real clickable, Icon, Switch and SwitchDefaults.colors;
// an imported Compose function whose parameter types fit is chosen first.
package app.insurance

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

private fun colorOf(color: Any): Color = if (color is Color) color else Color((color as Long).toULong())

fun Modifier.clickable(onClick: Function0<*>): Modifier = clickable { onClick.invoke() }

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
    Icon(painter, contentDescription, modifier, colorOf(tint))

@Composable
fun Switch(checked: Boolean, onCheckedChange: Function1<*, *>?, colors: SwitchColors) {
    @Suppress("UNCHECKED_CAST")
    val toggle = onCheckedChange as Function1<Any?, Any?>?
    Switch(checked = checked, onCheckedChange = toggle?.let { { on: Boolean -> it.invoke(on); Unit } }, colors = colors)
}

@Composable
fun SwitchDefaults.colors(
    checkedThumbColor: Any,
    checkedTrackColor: Any,
    checkedTrackAlpha: Float,
    uncheckedThumbColor: Any,
    uncheckedTrackColor: Any,
): SwitchColors = colors(
    checkedThumbColor = colorOf(checkedThumbColor),
    checkedTrackColor = colorOf(checkedTrackColor),
    checkedTrackAlpha = checkedTrackAlpha,
    uncheckedThumbColor = colorOf(uncheckedThumbColor),
    uncheckedTrackColor = colorOf(uncheckedTrackColor),
)
