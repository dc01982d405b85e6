package banner

/** A banner card's content: its title and text. */
data class BannerData(val title: String = "", val text: String = "")
