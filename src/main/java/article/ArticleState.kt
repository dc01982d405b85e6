package article

/** A help article: its title and its body (HTML). */
data class ArticleContent(val title: String = "", val body: String = "")

/** The article screen. */
data class ArticleState(val content: ArticleContent = ArticleContent())
