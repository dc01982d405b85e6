package familyerrorui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import familyerror.AddFamilyMemberErrorIntent
import familyerror.AddFamilyMemberErrorState
import kz.taksiregion.client.R
import mvi.MviScreen
import mvi.ScreenRow
import mvi.composeWith
import mvi.sendIntent

/** The add-member error screen: the error's title and message, and an OK that closes it. */
object AddFamilyMemberErrorScreenKt {
    @JvmStatic
    fun AddFamilyMemberErrorScreen(state: AddFamilyMemberErrorState, onIntent: Function1<*, *>, composer: Composer, changed: Int) =
        composeWith(composer) {
            MviScreen(state.title, listOf(ScreenRow(state.message)), stringResource(R.string.ok)) {
                onIntent.sendIntent(AddFamilyMemberErrorIntent.Close)
            }
        }
}
