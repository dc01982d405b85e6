// Stands in for Compose's FocusManager under the name the reorderable stop rows take it by (the
// stops list hands its ui.focus.ItemRenderer, the same FocusManager, on to each row).
package ui.lazy

import androidx.compose.ui.focus.FocusManager

typealias ItemKey = FocusManager
