package app.ui.options

/** One row of the order options sheet: the option's id, its title and whether it is switched on. */
data class MenuOption(
    val id: String,
    val title: String,
    val checked: Boolean,
)
