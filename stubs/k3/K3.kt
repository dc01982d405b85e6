@file:JvmName("K3")
// Stand-in for R8-renamed androidx.compose.ui.input.pointer members (package k3): PointerInputChange's
// consume() (a).
package k3

import androidx.compose.ui.input.pointer.PointerInputChange

// Stands in for PointerInputChange.consume() under its R8 name (a()).
fun PointerInputChange.a() = consume()
