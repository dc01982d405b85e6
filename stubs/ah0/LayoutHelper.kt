// Stands in for Compose's android text LayoutHelper under its R8 name (ah0.f_2): the paragraphs of a Layout's text
// (split after each line feed) and their bidi analysis. b = the layout, y = paragraph of an offset, z = paragraph
// start, k = the paragraph's Bidi (null when it needs none).
package ah0

import android.text.Layout
import java.text.Bidi

class f_2(@JvmField val b: Layout) {
    private val paragraphEnds: IntArray
    private val bidis = HashMap<Int, Bidi?>()

    init {
        val text = b.text
        val ends = ArrayList<Int>()
        var start = 0
        while (true) {
            val lineFeed = text.indexOf('\n', start)
            if (lineFeed < 0) break
            ends.add(lineFeed + 1)
            start = lineFeed + 1
        }
        if (ends.isEmpty() || ends.last() != text.length) ends.add(text.length)
        paragraphEnds = ends.toIntArray()
    }

    /** getParagraphForOffset; an upstream offset at a paragraph's end belongs to that paragraph */
    fun y(offset: Int, upstream: Boolean): Int {
        for (i in paragraphEnds.indices) {
            val end = paragraphEnds[i]
            if (offset < end || (upstream && offset == end)) return i
        }
        return paragraphEnds.lastIndex
    }

    /** getParagraphStart */
    fun z(paragraphIndex: Int): Int = if (paragraphIndex == 0) 0 else paragraphEnds[paragraphIndex - 1]

    /** analyzeBidi */
    fun k(paragraphIndex: Int): Bidi? = bidis.getOrPut(paragraphIndex) {
        val start = z(paragraphIndex)
        var end = paragraphEnds[paragraphIndex]
        if (end > start && b.text[end - 1] == '\n') end--
        val chars = b.text.subSequence(start, end).toString().toCharArray()
        if (!Bidi.requiresBidi(chars, 0, chars.size)) {
            null
        } else {
            val rtl = b.getParagraphDirection(b.getLineForOffset(start)) == Layout.DIR_RIGHT_TO_LEFT
            Bidi(chars, 0, null, 0, chars.size, if (rtl) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT)
        }
    }
}
