/*
 * Builds three Compose font families when the class loads, one each for the normal, medium and
 * bold weights. Each family holds a single font made by ChipComposables.createStateHolder from a
 * bundled font resource and its weight. Alias fields and getters then hand out these same three
 * objects under other names.
 */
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
        // The static block runs before the alias fields below because static initialisers run in
        // text order; the aliases read regular, medium and bold, so they must stay after this
        // block.
        Font[] fonts = {ChipComposables.createStateHolder(R.font.sf_pro_display_regular, FontWeight.Companion.getNormal())};
        // fonts and fontList are reused for each family, and each list holds exactly one Font.
        List<Font> fontList = CollectionUtils.listOf(fonts);
        regular = FontFamilyKt.FontFamily(fontList);
        fonts = new Font[]{ChipComposables.createStateHolder(R.font.sf_pro_display_medium, FontWeight.Companion.getMedium())};
        fontList = CollectionUtils.listOf(fonts);
        medium = FontFamilyKt.FontFamily(fontList);
        fonts = new Font[]{ChipComposables.createStateHolder(R.font.sf_pro_display_bold, FontWeight.Companion.getBold())};
        fontList = CollectionUtils.listOf(fonts);
        bold = FontFamilyKt.FontFamily(fontList);
    }

    // The same three families under the names the screens read them by: text regular, emphasis medium,
    // titles bold (the app ships only these three faces).
    public static final FontFamily primary = regular;
    public static final FontFamily Regular = regular;
    public static final FontFamily body = regular;
    public static final FontFamily main = regular;
    /**
     * rubik holds the regular family, not a separate typeface; rubik() and rubikMedium() below
     * return this object and the medium one.
     */
    public static final FontFamily rubik = regular;
    public static final FontFamily bodyFont = regular;
    public static final FontFamily secondary = regular;
    public static final FontFamily regularFont = regular;
    public static final FontFamily normal = regular;
    public static final FontFamily inputFont = regular;
    public static final FontFamily defaultFamily = regular;
    public static final FontFamily captionFont = regular;
    public static final FontFamily font3 = regular;
    public static final FontFamily Medium = medium;
    public static final FontFamily button = medium;
    public static final FontFamily accent = medium;
    public static final FontFamily mediumFont = medium;
    public static final FontFamily labelFont = medium;
    public static final FontFamily emphasized = medium;
    public static final FontFamily buttonFont = medium;
    public static final FontFamily rubikMedium = medium;
    public static final FontFamily label = medium;
    public static final FontFamily badge = medium;
    public static final FontFamily title = bold;
    public static final FontFamily titleFont = bold;

    /**
     * The getters return the same shared instances as the fields; no family is built per call.
     */
    public static FontFamily getBold() {
        return bold;
    }

    public static FontFamily getRegular() {
        return regular;
    }

    public static FontFamily rubik() {
        return rubik;
    }

    public static FontFamily rubikMedium() {
        return rubikMedium;
    }
}
