@file:JvmName("R3b")
// Stand-in for the keyboard controller's R8-renamed members: SoftwareKeyboardController with a = hide, b = show.
package r3

import androidx.compose.ui.platform.SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
fun SoftwareKeyboardController.b() = show()
