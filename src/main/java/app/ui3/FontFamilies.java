package app.ui3;

import java.util.List;

import app.collections.CollectionUtils;
import app.ui5.ChipComposables;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import kz.taksiregion.client.R;

public abstract class FontFamilies {
    public static final FontFamily bold;
    public static final FontFamily medium;
    public static final FontFamily regular;

    static {
        // Each of the three styles wraps a one-element list holding a single font resource and
        // weight. Every build gets a fresh array, so no two lists are built from the same array.
        // medium has no getter and is read through the field.
        Font[] fonts = {ChipComposables.createStateHolder(R.font.sf_pro_display_regular, FontWeight.Companion.getNormal())};
        List<Font> fontList = CollectionUtils.listOf(fonts);
        regular = FontFamilyKt.FontFamily(fontList);
        fonts = new Font[]{ChipComposables.createStateHolder(R.font.sf_pro_display_medium, FontWeight.Companion.getMedium())};
        fontList = CollectionUtils.listOf(fonts);
        medium = FontFamilyKt.FontFamily(fontList);
        fonts = new Font[]{ChipComposables.createStateHolder(R.font.sf_pro_display_bold, FontWeight.Companion.getBold())};
        fontList = CollectionUtils.listOf(fonts);
        bold = FontFamilyKt.FontFamily(fontList);
    }

    public static FontFamily getBold() {
        return bold;
    }

    public static FontFamily getRegular() {
        return regular;
    }
}
