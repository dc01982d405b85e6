// Stands in for Compose's SoftwareKeyboardController under the two names the code screen's effect
// collector uses for it (it shows the keyboard on a code error and hides it once the code is verified).
package platform

typealias Disposable = androidx.compose.ui.platform.SoftwareKeyboardController
typealias DisposableHandle = androidx.compose.ui.platform.SoftwareKeyboardController
