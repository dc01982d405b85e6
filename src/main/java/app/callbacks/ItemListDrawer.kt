/*
 * Wraps a list of items as a one-argument callback that either places each item inside a
 * PlacementScope or reads one item by index, with kind choosing the placement call. The list is
 * held by reference and read on every call, so whatever it contains at call time is what gets
 * placed. Kind 7 also applies each child's stored offset, mirrors it along the main axis when
 * reversed, and adds a visual offset before placing.
 */
package app.callbacks

import checks.Preconditions
import functions.IntentHandler
import geometry.IntOffsets
import kotlin.jvm.internal.Lambda
import lazylayout.MeasuredItem
import app.collections.ItemsHelper
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

/**
 * kind selects the behaviour. Every kind that places items walks items in list order, and each
 * element must be a Placeable or MeasuredItem as cast.
 */
class ItemListDrawer(
    @JvmField val items: ArrayList<*>,
    @JvmField val kind: Int
) : Lambda<Any?>(1), IntentHandler {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Kinds 0, 4 and 8 only read items[index] and return null, so their one visible effect
            // is IndexOutOfBoundsException when index lies outside the list.
            0 -> {
                val index = (value as Number).toInt()
                items[index]
                return null
            }
            1, 2 -> {
                // Kinds 1 and 2 place every Placeable at (0, 0) with place, which ignores layout
                // direction.
                value as PlacementScope
                val mutableList = items
                for (i in mutableList.indices) {
                    with(value) { (items[i] as Placeable).place(0, 0) }
                }
            }
            3 -> {
                value as PlacementScope
                val mutableList = items
                for (i in mutableList.indices) {
                    // Kind 3 places each child through placeWithLayer, so each one is drawn in a
                    // graphics layer.
                    with(value) { (items[i] as Placeable).placeWithLayer(0, 0) }
                }
            }
            4 -> {
                val index = (value as Number).toInt()
                items[index]
                return null
            }
            5 -> {
                value as PlacementScope
                val mutableList = items
                for (i in mutableList.indices) {
                    // placeRelative mirrors the x position in right-to-left layouts; kind 5, kind
                    // 6 and the else branch all use it at (0, 0).
                    with(value) { (items[i] as Placeable).placeRelative(0, 0) }
                }
            }
            6 -> {
                value as PlacementScope
                val mutableList = items
                // An empty list gives a negative lastIndex and nothing is placed; otherwise
                // indices 0 through lastIndex are visited once each.
                val lastIndex = ItemsHelper.lastIndex(mutableList)
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        with(value) { (items[i] as Placeable).placeRelative(0, 0) }
                        if (i == lastIndex) break
                        i++
                    }
                }
            }
            7 -> {
                value as PlacementScope
                val mutableList = items
                for (i in mutableList.indices) {
                    val item = items[i] as MeasuredItem
                    // layoutSize holds Integer.MIN_VALUE until position() sets it, so placing
                    // before that fails through Preconditions.fail.
                    if (item.layoutSize == Integer.MIN_VALUE) Preconditions.fail("position() should be called first")
                    val list = item.placeables
                    for (j in 0 until list.size) {
                        val placeable = list[j] as Placeable
                        // Offsets are stored as (x, y) int pairs packed into one long
                        var packed: Long = (item.offsets[j * 2].toLong() shl 32) or (item.offsets[j * 2 + 1].toLong() and 4294967295L)
                        // offsets must hold two entries per placeable, read as x at offsets[2j]
                        // and y at offsets[2j+1].
                        val vertical = item.vertical
                        // Only the main-axis coordinate is mirrored, as layoutSize minus offset
                        // minus the child's size on that axis: a vertical item with layoutSize
                        // 100, y 10 and height 20 gets y 70 while x stays the same.
                        if (item.reversed) {
                            // Mirror the offset along the main axis
                            val xPos = if (vertical) {
                                (packed shr 32).toInt()
                            } else item.layoutSize - (packed shr 32).toInt() - (if (vertical) placeable.height else placeable.width)
                            val yPos = if (vertical) {
                                item.layoutSize - (packed and 4294967295L).toInt() - (if (vertical) placeable.height else placeable.width)
                            } else (packed and 4294967295L).toInt()
                            // The lower half is masked so a negative y cannot spill into the x
                            // bits when the pair is repacked.
                            packed = (xPos.toLong() shl 32) or (yPos.toLong() and 4294967295L)
                        }
                        // visualOffset is added after mirroring, so reversal never flips it.
                        val offset = IntOffsets.plus(packed, item.visualOffset)
                        // Vertical lists use place, which ignores layout direction, while
                        // horizontal lists use placeRelative, so x is mirrored in right-to-left
                        // layouts.
                        if (vertical) {
                            with(value) { placeable.place(offset) }
                        } else with(value) { placeable.placeRelative(offset) }
                    }
                }
            }
            8 -> {
                val index = (value as Number).toInt()
                items[index]
                return null
            }
            else -> {
                // Every kind outside 0 to 8 behaves like kind 5.
                value as PlacementScope
                val mutableList = items
                for (i in mutableList.indices) {
                    with(value) { (items[i] as Placeable).placeRelative(0, 0) }
                }
            }
        }
        return Unit
    }
}
