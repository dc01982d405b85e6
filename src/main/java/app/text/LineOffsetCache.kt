/*
 * Caches one cursor x position computed from a text layout, keyed by offset, direction and whether
 * the offset sits on a line boundary. getCursorX needs the layout constructor, and
 * accumulateOffset needs the block constructor, which adds the block's result to the stored
 * offset.
 */
package app.text

import app.ui4.LayoutLines

internal class LineOffsetCache {

  private var layout: TextLayoutContainer? = null
  private var block: (suspend (Float) -> Float)? = null
  private var cachedOffset: Float = 0f
  private var cachedPosition: Int

  constructor(cachedPosition: Int, block: suspend (Float) -> Float) {
    this.cachedPosition = cachedPosition
    this.block = block
  }

  constructor(layout: TextLayoutContainer) {
    this.layout = layout
    // -1 never equals a key built from a non-negative offset, so the first lookup always computes.
    cachedPosition = -1
  }

  fun getCursorX(offsetIndex: Int, isForward: Boolean, skipCache: Boolean, isLeftToRight: Boolean): Float {
    val container = layout

    // check if offset is the start or end of a line
    val isBoundary = if (isForward) {
      val lineIndex = LayoutLines.getLineForOffset(container!!.layout, offsetIndex, isForward)
      val lineStart = container.layout.getLineStart(lineIndex)
      val lineEnd = container.getLineEnd(lineIndex)
      offsetIndex == lineStart || offsetIndex == lineEnd
    } else {
      false
    }

    // Each offset gets four slots. Offset 5 maps to 20 for a left-to-right boundary, 21 for
    // left-to-right inside a line, and 22 or 23 for the other direction; backward lookups skip the
    // boundary test and land on 21 or 23.
    val cacheKey = offsetIndex * 4 + when {
      isLeftToRight -> if (isBoundary) 0 else 1
      isBoundary -> 2
      else -> 3
    }
    if (cachedPosition == cacheKey) {
      return cachedOffset
    }

    val result = if (isLeftToRight) {
      container!!.getHorizontalPosition(offsetIndex, isForward)
    } else {
      container!!.getVerticalPosition(offsetIndex, isForward)
    }

    // The result is stored only when skipCache is true, and it replaces the single cached entry.
    if (skipCache) {
      cachedPosition = cacheKey
      cachedOffset = result
    }
    return result
  }

  suspend fun accumulateOffset(value: Float) {
    val multiplier = block!!.invoke(value)
    val float = multiplier.toFloat()
    cachedOffset += float
  }
}
