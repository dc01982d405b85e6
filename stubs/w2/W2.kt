@file:JvmName("W2")
// Stand-in for R8-renamed androidx.compose.ui.focus classes (package w2): FocusManager (j_2) and
// FocusRequester (p_2).
package w2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

typealias j_2 = FocusManager
typealias p_2 = FocusRequester
