package app.flow8

import app.balance.BonusBalanceManager
import camera2.CameraController
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.flow7.FlowWrapper
import app.address.search.ScopedFlow as MappedFlow
import ti0.l0_2
import wi0.q_2
import ti0.*
import wi0.*

/**
 * Both constructor dependencies are nullable. bonusesState is built from bonusesUseCase.bonusesState.flow
 * through MappedFlow, with this as the scope.
 */
class BonusesViewModel(
    val repository: CameraController?,
    val navigator: FlowWrapper?,
    bonusesUseCase: BonusBalanceManager,
) : ViewModelScope(),
    AddressStore {
    // Maps the bonus balance flow and runs it on the l0_2.a context
    val bonusesState =
        q_2.s(MappedFlow(16, bonusesUseCase.bonusesState.flow, this), l0_2.a)
}
