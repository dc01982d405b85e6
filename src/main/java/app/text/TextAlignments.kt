/*
 * Finds Layout.Alignment constants by name, so ALIGN_LEFT and ALIGN_RIGHT are used when the enum
 * declares them and ALIGN_NORMAL stands in for either when it does not.
 */
package app.text

import android.text.Layout

internal object TextAlignments {
    val leftAlignment: Layout.Alignment
    val rightAlignment: Layout.Alignment

    init {
        val all = Layout.Alignment.values()
        var left: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
        var right: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL

        for (alignment in all) {
            when (alignment.name) {
                "ALIGN_LEFT" -> left = alignment
                "ALIGN_RIGHT" -> right = alignment
            }
        }

        leftAlignment = left
        rightAlignment = right
    }
}
