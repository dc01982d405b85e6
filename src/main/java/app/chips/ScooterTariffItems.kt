/*
 * Builds the items of a lazy booking row: scooter tariff cards and a text action card, each a
 * small rounded clickable surface. The list calls SectionItem and TextActionItem with its scope,
 * composer and flags. Each keeps its body as a composable lambda and invokes it with that
 * composer.
 */
package app.chips

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.map.marker.Tariffs

/**
 * Shared card of the tariff items: a rounded, flat surface whose whole area takes the click, with
 * the title above the price.
 */
@Composable
private fun TariffCard(title: String, price: String, onClick: () -> Unit) {
    Surface(shape = RoundedCornerShape(8.dp), elevation = 0.dp, modifier = Modifier.clickable(onClick = onClick)) {
        Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            Text(title, style = MaterialTheme.typography.body2)
            Text(price, style = MaterialTheme.typography.subtitle2)
        }
    }
}

/**
 * A scooter tariff card of the booking row: [index] 0 the per-minute tariff, 1 the hourly one; a tap
 * hands the tariffs and the index to [sectionContent] (the tariff details opener, given [text] too).
 */
class SectionItem(
    private val sections: Tariffs?,
    private val sectionContent: Function4<*, *, *, *, *>,
    private val text: String?,
    private val index: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * open calls the given four-argument function with the tariffs, the index, the text (or an
     * empty string when null) and null last.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        val open = { (sectionContent as (Any?, Any?, Any?, Any?) -> Any?).invoke(sections, index, text ?: "", null); Unit }
        if (index == 0) {
            // Nothing is drawn when the tariffs or the chosen tariff are null, and the price reads
            // as the cost followed by the currency.
            sections?.perMinute?.let { TariffCard(it.displayName, "${it.minuteCost} ${sections.currency}", open) }
        } else {
            // Any index other than 0 shows the hourly tariff with its first-hour cost.
            sections?.hourly?.let { TariffCard(it.displayName, "${it.firstHourCost} ${sections.currency}", open) }
        }
    }

    /**
     * The body is called directly with the list's composer and 0 as changed flags, and the scope
     * and incoming flags are not passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** The booking row's text action ([kind] 0 before the tariff cards, 1 after them): [text] as a tappable card. */
class TextActionItem(
    private val kind: Int,
    private val text: String?,
    private val onClick: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Surface(shape = RoundedCornerShape(8.dp), elevation = 0.dp, modifier = Modifier.clickable(onClick = onClick)) {
            // A null text shows as an empty label.
            Text(text.orEmpty(), modifier = Modifier.padding(horizontal = 12.dp, vertical = 14.dp), style = MaterialTheme.typography.button)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (content as Any as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
