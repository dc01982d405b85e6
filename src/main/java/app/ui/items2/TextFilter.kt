/*
 * Search filter that carries free text to match against.
 */
package app.ui.items2

class TextFilter(val text: String) : SearchFilter() {
}
