/*
 * Builds a top app bar in a composable lambda and runs it in the caller's composer. Its back icon
 * button calls onBack, and it has no elevation.
 */
package common

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import kz.taksiregion.client.R

/** The app's title bar: [title] and a back button that calls [onBack]. */
object TitleBars {
    @JvmStatic
    fun titleBar(modifier: Modifier?, title: String, backgroundColor: Long, actions: Any?, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        // A backgroundColor of zero means white, and any other value is read as a packed Compose
        // colour. A null modifier falls back to the plain Modifier.
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = { Text(title) },
                modifier = modifier ?: Modifier,
                navigationIcon = { IconButton(onClick = onBack) { Icon(painterResource(R.drawable.ic_back), null) } },
                backgroundColor = if (backgroundColor == 0L) Color.White else Color(backgroundColor.toULong()),
                elevation = androidx.compose.ui.unit.Dp(0f),
            )
        }
        // Called through its compiled form with changed flags 1.
        @Suppress("UNCHECKED_CAST")
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
