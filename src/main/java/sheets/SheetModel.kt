package sheets

/** What a message sheet shows: its title, its text, and the label of its action button (none: no button). */
data class SheetModel(val title: String, val message: String? = null, val actionText: String? = null)
