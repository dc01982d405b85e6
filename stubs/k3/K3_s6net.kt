// Stands in for PointerInputChange.consume() under its R8 name (k3.t_2.a()).
@file:JvmName("K3S6net")

package k3

import androidx.compose.ui.input.pointer.PointerInputChange

fun PointerInputChange.a() = consume()
