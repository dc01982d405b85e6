package savefavorite

/** The add-member sheet's fields as it opens them while the settings' flag is on: [saveinfo.SaveInfoScreen]'s. */
typealias SaveFavoriteScreenArgs = saveinfo.SaveInfoScreenArgs

object SaveFavoriteScreen {
    fun key() = saveinfo.SaveInfoScreen.key()
}
