package navigation

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.ui4.UserIntent
import kz.taksiregion.client.R

/**
 * A top bar's back arrow (R8 lambda group; [kind] 11: the seat selection header, 26: the process name
 * bar): a tap sends a back intent to [onIntent].
 */
class NavigationIconContent(private val kind: Int, private val onIntent: (Any?) -> Any?) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        IconButton(onClick = { onIntent(UserIntent.Back) }) {
            Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "back")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)

    companion object {
        private val iconContent: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_back), null) }

        /** The addresses bar's back icon, in the compiled form the icon buttons take (Composer, changed). */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val icon = iconContent as Any as Function2<Any?, Any?, Any?>
    }
}
