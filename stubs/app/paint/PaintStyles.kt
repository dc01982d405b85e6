// Stand-in for Compose's DrawStyle, Fill and Stroke as R8 left them under app.paint for the text paint span:
// the stroke's join and cap are their int codes (miter 0, round 1, bevel 2; butt 0, round 1, square 2).
package app.paint

/** How text is painted: filled or stroked. */
abstract class PaintStyle

/** Text is filled. */
object Fill : PaintStyle()

/** Text is stroked with [width], [miter] limit, [join] and [cap]. */
class Stroke(val width: Float = 0f, val miter: Float = 4f, val join: Int = 0, val cap: Int = 0) : PaintStyle()
