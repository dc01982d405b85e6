// Stands in for Compose foundation's selection registrar: where the current selection is set.
package app.selection

fun interface SelectionStore {
    fun setSelection(selection: Any?)
}
