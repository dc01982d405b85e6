package contentstate

/** A content screen: where loading stands, its title and its text. */
data class ContentScreenState(
    val status: contentstatus.ContentStatus = contentstatus.ContentLoaded,
    val title: String = "",
    val text: String = "",
)

/** What a content screen asks for. */
sealed interface ContentIntent {
    data object Retry : ContentIntent
}
