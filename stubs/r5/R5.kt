@file:JvmName("R5")
// Stands in for androidx.core.text.PrecomputedTextCompat.Params under its R8 name (r5.d_2); its four-argument form
// (paint, text direction, break strategy, hyphenation frequency) is built through the public Builder (the
// constructor of that form is package-private).
package r5

import android.text.TextDirectionHeuristic
import android.text.TextPaint
import androidx.core.text.PrecomputedTextCompat

typealias d_2 = PrecomputedTextCompat.Params

fun d_2(paint: android.graphics.Paint, textDirection: TextDirectionHeuristic, breakStrategy: Int, hyphenationFrequency: Int): PrecomputedTextCompat.Params =
    PrecomputedTextCompat.Params.Builder(paint as? TextPaint ?: TextPaint(paint))
        .setTextDirection(textDirection)
        .setBreakStrategy(breakStrategy)
        .setHyphenationFrequency(hyphenationFrequency)
        .build()
