/*
 * Runs the add-by-name action for the owner's view model on the IO dispatcher, passing the key,
 * the value and a callback that refers to the view model's exit.
 */
package app.checkout

import addfamilymember.AddMemberByNameAction
import addfamilymember.AddMemberViewModel
import app.offer2.ReferenceCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionStarter(private val owner: SessionViewModel, private val key: String, private val value: String) {
    suspend fun start() {
        val viewModel = owner.interactor as AddMemberViewModel
        withContext(Dispatchers.IO) { AddMemberByNameAction(viewModel, key, value, ReferenceCallback(0, viewModel, AddMemberViewModel::class.java, "exit", "exit()V", 0, 14))() }
    }
}
