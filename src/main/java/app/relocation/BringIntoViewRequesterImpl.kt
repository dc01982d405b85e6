/*
 * Keeps a vector of responder nodes and, when a is called, passes one rectangle, possibly null, to
 * each registered responder in turn through bringIntoView.
 */
package app.relocation

import app.collection.ObjectVector
import app.geometry.Bounds
import app.nodes.bringIntoView

internal class BringIntoViewRequesterImpl {

    val a = ObjectVector(arrayOfNulls<BringIntoViewResponderNode>(16))

    suspend fun a(rect: Bounds?) {
        val content = a.content
        val size = a.size
        for (i in 0 until size) {
            val responder = content[i] as BringIntoViewResponderNode
            bringIntoView(responder) { rect }
        }
    }
}
