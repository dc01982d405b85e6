package trip

/** A trip in a trips list: its id, its title and when it is. */
data class Trip(val id: String, val title: String = "", val date: String = "")
