package settings

/** Switches the screens read while they compose. [enabled]: whether the tariff button takes clicks. */
object AppFlags {
    @JvmStatic
    var enabled: Boolean = true
}
