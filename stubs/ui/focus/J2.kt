// Stand-in for Compose's FocusManager under the R8 name ui.focus.j_2 (as ItemRenderer is).
package ui.focus

typealias j_2 = androidx.compose.ui.focus.FocusManager
