package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cards.ScreenModel
import kz.taksiregion.client.R

/** The saved cards screen while its methods load (cardcontent.PlaceholderContent). */
@Composable
fun PaymentPlaceholder(state: ScreenModel, performIntent: (Any) -> Unit) {
    CircularProgressIndicator(Modifier.padding(16.dp))
}

/** The saved cards screen with no methods (cardcontent.PaymentSectionContent): the add-card and family account rows. */
@Composable
fun PaymentSection(state: ScreenModel, performIntent: (Any) -> Unit, listState: LazyListState) {
    LazyColumn(state = listState) {
        paymentActionRows(performIntent)
    }
}

/** The rows under the saved cards: add a card ([paymentitems.AddCard]) and the family account ([paymentintent.OpenFamilyAccount]). */
fun LazyListScope.paymentActionRows(performIntent: (Any) -> Unit) {
    item {
        Text(stringResource(R.string.payment_add_card), Modifier.fillMaxWidth().clickable { performIntent(paymentitems.AddCard) }.padding(16.dp))
    }
    item {
        Text(stringResource(R.string.payment_family_account), Modifier.fillMaxWidth().clickable { performIntent(paymentintent.OpenFamilyAccount) }.padding(16.dp))
    }
}
