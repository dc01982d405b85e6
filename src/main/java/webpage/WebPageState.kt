package webpage

/** A web page screen: the page's address and whether it loaded. */
data class WebPageState(
    val url: String = "",
    val status: webstatus.WebStatus = webstatus.WebLoading,
)
