/*
 * Runs the add-by-id action with the given key on the IO dispatcher, with a callback that refers
 * to the view model's exit; the delete intent passes the member id.
 */
package app.checkout

import addfamilymember.AddMemberByIdAction
import addfamilymember.AddMemberViewModel
import app.offer2.ReferenceCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionDisconnector(private val owner: SessionViewModel, private val key: String) {
    suspend fun disconnect() {
        val viewModel = owner.interactor as AddMemberViewModel
        withContext(Dispatchers.IO) { AddMemberByIdAction(viewModel, key, ReferenceCallback(0, viewModel, AddMemberViewModel::class.java, "exit", "exit()V", 0, 13))() }
    }
}
