// Stands in for Compose foundation's DraggableAnchors builder function under its R8 name (a_2.a).
package androidx.compose.foundation.gestures

import ride.anim.Disposable

object a_2 {
    @JvmStatic
    fun a(builder: (Disposable) -> Unit): DraggableAnchors<Any> = DraggableAnchors<Any> { builder(Disposable(this)) }
}
