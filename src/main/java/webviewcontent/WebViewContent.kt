package webviewcontent

/** What a web view screen shows around its page; DEFAULT is the page alone. */
enum class WebViewContent { DEFAULT }
