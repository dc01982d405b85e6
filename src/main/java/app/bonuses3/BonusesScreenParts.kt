@file:JvmName("BonusesScreenParts")

package app.bonuses3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bonus.BonusesIntent
import kz.taksiregion.client.R
import theme.AppColors
import ui.LocalPanelTheme

/** A card of the bonuses screen: [title] over [amount] in [color], with a plus sign when [isEarned] and a minus one otherwise. */
@Composable
fun BonusesBalanceCard(modifier: Modifier, title: String, amount: String, color: Color, isEarned: Boolean) {
    Column(modifier.clip(RoundedCornerShape(8.dp)).background(AppColors.white).padding(16.dp)) {
        Text(title, fontSize = 14.sp)
        Text((if (isEarned) "+" else "\u2212") + amount, color = color, fontSize = 20.sp)
    }
}

/** A row of the bonuses menu: [icon] and [title], a divider under it unless [showDivider] is false; a tap calls [onClick]. */
@Composable
fun BonusesMenuItem(title: String, icon: Int, showDivider: Boolean = true, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(icon), null, Modifier.size(24.dp))
            Text(title, Modifier.padding(start = 12.dp), fontSize = 16.sp)
        }
        if (showDivider) Divider(Modifier.padding(start = 52.dp), color = AppColors.divider)
    }
}

/** The bonuses screen's pinned button, [height] tall in the panel theme: it invites a friend. */
@Composable
fun BonusesBottomButton(height: Dp, intent: (BonusesIntent) -> Unit) {
    val theme = LocalPanelTheme.current
    Box(Modifier.fillMaxWidth()) {
        Button(
            onClick = { intent(BonusesIntent.InviteFriend) },
            modifier = Modifier.fillMaxWidth().height(height),
            colors = ButtonDefaults.buttonColors(backgroundColor = theme.buttonBackground, contentColor = theme.buttonContent),
        ) {
            Text(stringResource(R.string.bonuses_invite_friend))
        }
    }
}
