package home

import androidx.compose.runtime.Composer
import kz.taksiregion.client.R
import panels.section

/** The home screen's entry (where to go). */
object HomeContent {
    @JvmStatic fun HomeScreen(handler: (Any?) -> Any?, composer: Composer, changed: Int) =
        section(composer, "home", R.string.addresses_where_to_go, handler)
}
