// Stands in for the library selector interface (R8 package h0) that app.ui4's AbstractIndexSelector
// implements, which no registry serves under this name: a selector picks the index of one of the items
// for a request.
package h0

interface IndexSelector {
    fun selectIndex(items: List<*>, request: SelectionRequest): Int
}

/** What a selection is asked for; carries nothing of its own here. */
open class SelectionRequest
