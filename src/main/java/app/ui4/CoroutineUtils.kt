/*
 * Conversion and coroutine helpers. Two functions turn nullable enum values into fixed codes and
 * fall back to the first code on null. Two functions always throw EOFException with a byte-count
 * message. The rest build or start continuations, picking a wrapper by whether the completion's
 * context is the very instance jf0.k_2.a.
 */
package app.ui4

import ch0.e1_2
import ch0.z_2
import java.io.EOFException
import kotlin.Function2
import kotlin.coroutines.Continuation

/**
 * Maps the four listed variance values to 1, 2, 3 and 4. Null or any other value yields 1, the
 * same code as INVARIANT.
 */
fun mapVarianceKind(variance: z_2?): Int {
    return when (variance) {
        z_2.INVARIANT -> 1
        z_2.IN_VARIANCE -> 2
        z_2.OUT_VARIANCE -> 3
        z_2.INV_VARIANCE -> 4
        else -> 1
    }
}

fun mapVisibility(visibility: e1_2?): jg0.n_2 {
    return when (visibility) {
        e1_2.PUBLIC -> jg0.o_2.e
        e1_2.PRIVATE -> jg0.o_2.a
        e1_2.PRIVATE_TO_THIS -> jg0.o_2.b
        e1_2.PROTECTED -> jg0.o_2.c
        e1_2.INTERNAL -> jg0.o_2.d
        e1_2.LOCAL -> jg0.o_2.f
        else -> jg0.o_2.a
    }
}

fun throwDiscardReadError(field: Int, size: Int) {
    throw EOFException("Unable to discard $field bytes: only $size available for reading")
}

fun throwDiscardWriteError(field: Int, size: Int) {
    throw EOFException("Unable to discard $field bytes: only $size available for writing")
}

/**
 * Uses lf0.c_2's own intercepted() result when the receiver is one and that result is non-null.
 * Otherwise it returns the receiver itself.
 */
fun Continuation.intercepted(): Continuation<Any?> =
    (this as? lf0.c_2)?.intercepted() ?: this

/**
 * Creates a coroutine that runs [block] with the given [receiver] and [completion] without starting it.
 */
fun createCoroutine(
    receiver: Continuation<Any?>?,
    completion: Continuation<Any?>,
    block: Function2<Any?, Any?, Any?>,
): Continuation<Any?> {
    // Blocks that are lf0.a_2 build their own continuation. Any other function is wrapped by
    // kf0.b_2 or kf0.c_2, and only the latter also receives the context.
    if (block is lf0.a_2) {
        return block.create(receiver, completion)
    }
    val context = completion.context
    return if (context === jf0.k_2.a) {
        kf0.b_2(completion, receiver, block)
    } else {
        kf0.c_2(completion, context, block, receiver)
    }
}

fun Function2.startCoroutineUnintercepted(
    receiver: Any?,
    completion: Continuation<Any?>,
): Any? {
    val context = completion.context
    // The block is invoked directly with this wrapper around completion, and whatever invoke
    // returns is handed back unchanged.
    val continuation: lf0.a_2 =
        if (context === jf0.k_2.a) kf0.d_2(completion) else kf0.e_2(completion, context)
    return invoke(receiver, continuation)
}
