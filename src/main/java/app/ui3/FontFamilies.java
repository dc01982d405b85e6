package app.ui3;

import java.util.List;

import app.collections.CollectionUtils;
import app.ui5.ChipComposables;
import font.FontEntry;
import font.FontWeightSpec;
import font.TextStyle;
import kz.taksiregion.client.R;

public abstract class FontFamilies {
    public static final TextStyle bold;
    public static final TextStyle medium;
    public static final TextStyle regular;

    static {
        // Each of the three styles wraps a one-element list holding a single font resource and
        // weight. Every build gets a fresh array, so no two lists are built from the same array.
        // medium has no getter and is read through the field.
        FontEntry[] fonts = {ChipComposables.createStateHolder(R.font.sf_pro_display_regular, FontWeightSpec.regular)};
        List<FontEntry> fontList = CollectionUtils.listOf(fonts);
        regular = new TextStyle(fontList);
        fonts = new FontEntry[]{ChipComposables.createStateHolder(R.font.sf_pro_display_medium, FontWeightSpec.medium)};
        fontList = CollectionUtils.listOf(fonts);
        medium = new TextStyle(fontList);
        fonts = new FontEntry[]{ChipComposables.createStateHolder(R.font.sf_pro_display_bold, FontWeightSpec.bold)};
        fontList = CollectionUtils.listOf(fonts);
        bold = new TextStyle(fontList);
    }

    public static TextStyle getBold() {
        return bold;
    }

    public static TextStyle getRegular() {
        return regular;
    }
}
