/*
 * Renders one page of a scooter screen's pager, where kind picks what the page draws and kind 2
 * shows a tariff name centred in a padded box. The pager calls invoke with the page index. The
 * state is fixed when the instance is built, so newer tariffs need a new instance.
 */
package app.scooter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scooter.action.ScooterScreenState
import theme.AppColors
import theme.AppFonts

/** Pages of the scooter screens' pagers (R8 lambda group); 2 = the tariff's name: page 0 per minute, page 1 hourly. */
class ScooterPageContent(private val kind: Int, private val state: ScooterScreenState) : (PagerScope, Int, Composer, Int) -> Unit {
    /**
     * The pager scope and changed flags go unused.
     */
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        when (kind) {
            2 -> mvi.composeWith(composer) {
                // Page 0 shows the per-minute tariff and every other page the hourly one; a
                // missing tariff passes null.
                tariffName(if (page == 0) state.perMinuteTariff?.displayName else state.hourlyTariff?.displayName)
            }
            else -> throw IllegalStateException("unknown page content $kind")
        }
    }
}

/**
 * Shared by every page instance, and takes the name to show.
 */
private val tariffName: @Composable (String?) -> Unit = { name ->
    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), contentAlignment = Alignment.Center) {
        // A null name is shown as empty text.
        Text(name ?: "", color = AppColors.textPrimary(), fontSize = 20.sp, fontFamily = AppFonts.title)
    }
}
