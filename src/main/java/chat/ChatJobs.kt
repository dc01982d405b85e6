package chat

import app.dispatch2.LaunchTask
import app.dispatch2.ValueCollector
import app.events3.BaseViewModel
import app.flow4.PhoneNumberPresenter
import app.ui.phone.PhoneChange
import app.ui.phone.PhoneMaskChange
import kotlin.coroutines.Continuation

/** The phone screen's first load: the countries, whose selected one gives the phone mask. */
class ChatAutoScrollJob(private val viewModel: BaseViewModel, continuation: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        val presenter = viewModel.interactor as PhoneNumberPresenter
        presenter.loadCountries().onSuccess { viewModel.dispatch(PhoneMaskChange(it)) }
    }
}

/** Puts each phone the presenter's arguments carry into the screen's state, normalized. */
class ChatTypingJob(private val viewModel: BaseViewModel, continuation: Continuation<*>?) : ValueCollector() {
    override suspend fun onValue(value: Any?) {
        val phone = value as? String ?: return
        val presenter = viewModel.interactor as PhoneNumberPresenter
        viewModel.dispatch(PhoneChange(presenter.normalizePhone(phone)))
    }
}
