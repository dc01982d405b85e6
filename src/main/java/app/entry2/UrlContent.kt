/*
 * A page action that carries a single URL string.
 */
package app.entry2

class UrlContent(val url: String) : PageAction()
