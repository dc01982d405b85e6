package app.contactrules.ui

import app.contactrules.ContactRulesInteractor
import app.contactrules.state.ContactRulesLoaded
import app.contactrules.state.ContactRulesState
import app.dispatch2.LaunchTask
import app.events3.BaseViewModel
import app.ui5.AddressListView
import kotlin.coroutines.Continuation

/** The contact-rules screen's store. */
class ContactRulesStore(
    state: ContactRulesState,
    reducer: AddressListView,
    interactor: ContactRulesInteractor,
) : BaseViewModel(state, reducer, interactor)

/** The screen's first load: once the interactor is ready the store leaves its loading state. */
class ContactRulesLoadJob(
    private val interactor: ContactRulesInteractor,
    private val store: ContactRulesStore,
    continuation: Continuation<*>?,
) : LaunchTask() {
    override suspend fun run() {
        store.dispatch(ContactRulesLoaded)
    }
}
