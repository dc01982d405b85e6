/*
 * Draws the content of the bonuses bottom sheet and passes the sheet's side effects on.
 * handleBonusesEffect forwards every effect to the exit flow unchanged. BonusesDialogContent picks
 * a layout from state.dialogType: the invite, the bonuses amount, bonuses shared with a phone, a
 * wrong promo code, or the generic failure title for any other type. The invite layout fills four
 * remembered text states through an OrdersCountUpdater launched for the current invite. It copies
 * the promo code to the clipboard with a toast, and opens the system share chooser with the client
 * text and the app link.
 */
package app.ui5

import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bonus.dialog.InviteDialogState
import app.share.OrdersCountUpdater
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kz.taksiregion.client.R
import referral.DialogType
import referral.WrongPromocode

/** The bonuses dialog sheet's side effect: handed on to [exitHandler], which closes the sheet on it. */
suspend fun handleBonusesEffect(effect: Any?, exitHandler: MutableSharedFlow<Any?>) {
    // The effect is emitted as it is, null included; nothing is filtered or mapped on the way to
    // the exit flow.
    exitHandler.emit(effect)
}

/**
 * The bonuses dialog sheet's content, by [InviteDialogState.dialogType]: the invite (the client text,
 * the promo code to copy under [key], and sharing the app link), the bonuses amount, or the bonuses
 * shared with a phone.
 */
@Composable
fun BonusesDialogContent(state: InviteDialogState, effectFlow: MutableSharedFlow<Any?>, performIntent: (Any) -> Unit, key: String) {
    // The context serves three purposes: the copy toast, starting the share chooser, and the
    // resources handed to the orders count updater.
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // The Long from AppTheme is read as the packed bits of a Compose Color, not as an ARGB int, so
    // the theme must return a value in that encoding.
    val textColor = Color(AppTheme.textPrimary().toULong())
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Only the invite branch reads inviteInfo. Each of the other branches draws only strings
        // filled from the state's own fields.
        when (state.dialogType) {
            DialogType.InviteType -> {
                val info = state.inviteInfo
                Text(stringResource(R.string.bonuses_invite_friend), color = textColor, fontSize = 20.sp, fontFamily = FontFamilies.bold)
                Text(info.clientText, modifier = Modifier.padding(vertical = 12.dp), color = textColor, fontSize = 16.sp, fontFamily = FontFamilies.regular)
                // The welcome bonus notice (the friend's and the user's bonus, after how many orders), built from the invite.
                val ordersCount = remember { mutableStateOf("") }
                val bonus = remember { mutableStateOf("") }
                val friendBonus = remember { mutableStateOf("") }
                val welcome = remember { mutableStateOf("") }
                // The effect is keyed on info, so a different invite restarts the block and
                // cancels the earlier run. The four remembered states have no key, so they keep
                // their last values across that restart.
                LaunchedEffect(info, block = OrdersCountUpdater(info, ordersCount, bonus, friendBonus, welcome, context.resources, null) as suspend CoroutineScope.() -> Unit)
                // Reading welcome.value here makes this text recompose whenever the state changes.
                // Until the state is set, the text is the empty initial string.
                Text(welcome.value, color = textColor, fontSize = 16.sp, fontFamily = FontFamilies.regular)
                // The toast text is resolved during composition because stringResource is
                // composable and cannot be called inside the onClick lambda.
                val copied = stringResource(R.string.bonuses_referral_code_has_been_copied)
                // The promo code is copied as plain text, and the toast appears on every tap, even
                // if the same code was copied before.
                TextButton(onClick = {
                    clipboard.setText(AnnotatedString(info.myPromo))
                    Toast.makeText(context, copied, Toast.LENGTH_SHORT).show()
                }) {
                    Text(info.myPromo, fontSize = 20.sp, fontFamily = FontFamilies.bold, color = Color(AppTheme.primaryColor().toULong()))
                }
                // The same resolved string is both the chooser's title and the share button's
                // label.
                val shareTitle = stringResource(R.string.bonuses_share_link_share)
                // The share intent carries key as its subject and the client text and app link
                // joined by a newline. For example, "Join us" and link L give "Join us\nL".
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
                // activity.
                Button(
                    onClick = {
                        val send = Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, key)
                            .putExtra(Intent.EXTRA_TEXT, info.clientText + "\n" + info.clientAppLink)
                        context.startActivity(Intent.createChooser(send, shareTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    },
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(AppTheme.primaryColor().toULong())),
                ) {
                    Text(shareTitle, fontFamily = FontFamilies.medium)
                }
            }
            // bonusesAmount fills the string resource's single format argument.
            DialogType.BonusesAmountType ->
                Text(stringResource(R.string.bonuses_amount, state.bonusesAmount), color = textColor, fontSize = 20.sp, fontFamily = FontFamilies.bold)
            DialogType.SharedBonusesType -> {
                Text(stringResource(R.string.bonuses_share_successfully_sent_title), color = textColor, fontSize = 20.sp, fontFamily = FontFamilies.bold)
                // sharedBonuses and phone fill the subtitle's format arguments in that order.
                Text(
                    stringResource(R.string.bonuses_share_successfully_sent_subtitle, state.sharedBonuses, state.phone),
                    modifier = Modifier.padding(top = 8.dp),
                    color = textColor,
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.regular,
                )
            }
            // An unknown promo code says so, other failures show the generic message.
            WrongPromocode -> {
                Text(stringResource(R.string.bonuses_promo_code_is_not_existing), color = textColor, fontSize = 20.sp, fontFamily = FontFamilies.bold)
                Text(
                    stringResource(R.string.bonuses_promo_code_is_not_existing_message),
                    modifier = Modifier.padding(top = 8.dp),
                    color = textColor,
                    fontSize = 16.sp,
                    fontFamily = FontFamilies.regular,
                )
            }
            else -> Text(
                stringResource(R.string.no_internet_connection_something_wrong_title),
                color = textColor,
                fontSize = 20.sp,
                fontFamily = FontFamilies.bold,
            )
        }
    }
}
