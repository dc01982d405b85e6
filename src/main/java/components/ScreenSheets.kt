package components

import androidx.compose.runtime.Composer
import sheetdata.SheetData
import widgets.ItemRows
import widgets.SheetDataBody
import widgets.TextSheet

/** What a pull-to-refresh screen shows: offline, loading or ready content (refreshcontent). */
interface ScreenContent

/** The map screen's drawer menu: its entries, one row each; a click hands the entry to [onIntent]. */
object DrawerMenu {
    @JvmStatic fun render(state: app.map.state.MapState, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { ItemRows((state.menu as? Iterable<*>)?.toList() ?: emptyList(), onIntent) }
}

/** The favourite addresses, one row each (the address); a click hands the address to [onIntent]. */
object FavoritesList {
    @JvmStatic fun render(addresses: List<Any?>, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { ItemRows(addresses, onIntent) { (it as app.favorites.Address).address } }
}

/** The scooter rent price sheet. */
object PriceInfoSheet {
    @JvmStatic fun render(state: priceinfostate.PriceInfoState, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { TextSheet(state.title, state.lines) }
}

/** An information sheet's data with its actions; an action's button hands it to [onIntent]. */
object SheetDataView {
    @JvmStatic fun render(data: SheetData, onIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
        composeIn(composer) { SheetDataBody(data, onIntent) }
}
