package draftmenu

import app.dispatch3.ScreenKey
import draftmenu.model.DraftMenuParams

/** The menu sheet of an intercity draft. */
object DraftMenuScreen {
    val key = lazy { ScreenKey("draft_menu") }
}

class DraftMenuSheetParams(@JvmField val origin: Any?, @JvmField val menu: DraftMenuParams)
