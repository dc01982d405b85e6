package addressfield

/** One address suggestion of the address field: its title and, when it has one, the line under it. */
data class SuggestionItem(
    val title: String,
    val subtitle: String?,
)
