package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An 8 dp strip of a list section (its rounded caps and the gaps between its rows); [modifier] gives its width and background. */
@Composable
fun SectionSpacer(modifier: Modifier) {
    Spacer(modifier.height(8.dp))
}
