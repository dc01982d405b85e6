// Stands in for Compose's FocusManager under the second name the code uses for it.
package ui.focus

typealias FocusMover = androidx.compose.ui.focus.FocusManager
