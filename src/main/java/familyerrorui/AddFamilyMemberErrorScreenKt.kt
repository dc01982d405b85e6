/*
 * Maps the failure held in the field state to the error the shared content shows, and sends that
 * content's intents on to onIntent.
 */
package familyerrorui

import androidx.compose.runtime.Composer
import app.field.FieldState
import app.payment.model.AddMemberFailure
import app.prinono.CommonUtils
import mvi.composeWith
import mvi.sendIntent
import zalvetix.ZalveTixError
import zalvetix.ZalveTixState

/** The add-member error screen: CommonUtils.ZalveTixContent shows the failure the sheet was opened with. */
object AddFamilyMemberErrorScreenKt {
    @JvmStatic
    fun AddFamilyMemberErrorScreen(state: FieldState, onIntent: Function1<*, *>, composer: Composer, changed: Int) =
        composeWith(composer) {
            // Each add-member failure picks one error; a null state gives a null error, so the
            // content is built with no error set.
            val error = when (state.value) {
                AddMemberFailure.PHONE_NOT_FOUND -> ZalveTixError.NotRegistered
                AddMemberFailure.ALREADY_ADDED -> ZalveTixError.AlreadyPaired
                AddMemberFailure.CAN_NOT_ADD_YOURSELF -> ZalveTixError.CannotAddYourself
                null -> null
            }
            CommonUtils.ZalveTixContent(ZalveTixState(error = error)) { onIntent.sendIntent(it) }
        }
}
