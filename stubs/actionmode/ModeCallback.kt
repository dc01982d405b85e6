// Stands in for AppCompat's ActionMode.Callback under the name the code uses for it.
package actionmode

typealias ModeCallback = androidx.appcompat.view.ActionMode.Callback
