package refreshcontent

import components.ScreenContent

/** The network is unreachable; the screen offers a retry. */
object OfflineContent : ScreenContent

/** The content is being fetched for the first time. */
object LoadingContent : ScreenContent

/** The content arrived: [items] are what the screen lists. */
data class ReadyContent(val items: List<Any?> = emptyList()) : ScreenContent
