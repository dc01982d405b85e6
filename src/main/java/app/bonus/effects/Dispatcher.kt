package app.bonus.effects

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation

/** The bonus history screen's side effects: each one is shown to the user as a short toast of its text. */
class Dispatcher(private val context: Context, continuation: Continuation<*>?) : (Any?) -> () -> Unit {
    override fun invoke(effect: Any?): () -> Unit = {
        Toast.makeText(context, effect.toString(), Toast.LENGTH_SHORT).show()
    }
}
