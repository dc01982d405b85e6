// Stands in for Compose's SoftwareKeyboardController under the name the code uses for it.
package platform

typealias SoftKeyboard = androidx.compose.ui.platform.SoftwareKeyboardController
