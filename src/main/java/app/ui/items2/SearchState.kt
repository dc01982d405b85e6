/*
 * Search screen state: a code, the typed request and an optional country list; its text form
 * starts with "State" rather than the class name.
 */
package app.ui.items2

import state.BaseState

data class SearchState(val code: String, val searchRequest: String, val countries: List<String>?) : BaseState() {
    override fun toString(): String {
        return "State(code=" + this.code + ", searchRequest=" + this.searchRequest + ", countries=" + this.countries + ")"
    }
}
