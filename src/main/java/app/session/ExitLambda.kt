/*
 * Casts the owner's screen to DialogScreen and runs its exit through perform.
 */
package app.session

import app.dialog.DialogScreen

class ExitLambda(private val owner: SessionHost) {
    suspend fun run() {
        val dialogScreen = owner.screen as DialogScreen
        dialogScreen.perform(dialogScreen::exit)
    }
}
