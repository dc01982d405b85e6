package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.history.CanceledPersonalHistoryItem
import app.history.CompletedPersonalHistoryItem
import app.history.Title

/** A canceled personal order: its time; a tap opens it (the list gives the position). */
@Composable
fun HistoryRow(item: CanceledPersonalHistoryItem, itemClick: (Title, Int) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { itemClick(item, 0) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(item.time)
    }
}

/** A completed personal order: its time and price, then where it went from and to. */
@Composable
fun HistoryRow(item: CompletedPersonalHistoryItem, itemClick: (Title, Int) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { itemClick(item, 0) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text("${item.time}  ${item.price}")
        item.departureAddress?.let { Text(it) }
        item.destinationAddress?.let { Text(it) }
    }
}

/** A canceled family order: who ordered it and when; a tap opens it. */
@Composable
fun FamilyHistoryRow(item: app.history.CanceledFamilyHistoryItem, itemClick: (Any?, Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { itemClick(item, 0) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(item.memberName)
        item.time?.let { Text(it) }
    }
}

/** A completed family order: who ordered it, when and for how much, then where it went from and to. */
@Composable
fun FamilyHistoryRow(item: app.history.CompletedFamilyHistoryItem, itemClick: (Any?, Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { itemClick(item, 0) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(item.memberName)
        Text(listOfNotNull(item.time, item.price).joinToString("  "))
        item.departureAddress?.let { Text(it) }
        item.destinationAddress?.let { Text(it) }
    }
}
