@file:JvmName("BonusesButtonParts")

package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model3.BalanceChangeType
import app.model3.BonusesBalanceChangeSharedModel
import kz.taksiregion.client.R

/** What the order screen's bonuses button asks for. */
sealed interface BonusesButtonIntent {
    /** Open the bonuses screen. */
    data object Open : BonusesButtonIntent
}

/**
 * The bonuses button's balance label, shown while [isVisible]: the balance, or the change just
 * made to it with its sign; a tap opens the bonuses screen.
 */
@Composable
fun BonusesAnimatedPanel(isVisible: Boolean, balance: BonusesBalanceChangeSharedModel, performIntent: IntentHandler) {
    AnimatedVisibility(visible = isVisible) {
        val text = when (balance.change) {
            BalanceChangeType.INCREASE -> "+" + balance.amount
            BalanceChangeType.DECREASE -> "\u2212" + balance.amount
            else -> balance.amount
        }
        Text(text, Modifier.clickable { performIntent(BonusesButtonIntent.Open) }.padding(8.dp), fontSize = 14.sp)
    }
}

/** The bonuses button itself; a tap opens the bonuses screen. */
@Composable
fun ChatPanelContent(performIntent: IntentHandler) {
    Image(
        painterResource(R.drawable.ic_bonus_add),
        null,
        Modifier.size(48.dp).clickable { performIntent(BonusesButtonIntent.Open) },
    )
}
