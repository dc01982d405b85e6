// Stand-in for f4.v_2, which no registry serves under this name: Compose's platform typeface factory (o builds the default typeface for a style and weight).
package f4;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.FontWeight;

public interface v_2 {
    Typeface o(int fontStyle, FontWeight weight);
}
