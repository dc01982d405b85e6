/*
 * Value object describing how text is measured: a TextPaint, a direction heuristic, a break
 * strategy and a hyphenation frequency. equals treats two instances as the same when the
 * text-affecting paint properties, the locales, the typeface and the heuristic all match, with
 * version checks where the platform added a property later. hashCode mixes the same kind of
 * fields, and toString prints them. An instance is built either from raw values or from a
 * PrecomputedText.Params.
 */
package text.layout;

import app.dispatch.d0_2;

import android.os.Build;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import b3.r_2;

import j$.util.Objects;

public final class TextMeasureParams {

    /**
     * Kept by reference, and its properties are read at each equals, hashCode and toString call,
     * so changing the paint later changes those results.
     */
    public final TextPaint textPaint;
    /**
     * Compared by identity in equals, so two distinct heuristic objects never count as equal.
     */
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;

    public TextMeasureParams(TextPaint paint,
            TextDirectionHeuristic textDir,
            int strategy,
            int frequency) {
        // On API 29 and above the values also go through a PrecomputedText.Params builder begun by
        // r_2.j(paint); only the raw inputs are stored.
        if (Build.VERSION.SDK_INT >= 29) {
            TextLayoutCompat.buildParams(
                    r_2.j(paint)
                            .setBreakStrategy(strategy)
                            .setHyphenationFrequency(frequency)
                            .setTextDirection(textDir)
            );
        }

        textPaint = paint;
        textDirection = textDir;
        breakStrategy = strategy;
        hyphenationFrequency = frequency;
    }

    /**
     * Returns true if both parameters give the same layout result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextMeasureParams)) {
            return false;
        }
        final TextMeasureParams right = (TextMeasureParams) o;

        // Below API 23, break strategy and hyphenation frequency are left out of the comparison.
        if (Build.VERSION.SDK_INT >= 23) {
            if (breakStrategy != right.breakStrategy
                    || hyphenationFrequency != right.hyphenationFrequency) {
                return false;
            }
        }

        final TextPaint left = this.textPaint;
        final TextPaint r = right.textPaint;

        // Font feature settings may be null, hence the null-safe TextUtils.equals; the rest are
        // primitives compared directly.
        if ((left.getTextSize() != r.getTextSize())
                || (left.getTextScaleX() != r.getTextScaleX())
                || (left.getTextSkewX() != r.getTextSkewX())
                || (left.getLetterSpacing() != r.getLetterSpacing())
                || (!TextUtils.equals(left.getFontFeatureSettings(), r.getFontFeatureSettings()))
                || (left.getFlags() != r.getFlags())
                || (left.isElegantTextHeight() != r.isElegantTextHeight())) {
            return false;
        }

        // Locale lists exist from API 24; older versions compare the single text locale with
        // Locale.equals.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList textLocales = left.getTextLocales();
            if (!d0_2.B(r.getTextLocales(), textLocales)) {
                return false;
            }
        } else {
            if (!left.getTextLocale().equals(r.getTextLocale())) {
                return false;
            }
        }

        // A null typeface matches only another null typeface.
        if (left.getTypeface() == null) {
            if (r.getTypeface() != null) {
                return false;
            }
        } else {
            if (!left.getTypeface().equals(r.getTypeface())) {
                return false;
            }
        }

        return textDirection == right.textDirection;
    }

    @Override
    public int hashCode() {
        // The locale value follows the same API 24 split as equals; all values are boxed into
        // Objects.hash.
        if (Build.VERSION.SDK_INT >= 24) {
            return Objects.hash(
                    textPaint.getTextSize(),
                    textPaint.getTextScaleX(),
                    textPaint.getTextSkewX(),
                    textPaint.getLetterSpacing(),
                    textPaint.getFlags(),
                    textPaint.getTextLocales(),
                    textPaint.getTypeface(),
                    textPaint.isElegantTextHeight(),
                    textDirection,
                    breakStrategy,
                    hyphenationFrequency);
        } else {
            return Objects.hash(
                    textPaint.getTextSize(),
                    textPaint.getTextScaleX(),
                    textPaint.getTextSkewX(),
                    textPaint.getLetterSpacing(),
                    textPaint.getFlags(),
                    textPaint.getTextLocale(),
                    textPaint.getTypeface(),
                    textPaint.isElegantTextHeight(),
                    textDirection,
                    breakStrategy,
                    hyphenationFrequency);
        }
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("{");

        final TextPaint paint = textPaint;
        builder.append("textSize=" + paint.getTextSize());
        builder.append(", textScaleX=" + paint.getTextScaleX());
        builder.append(", textSkewX=" + paint.getTextSkewX());
        builder.append(", letterSpacing=" + paint.getLetterSpacing());
        builder.append(", elegantTextHeight=" + paint.isElegantTextHeight());

        if (Build.VERSION.SDK_INT >= 24) {
            builder.append(", textLocale=" + paint.getTextLocales());
        } else {
            builder.append(", textLocale=" + paint.getTextLocale());
        }
        builder.append(", typeface=" + paint.getTypeface());
        // Font variation settings exist only from API 26, so they are printed only there.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.append(", variationSettings=" + paint.getFontVariationSettings());
        }
        builder.append(", textDir=" + textDirection);
        builder.append(", breakStrategy=" + breakStrategy);
        builder.append(", hyphenationFrequency=" + hyphenationFrequency);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Copies the four values from existing platform params; PrecomputedText.Params exists only
     * from API 28, so this constructor can only be reached there.
     */
    public TextMeasureParams(PrecomputedText.Params params) {
        textPaint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }
}
