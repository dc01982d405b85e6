package app.bonuses5

/**
 * The bonuses screen's side that its load steps and dialog callbacks report to: the screen's
 * controller (a BonusesController), the state it shows, the dialog it opens and the invite failure.
 */
interface BonusesHost {
    val controller: Any?
    suspend fun publishState(state: Any?)
    fun showDialog(dialog: Any?)
    fun onInviteFriendFailure(error: Throwable)
}
