/*
 * Event carrying the query string the user entered into the search.
 */
package app.address.search2

class QueryEntered(val query: String) : Event()
