package app.compose3

import android.content.Context
import androidx.fragment.app.z_2
import app.effects.ScreenEffect

/**
 * Coroutine block of arity 2. create copies context and stores the incoming value in effect, so
 * each invoke runs on a fresh instance.
 */
class ContextResultHandler(
    @JvmField val context: Context,
    completion: kotlin.coroutines.Continuation<*>?,
) : lf0.i(2, completion), kotlin.Function2<ScreenEffect, kotlin.coroutines.Continuation<*>, Any?> {
    @JvmField
    var effect: Any? = null

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        val handler = ContextResultHandler(context, completion)
        handler.effect = value
        return handler
    }

    override fun invoke(value: ScreenEffect, continuation: kotlin.coroutines.Continuation<*>): Any? {
        return (create(value, continuation) as ContextResultHandler).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ff0.a_2.f(result)
        // Only the default effect is expected; anything else is an unmatched branch
        if ((effect as ScreenEffect) != ScreenEffect.Default) {
            // Any effect other than ScreenEffect.Default ends here by throwing z_2 rather than
            // returning Unit.
            throw z_2()
        }
        return Unit
    }
}
