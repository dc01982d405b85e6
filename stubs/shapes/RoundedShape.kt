// Stands in for Compose's RoundedCornerShape and its fixed (dp) corner size under the names the code uses here.
package shapes

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp


fun FixedCornerSize(size: Float): CornerSize = CornerSize(size.dp)
