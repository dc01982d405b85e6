/*
 * Suspend lambda body for a ScreenEffect that holds a Context. invoke calls create to get a fresh
 * handler with the effect stored, then runs that handler's invokeSuspend. invokeSuspend returns
 * Unit for ScreenEffect.Default and throws z_2 for any other effect.
 */
package app.compose3

import android.content.Context
import androidx.fragment.app.z_2
import app.effects.ScreenEffect
import kotlin.Function2
import kotlin.coroutines.Continuation

class ContextResultHandler(
    @JvmField val context: Context,
    completion: Continuation<*>?,
) : lf0.i(2, completion), Function2<ScreenEffect, Continuation<*>, Any?> {
    @JvmField
    var effect: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets its own handler, so the effect field of the receiving instance is never
        // overwritten here.
        val handler = ContextResultHandler(context, completion)
        handler.effect = value
        return handler
    }

    override fun invoke(value: ScreenEffect, continuation: Continuation<*>): Any? {
        return (create(value, continuation) as ContextResultHandler).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ff0.a_2.f(result)
        // Only the default effect is expected; anything else is an unmatched branch
        if ((effect as ScreenEffect) != ScreenEffect.Default) {
            throw z_2()
        }
        return Unit
    }
}
