package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** A tappable address line (such as "add another address") in the text style provided around it. */
@Composable
fun AddressRow(addressName: String, onClick: () -> Unit) {
    Text(
        text = addressName,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
