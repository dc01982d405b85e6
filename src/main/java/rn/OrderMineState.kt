package rn

import app.prinono.MineScreenState
import app.rennero.UserPrinonoTicket

/** The "my orders" screen: what it shows ([screenState]) and the user's tickets listed when it shows its content. */
data class OrderMineState(
    val screenState: MineScreenState,
    val items: List<UserPrinonoTicket>,
)
