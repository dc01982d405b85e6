package app.listitem

/** A row of a labelled list; its position and text make its key. */
data class LabelItem(@JvmField val label: String) {
    override fun toString(): String = label
}
