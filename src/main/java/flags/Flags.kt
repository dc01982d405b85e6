package flags

/**
 * A flag word of the app-state monitor (`events2.NotifyTask`), read once the app went inactive; the
 * app never sets it.
 */
object Flags {
    @JvmField
    var value: Int = 0
}
