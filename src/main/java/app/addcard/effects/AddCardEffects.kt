package app.addcard.effects

import android.content.Context
import android.widget.Toast

/** A side effect of the add-card screen. */
sealed interface AddCardEffect {
    /** Shows [text] briefly (a failed payment session, a declined card). */
    data class ShowMessage(val text: String) : AddCardEffect
}

/** Runs an add-card side effect with the screen's [context]; other values are not the screen's and are ignored. */
fun handleSideEffect(context: Context, effect: Any?) {
    when (effect) {
        is AddCardEffect.ShowMessage -> Toast.makeText(context, effect.text, Toast.LENGTH_SHORT).show()
    }
}
