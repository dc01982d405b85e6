package app.web

/** Loads the page a web screen was opened with; the web destinations carry it alongside their url. */
fun interface UrlLoader {
    fun load(url: String)
}
