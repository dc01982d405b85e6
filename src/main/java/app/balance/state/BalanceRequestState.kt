package app.balance.state

import app.state.BaseState

/** The order-canceled sheet has nothing to show but its fixed text, so its state carries no fields. */
class BalanceRequestState : BaseState() {
    override fun equals(other: Any?): Boolean = other is BalanceRequestState

    override fun hashCode(): Int = BalanceRequestState::class.hashCode()
}
