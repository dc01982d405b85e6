@file:JvmName("K3")
// Stand-in for R8-renamed androidx.compose.ui.input.pointer types (package k3): PointerInputChange (t_2),
// PointerInputScope (j0_2) and PointerEventPass (m_2).
package k3

import androidx.compose.ui.input.pointer.PointerInputChange


// Stands in for PointerInputChange.consume() under its R8 name (k3.t_2.a()).
fun PointerInputChange.a() = consume()
