// Stands in for material's FloatingActionButtonElevation under the name the code uses for it (ButtonStyle),
// and for FloatingActionButtonDefaults.elevation in its compiled form (the caller's composer) under
// ButtonDefaults.buttonStyle. Bits of [defaults]: 1 pressed, 2 hovered, 3 focused elevation. Hands on to the library.
package app.pipeline2

import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

interface ButtonStyle : FloatingActionButtonElevation

object ButtonDefaults {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun buttonStyle(
        defaultElevation: Float, pressedElevation: Float, hoveredElevation: Float, focusedElevation: Float,
        composer: Composer, changed: Int, defaults: Int,
    ): ButtonStyle {
        var elevation: FloatingActionButtonElevation? = null
        val body: @Composable () -> Unit = {
            elevation = FloatingActionButtonDefaults.elevation(
                defaultElevation = defaultElevation.dp,
                pressedElevation = if (defaults and 2 != 0) 12.dp else pressedElevation.dp,
                hoveredElevation = if (defaults and 4 != 0) 8.dp else hoveredElevation.dp,
                focusedElevation = if (defaults and 8 != 0) 8.dp else focusedElevation.dp,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
        val real = elevation!!
        return object : ButtonStyle, FloatingActionButtonElevation by real {}
    }
}
