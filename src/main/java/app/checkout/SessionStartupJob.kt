/*
 * Fills the state with the member's name and id, waits 50 ms, marks it as processing, then sends
 * the add-member request.
 */
package app.checkout

import addfamilymember.AddMemberViewModel
import app.payment.model.FamilyMember
import contract.SetId
import contract.SetInput
import contract.SetProcessing
import kotlinx.coroutines.delay

class SessionStartupJob(private val owner: SessionViewModel, private val config: FamilyMember) {
    suspend fun run() {
        owner.dispatch(SetInput(config.name))
        owner.dispatch(SetId(config.id))
        delay(50L)
        owner.dispatch(SetProcessing(true))
        val viewModel = owner.interactor as AddMemberViewModel
        // The request uses the view model's own member id, not the config id dispatched above.
        val memberId = viewModel.memberId
        viewModel.sendAddMemberRequest(memberId)
    }
}
