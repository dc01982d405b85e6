// Stands in for Compose UI's PointerInputChange under the name the code uses for it.
package pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
