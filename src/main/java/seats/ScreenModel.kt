package seats

/** The seat selection screen's state: the title its header shows. */
data class ScreenModel(val title: String)
