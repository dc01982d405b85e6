// Stands in for the lazy layouts' oriented size (a packed width/height pair read along a scroll
// orientation) under the name the code uses for it: the high 32 bits hold the horizontal extent,
// the low 32 bits the vertical one.
package viewport

import androidx.compose.foundation.gestures.Orientation

class Size(val value: Long, val orientation: Orientation)
