package actions

import bonus.BonusesIntent

/** The bonuses screen's click actions (`app.bonuses3.ContentScreens`): kind 9, the back press, asks the screen to go back. */
class IntentActions(private val kind: Int, private val intent: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        intent(BonusesIntent.Back)
    }
}
