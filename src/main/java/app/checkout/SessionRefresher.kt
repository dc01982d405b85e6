/*
 * Sends the view model's add-member request with an empty argument, on the caller's dispatcher.
 */
package app.checkout

import addfamilymember.AddMemberViewModel

class SessionRefresher(private val owner: SessionViewModel) {
    suspend fun refresh() {
        val viewModel = owner.interactor as AddMemberViewModel
        viewModel.sendAddMemberRequest("")
    }
}
