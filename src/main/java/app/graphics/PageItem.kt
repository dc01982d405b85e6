package app.graphics

/** One page of an onboarding pager: its picture, title and text. */
data class PageItem(
    @JvmField val imageRes: Int,
    @JvmField val title: String,
    @JvmField val text: String,
)
