package app.style

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kz.taksiregion.client.R
import theme.AppColors

/**
 * The two header items of the orders list sheet (the list's LazyColumn puts them before the order
 * rows): 0, the title; 1, the gap between the title and the rows. [Defaults] wraps each once.
 */
class AddressComponentNetworkModelSerializer(private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing of an item's own changed and the composer may skip it.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        components.composeIn(composer) {
            when (kind) {
                0 -> Text(
                    stringResource(R.string.map_order),
                    Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    color = AppColors.cardText(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
                else -> Spacer(Modifier.height(8.dp))
            }
        }
    }

    companion object {
        @JvmField val primaryContent = AddressComponentNetworkModelSerializer(0)
        @JvmField val secondaryContent = AddressComponentNetworkModelSerializer(1)
    }
}
