// Stands in for Compose's ImeAction (the IME action of a text field) under the name the code uses for it.
package textinput

typealias ImeActionValue = androidx.compose.ui.text.input.ImeAction
