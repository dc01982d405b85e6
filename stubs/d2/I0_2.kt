// Stand-in for d2.i0_2, R8's name for material's app bars: d = TopAppBar in its compiled form,
// handed on to widgets.ScaffoldHost (which hands on to androidx.compose.material.TopAppBar).
package d2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import widgets.ScaffoldHost

object i0_2 {
    @JvmStatic
    fun d(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, backgroundColor: Long, contentColor: Long,
        elevation: Number, composer: Composer, changed: Int, defaults: Int,
    ) = ScaffoldHost.show(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation, composer, changed, defaults)
}
