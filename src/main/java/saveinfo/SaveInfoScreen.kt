package saveinfo

import app.bottomsheet.ServiceRegistry
import app.dispatch3.ScreenKey

/**
 * The add-member sheet's info screen's arguments: its services, whether it opens as a sheet, whether it is read-only, whether
 * the member is new, and the callbacks for the name, the saved info and the favorite flag.
 */
class SaveInfoScreenArgs(
    @JvmField val dependencies: ServiceRegistry,
    @JvmField val isSheet: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val newMember: Boolean,
    @JvmField val onName: (Any?) -> Any?,
    @JvmField val onSave: (Any?) -> Unit,
    @JvmField val onFavorite: (Any?) -> Any?,
)

object SaveInfoScreen {
    private val screenKey = ScreenKey("save_info")

    fun key(): ScreenKey = screenKey
}
