package topbars

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui4.BonusesComposables
import bonus.BonusesIntent
import kz.taksiregion.client.R
import mvi.composeWith

/** The top bars of the screens' scaffolds (`app.bonuses3.ContentScreens`): kind 6, the bonuses screen's title with its back arrow. */
class TopBarContents(private val kind: Int, private val intent: (Any?) -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        BonusesComposables.renderTopBar(title = stringResource(R.string.bonuses_title), onNavigationIconClick = { intent(BonusesIntent.Back) })
    }
}
