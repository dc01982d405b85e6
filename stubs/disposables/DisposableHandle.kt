// Stands in for a text-selection handle of Compose foundation internals: what the D-pad center key
// triggers.
package disposables

fun interface DisposableHandle {
    fun trigger()
}
