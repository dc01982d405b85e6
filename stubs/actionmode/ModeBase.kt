// Stands in for AppCompat's support ActionMode under the name the code uses for it.
package actionmode

typealias ModeBase = androidx.appcompat.view.ActionMode
