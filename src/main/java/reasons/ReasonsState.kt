package reasons

/** The cancel-reasons sheet's state: the positions of the reasons picked, and the comment typed. */
data class ReasonsState(
    val selected: Set<Int> = emptySet(),
    val comment: String = "",
)
