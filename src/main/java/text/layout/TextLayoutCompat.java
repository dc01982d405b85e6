package text.layout;

import android.graphics.Typeface;
import android.text.PrecomputedText;

public abstract class TextLayoutCompat {


    /**
     * Creates a weight-600 typeface based on the default bold typeface.
     */
    public static Typeface createBoldTypeface() {
        // Typeface.create with an explicit weight needs API 28; 600 lies between 400 and 700.
        return Typeface.create(Typeface.DEFAULT_BOLD, 600, false);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
