package savefavorite

import app.bottomsheet.ServiceRegistry
import app.dispatch3.ScreenKey

/**
 * The add-member sheet's favorite screen's arguments: its services, whether it opens as a sheet, whether it is read-only, whether
 * the member is new, and the callbacks for the name, the saved info and the favorite flag.
 */
class SaveFavoriteScreenArgs(
    @JvmField val dependencies: ServiceRegistry,
    @JvmField val isSheet: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val newMember: Boolean,
    @JvmField val onName: (Any?) -> Any?,
    @JvmField val onSave: (Any?) -> Unit,
    @JvmField val onFavorite: (Any?) -> Any?,
)

object SaveFavoriteScreen {
    private val screenKey = ScreenKey("save_favorite")

    fun key(): ScreenKey = screenKey
}
