package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import mvi.composeWith
import theme.AppColors

// The chips of the order card's horizontal lists (app.ui.OrderItemsList), in the compiled form the list
// calls them in: label, details, whether the chip is picked, its click, then the composer.

@Composable
private fun OrderChip(label: String, details: String?, selected: Boolean, onClick: Function0<*>, leading: @Composable () -> Unit) {
    Row(
        Modifier.padding(end = 8.dp).clip(RoundedCornerShape(16.dp))
            .background(if (selected) AppColors.accentColor() else AppColors.blockBackground())
            .clickable { onClick() }.padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        Text(label, color = if (selected) AppColors.background() else AppColors.textColor())
        if (!details.isNullOrEmpty()) Text(details, color = AppColors.hintColor())
    }
}

object ServiceChips {
    /** A preset comment's chip: its picture ([details], a link) before its text. */
    @JvmStatic
    fun chip(label: String, details: String?, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        composeWith(composer) {
            OrderChip(label, null, selected, onClick) { if (details != null) AsyncImage(details, null, Modifier.size(18.dp)) }
        }
}

object PresetChips {
    /** An option's chip: its name, then its [details] where it has any. */
    @JvmStatic
    fun chip(label: String, details: String?, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        composeWith(composer) {
            OrderChip(label, details, selected, onClick) {}
        }
}
