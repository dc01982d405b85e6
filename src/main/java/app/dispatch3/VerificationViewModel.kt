package app.dispatch3

import app.calendar.CalendarUtils
import app.code.CodeError
import app.code.CodeEvent
import app.model.ErrorCode
import app.code.CodeInputState
import app.events3.AddressStore
import app.events3.BaseViewModel
import app.phoneverify.InitialLoader
import app.phoneverify.PhoneVerificationViewModel
import app.state.BaseState
import app.ui5.AddressListView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import java.util.regex.Pattern

class VerificationViewModel(
    state: BaseState,
    navigator: AddressListView,
    store: AddressStore,
) : BaseViewModel(state, navigator, store) {

    /**
     * After the base cancellation, initial loading restarts in the phone interactor's scope, not
     * this one.
     */
    override fun cancelAll() {
        super.cancelAll()
        val phoneInteractor = (interactor as PhoneVerificationViewModel)
        phoneInteractor.scope.launch {
            InitialLoader(phoneInteractor).load()
        }
    }

    // Accepts digits only (or empty input); a complete 6-digit code is submitted right away
    fun onCodeChanged(code: String) {
        val matches: Boolean = Pattern.compile("^[0-9]+$").matcher(code).matches()
        val wrong = (!matches && code.length != 0)
        // An unchanged code dispatches nothing, so repeating a complete code does not submit it
        // again.
        if (!(wrong || code == (stateFlowReadOnly.value as CodeInputState).code)) {
            dispatch(action = CodeEvent(code = code))

            if (code.length == 6) {
                scope.launch {
                    RequestCodeCoroutine(
                        viewModel = this@VerificationViewModel,
                        phoneNumber = code
                    ).invoke()
                }
            }
        }
    }

    /** The code was accepted: go on to the screen that follows the login. */
    fun onSuccess() {
        scope.launch { NavigateScreensCoroutine(this@VerificationViewModel)() }
    }

    /** The code was refused: the code field shows its error. */
    fun onFailure(error: Any?) {
        dispatch(CodeError(error as ErrorCode))
    }

    fun startTimer(timerValue: Long): Job {
        // timerValue is in seconds, e.g. 90 becomes a 90-second countdown.
        // The ticker works on raw Duration values (li0.a_2) and emits them boxed.
        val timerFlow = CalendarUtils.createTimer(li0.a_2.i(timerValue.toDuration(DurationUnit.SECONDS).inWholeMilliseconds))
        val formatTimer = FormatTimerCoroutine(this)
        // The returned Job lets callers cancel the countdown early.
        return timerFlow.onEach { formatTimer(li0.a_2.c((it as li0.a_2).a).toDuration(DurationUnit.MILLISECONDS)) }.launchIn(this.scope)
    }
}
