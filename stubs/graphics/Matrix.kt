// Stands in for Compose's graphics Matrix (a 4x4 float array; graphics.MatrixHolder) and its conversion from an
// android.graphics.Matrix (graphics.MatrixConversions.copyInto = setFrom) under the names the viewfinder uses.
package graphics

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

class MatrixHolder(@JvmField val values: FloatArray) {
    companion object {
        /** The identity matrix's values */
        @JvmStatic fun identity(): FloatArray = Matrix().values
    }
}

object MatrixConversions {
    /** Writes [matrix] into [values] (a 4x4 Compose matrix). */
    @JvmStatic fun copyInto(matrix: android.graphics.Matrix, values: FloatArray) = Matrix(values).setFrom(matrix)
}
