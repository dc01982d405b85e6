@file:JvmName("R3b")
// Stand-in for the R8-renamed keyboard controller (r3.o1_2): SoftwareKeyboardController with a = hide, b = show.
package r3

import androidx.compose.ui.platform.SoftwareKeyboardController


fun SoftwareKeyboardController.a() = hide()
fun SoftwareKeyboardController.b() = show()
