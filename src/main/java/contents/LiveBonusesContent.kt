package contents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model3.BonusesBalanceChangeSharedModel
import mvi.composeWith
import mvi.sendIntent
import theme.AppColors

/**
 * The live-bonuses panel's animated content (R8 lambda group; [kind] 0): the bonus change the
 * panel animates to, as its signed amount; a tap hands the change to [onIntent].
 */
class LiveBonusesContent(private val kind: Int, private val onIntent: Function1<*, *>) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, target: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        val change = target as? BonusesBalanceChangeSharedModel
        if (change != null) {
            Text(
                change.amount,
                modifier = Modifier.clickable { onIntent.sendIntent(change) }.padding(8.dp),
                color = AppColors.accent(),
            )
        }
    }
}

/**
 * A section's animated content (R8 lambda group): kind 2 is the preorder sheet's trailing
 * "now" label, whose tap asks [onIntent] to drop the picked time.
 */
class SectionContent(private val kind: Int, private val onIntent: Function1<*, *>) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composeWith(composer) {
        when (kind) {
            2 -> Text(
                androidx.compose.ui.res.stringResource(kz.taksiregion.client.R.string.now),
                modifier = Modifier.clickable { onIntent.sendIntent(preorderstate.PreorderIntent.ResetTime) },
                color = AppColors.accent(),
            )
            else -> throw IllegalStateException("no section content kind $kind")
        }
    }
}
