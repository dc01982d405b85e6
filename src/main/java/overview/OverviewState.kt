package overview

/** What an overview shows: the [target] a tap on it opens. */
data class OverviewContent(val target: Any?)

/** An overview screen's state. */
data class OverviewState(val content: OverviewContent)
