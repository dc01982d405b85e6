package lambdas.actions

import app.prinono.state.PhoneEntered
import prinono.PrinonoViewModel
import prinono.event.PhoneClicked

/** Kind 17: the phone entered for a carpool ticket goes to the start screen, in the mode it was asked in. */
class ActionCallback(private val kind: Int, private val viewModel: Any?, private val event: Any?) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val phone = value as? String ?: (event as PhoneClicked).phone ?: ""
        (viewModel as PrinonoViewModel).sendAction(PhoneEntered(phone, null))
    }
}
