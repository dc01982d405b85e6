/*
 * Runs as a coroutine block that can rebuild a text value and publish it to outputState. create
 * copies every field into a fresh instance bound to the given continuation. invoke builds that
 * instance and runs invokeSuspend on it directly. invokeSuspend has no suspension point, so the
 * block completes in one step.
 */
package app.ui3

import ti0.b
import ff0.a
import ff0.b
import androidx.compose.runtime.f
import androidx.compose.runtime.i
import app.ui4.na_2
import g4.z_2
import g4.a
import g4.b
import b4.b

import ti0.*
import androidx.compose.runtime.MutableState
import kotlin.Function2
import kotlin.coroutines.Continuation
/** Moves the cursor of [snapshot] to the end when more than one character was inserted at once. */
class TextFieldSelectionEffect(
    val value: z_2?,
    val hint: String,
    val textState: MutableState<String>,
    val lengthState: MutableState<*>,
    val snapshot: z_2,
    val outputState: MutableState<z_2>,
    continuation: Continuation<Any?>?,
) : lf0.i(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * The copy holds the same state objects, so writes from either instance reach the same
     * outputState.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val snapshot = this.snapshot
        val outputState = this.outputState
        return TextFieldSelectionEffect(this.value, hint, textState, lengthState, snapshot, outputState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as ti0.a0_2, p2 as Continuation<*>) as TextFieldSelectionEffect).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows an incoming failure before any state is read.
        result.getOrThrow()
        val v = this.value
        // Upper 32 bits of value.b, or null when value is null; in that case only the lengthState
        // comparison can pass, and only when its value is also null.
        val selectionStart: Int? = if (v != null) (v.b shr 32).toInt() else null
        // Example: a hint of length 5 and a text of length 2 give 3, which passes; a difference of
        // exactly 1 does not.
        if (this.hint.length - this.textState.value.length > 1
            && (selectionStart != null && selectionStart == 0 || selectionStart == this.lengthState.value)
        ) {
            val length = snapshot.a.b.length
            // The length comes from snapshot.a.b, so a snapshot text of length 8 gives na_2.b(8,
            // 8).
            val v2 = g4.TextFieldValueOps.a(snapshot, null, na_2.b(length, length), 5)
            outputState.value = v2
        }
        return Unit
    }
}
