/*
 * Draws an add button at the end of a full-width row; render passes the caller's composer and the
 * private Icon content to mvi.composeWith.
 */
package app.credential

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R

/** The ticket list's add button at the top end, [topPadding] dp below the top. */
object ActionIcon {
    @JvmStatic
    fun render(topPadding: Float, onClick: () -> Any?, composer: Composer, changed: Int) {
        mvi.composeWith(composer) { Icon(topPadding, onClick) }
    }
}

@Composable
private fun Icon(topPadding: Float, onClick: () -> Any?) {
    // topPadding is read as dp, and the 8 dp end padding keeps the button off the row's edge.
    Box(Modifier.fillMaxWidth().padding(top = topPadding.dp, end = 8.dp)) {
        // The result of onClick is dropped.
        IconButton(onClick = { onClick() }, modifier = Modifier.align(Alignment.CenterEnd)) {
            // The painter argument selects the material Icon, not this file's private Icon.
            Icon(painterResource(R.drawable.ic_add), contentDescription = null)
        }
    }
}
