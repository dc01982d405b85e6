// Stands in for Compose's FocusManager under the name the code uses for it.
package focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
