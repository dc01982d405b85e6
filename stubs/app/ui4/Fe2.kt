// Stands in for the R8-bucketed app.ui4.fe_2's status-bar member: a composable that paints the
// activity window's status bar in a colour (packed as the compiled code passes it).
package app.ui4

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView

object fe_2 {
    @JvmStatic
    fun a(color: Long, composer: Composer, changed: Int) = components.composeIn(composer) {
        val view = LocalView.current
        SideEffect {
            (view.context as? Activity)?.window?.statusBarColor = Color(color.toULong()).toArgb()
        }
    }
}
