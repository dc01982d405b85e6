package app.skeleton

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.SkeletonBox

/** One loading row of a list: full width, 71 high, 16 in from either side, pulsing while the items load. */
@Composable
fun showSkeleton() {
    SkeletonBox(Modifier.fillMaxWidth().height(71.dp).padding(horizontal = 16.dp))
}
