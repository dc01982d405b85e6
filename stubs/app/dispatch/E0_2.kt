// Stands in for the edit-command consumer the handwriting gesture helpers are given (app.dispatch.e0_2).
package app.dispatch

typealias e0_2 = (androidx.compose.ui.text.input.EditCommand) -> Unit
