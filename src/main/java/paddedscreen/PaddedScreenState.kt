package paddedscreen

/** A padded text screen's state: its title and the lines of text under it. */
data class PaddedScreenState(val title: String = "", val lines: List<String> = emptyList())
