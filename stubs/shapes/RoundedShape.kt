// Stands in for the fixed (dp) corner size of Compose's RoundedCornerShape under the name the code uses here.
package shapes

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

fun FixedCornerSize(size: Float): CornerSize = CornerSize(size.dp)
