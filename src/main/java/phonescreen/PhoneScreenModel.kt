package phonescreen

import android.content.Intent
import app.binding.ViewModelBinding
import bottomsheet.BottomSheetViewModel
import app.dispatch2.LaunchTask
import app.field.FieldFocusSet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/** The add-member error sheet's request, run when the phone is not registered: the sheet shows it running. */
class RequestPhone(private val vm: ViewModelBinding, c: Continuation<*>?) : LaunchTask() {
    override suspend fun run() {
        vm.reduce(FieldFocusSet(true))
    }
}

/** The "not registered" sheet's share button: the family's invite, as the server words it (loadPaymentsLabel), goes to the share sheet. */
fun ViewModelBinding.shareInvite() = scope.launch {
    val store = interactor as BottomSheetViewModel
    val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, store.loadPaymentsLabel()).setType("text/plain")
    store.controller!!.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
