// Stands in for Compose foundation's clickable node (its press tracking) and the job that releases a
// press, under the names the code uses for them. The set of active presses keeps the open-addressing
// layout of androidx.collection's ScatterSet (eight control bytes a long; a byte below 0x80 marks a slot
// in use) so the code that scans it runs unchanged.
package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.PressInteraction.Press

/** The presses a node has open, in ScatterSet's layout. */
class PressSet(capacity: Int = 8) {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(capacity)

    /** One control byte a slot, 0x80 (empty) for free ones, and a sentinel group at the end. */
    @JvmField
    var metadata: LongArray = LongArray(capacity / 8 + 1) { EMPTY_GROUP }

    fun add(press: Press) {
        val free = (0 until elements.size).firstOrNull { control(it) >= 0x80 }
            ?: grow().let { elements.size / 2 }
        elements[free] = press
        setControl(free, 0)
    }

    fun remove(press: Press) {
        val index = elements.indexOf(press)
        if (index >= 0) {
            elements[index] = null
            setControl(index, 0x80)
        }
    }

    fun clear() {
        elements.fill(null)
        metadata.fill(EMPTY_GROUP)
    }

    private fun control(slot: Int): Long = (metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xff

    private fun setControl(slot: Int, value: Long) {
        val shift = (slot and 7) shl 3
        metadata[slot shr 3] = (metadata[slot shr 3] and (0xffL shl shift).inv()) or (value shl shift)
    }

    private fun grow() {
        val old = elements
        elements = arrayOfNulls(old.size * 2)
        val oldMeta = metadata
        metadata = LongArray(elements.size / 8 + 1) { EMPTY_GROUP }
        for (i in old.indices) {
            if ((oldMeta[i shr 3] ushr ((i and 7) shl 3)) and 0xff < 0x80) {
                elements[i] = old[i]
                setControl(i, 0)
            }
        }
    }

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

/** A node that tracks the presses on it while enabled, and releases them when disabled. */
abstract class InteractionNode(@JvmField var interactionSource: MutableInteractionSource?) : Modifier.Node() {
    @JvmField
    val activePresses = PressSet()

    fun coroutineScope(): CoroutineScope = coroutineScope

    open fun onEnabled() {}

    open fun onDisabled() {}
}

/** Releases [press] on the node's interaction source. */
class ReleasePressJob(private val node: InteractionNode, private val press: Press, continuation: Continuation<*>?) :
    Function2<Any?, Continuation<Unit>?, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>?): Any? {
        node.interactionSource?.tryEmit(PressInteraction.Release(press))
        return Unit
    }
}
