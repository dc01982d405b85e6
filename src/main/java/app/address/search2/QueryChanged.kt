/*
 * Effect and SearchAction at once, where text returns the query unchanged.
 */
package app.address.search2

class QueryChanged(val query: String) : Effect(), app.address.intent.SearchAction {
    val text: String get() = query
}
