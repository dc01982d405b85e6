package phonescreen

import app.binding.ViewModelBinding
import app.dispatch2.LaunchTask
import app.field.FieldFocusSet
import kotlin.coroutines.Continuation

/** The add-member error sheet's request, run when the phone is not registered: the sheet shows it running. */
class RequestPhone(private val vm: ViewModelBinding, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        vm.reduce(FieldFocusSet(true))
    }
}
