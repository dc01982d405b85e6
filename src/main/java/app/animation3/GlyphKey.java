/*
 * Identifies a glyph by its character, font family and style. Equality and hashing use only these
 * three fields, so shapes and size never affect whether two keys match.
 */
package app.animation3;


import java.util.ArrayList;

// Cache key for glyph lookups.
public final class GlyphKey {
    public final char character;
    public final String fontFamily;
    public final ArrayList shapes;
    public final double size;
    public final String style;

    public GlyphKey(ArrayList shapes, char character, double size, String fontFamily, String style) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    public static int computeHash(char character, String first, String second) {
        // The hash is (character * 31 + first.hashCode()) * 31 + second.hashCode(); for 'A' (65)
        // that is (2015 + first hash) * 31 + second hash.
        return second.hashCode() + (character * 31 + first.hashCode()) * 31;
    }

    @Override
    public final int hashCode() {
        String fontFamily = this.fontFamily;
        String style = this.style;
        // Style goes in as first and fontFamily as second. Since equals compares the same three
        // fields, equal keys get equal hashes.
        return computeHash(this.character, style, fontFamily);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlyphKey)) {
            return false;
        }
        GlyphKey other = (GlyphKey) obj;
        // A null fontFamily or style on this key throws NullPointerException, both here and in
        // hashCode.
        return this.character == other.character
                && this.fontFamily.equals(other.fontFamily)
                && this.style.equals(other.style);
    }
}
