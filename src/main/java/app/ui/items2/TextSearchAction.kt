/*
 * Items state that carries the text of a text search.
 */
package app.ui.items2

class TextSearchAction(val text: String) : BaseItemsState() {
}
