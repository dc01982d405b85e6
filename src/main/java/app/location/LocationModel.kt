package app.location

/**
 * An address search's model as its action buttons read it (app.answers.ui.ChipRowContent): whether
 * the search takes actions now, and the results it found.
 */
class LocationModel(
    @JvmField val enabled: Boolean,
    @JvmField val results: Results,
) {
    /** The addresses found for the query. */
    class Results(@JvmField val items: List<Any?>)
}
