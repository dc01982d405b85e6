/*
 * Static sizing, alignment and typography constants for context menu layout, set once when the
 * class loads.
 */
package app.contextmenu;

import app.ui4.ConfiguratorLoader;

import f4.t_2;

public abstract class ContextMenuDefaults {
    public static final float minWidth;
    public static final float maxWidth;
    public static final float itemHeight;
    public static final float dividerHeight;
    public static final float borderWidth;
    public static final androidx.compose.ui.Alignment.Vertical verticalAlignment;
    public static final int textAlign;
    public static final float horizontalPadding;
    public static final float iconPadding;
    public static final long fontSize;
    public static final androidx.compose.ui.text.font.FontWeight fontWeight;
    public static final long lineHeight;
    public static final long letterSpacing;

    static {
        // Width bounds, heights, border and paddings are plain numbers here with no unit
        // conversion applied.
        minWidth = 112;
        maxWidth = 280;
        itemHeight = 48;
        dividerHeight = 3;
        borderWidth = 4;
        verticalAlignment = r2.c_2.k;
        textAlign = 5;
        horizontalPadding = 12;
        iconPadding = 8;
        // Font size and line height come from 14 and 20 through spValue, while letter spacing
        // below packs 0.1 with a unit tag constant through packUnit.
        fontSize = ConfiguratorLoader.spValue(14);
        fontWeight = t_2.g;
        lineHeight = ConfiguratorLoader.spValue(20);
        letterSpacing = ConfiguratorLoader.packUnit(4294967296L, 0.1F);
    }
}
