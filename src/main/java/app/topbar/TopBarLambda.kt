/*
 * Draws a screen's top bar from a function object picked by kind, so one class can serve several
 * bars. invoke runs the chosen composable through composeWith on the composer it is handed, and
 * any kind without a bar throws. The bar has no title, no elevation and the theme's background
 * colour.
 */
package app.topbar

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.prinono.state2.PrinonoIntent
import kz.taksiregion.client.R
import theme.AppColors

/** Top bars of the screens' scaffolds (R8 lambda group); 18 = the ticket list's bar, whose back arrow sends [PrinonoIntent.Back]. */
class TopBarLambda(private val kind: Int, private val performIntent: (Any?) -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The changed flags passed to invoke are not forwarded.
            18 -> mvi.composeWith(composer) { BackBar(performIntent) }
            else -> throw IllegalStateException("unknown top bar $kind")
        }
    }
}

@Composable
private fun BackBar(performIntent: (Any?) -> Any?) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = { performIntent(PrinonoIntent.Back) }) { Icon(painterResource(R.drawable.ic_arrow_back), null) }
        },
        backgroundColor = AppColors.backgroundColor(),
        elevation = 0.dp,
    )
}
