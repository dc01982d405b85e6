/*
 * Routes packed scroll deltas and velocities to anchoredState. F and c0 read the y half of
 * available, pass it to anchoredState.c when source is 1, and return its result packed with x 0. O
 * passes the velocity to anchoredState.j only when it is negative and the offset is past the
 * smallest anchor, while i0 always does.
 */
package app.draggable

import j3.a_2
import ride.anim.w_2
import app.ui.density.q_2
import app.ui.density.c
import ride.anim.a
import ride.anim.c
import ride.anim.d
import ride.anim.h
import ride.anim.j

class SwipeDeltaProcessor(
    val anchoredState: w_2,
    // 0 works on ExpandState anchors, any other value on SheetState anchors
    val kind: Int,
) : a_2 {
    override fun F(
        source: Int,
        available: Long,
    ): Long {
        // The low 32 bits hold y's float bits; for example, 0x00000000BF800000 gives -1.0f.
        val dragdelta = Float.fromBits((available and 0xFFFFFFFFL).toInt())
        // Only negative deltas from source 1 reach anchoredState.c here; all other input returns
        // 0L.
        return if (dragdelta < 0 && source == 1) {
            when (kind) {
                0 -> packOffset(anchoredState.c(dragdelta))
                else -> packOffsetAlt(anchoredState.c(dragdelta))
            }
        } else {
            0L
        }
    }

    override suspend fun O(available: Long): q_2 {
        val vel = q_2.c(available)
        val offset = anchoredState.h()
        val anchors = anchoredState.d()
        // Smallest anchor, or 0f when there are none; for example, anchors 400 and 800 give 400.
        val closed =
            run {
                var min: Float? = null
                for (index in 0 until anchors.c) {
                    anchors.a.getOrNull(index)
                        ?: throw IllegalArgumentException("There was no key at index $index. Please report a bug.")
                    val anchor = anchors.c(index)
                    if (min == null || anchor < min) {
                        min = anchor
                    }
                }
                min ?: 0f
            }
        // With offset 600 above anchor 400 and velocity -50, j(-50) runs and all of available is
        // returned; velocity +50 returns 0.
        val toFling =
            if (vel < 0 && offset > closed) {
                anchoredState.j(vel)
                available
            } else {
                0L
            }
        return q_2(toFling)
    }

    // Packs the value as the y component of an offset whose x is 0
    fun packOffset(x: Float): Long = (0f.toRawBits().toLong() shl 32) or (x.toRawBits().toLong() and 0xFFFFFFFFL)

    /**
     * Produces the same bits as packOffset, so both kind branches return identical values.
     */
    fun packOffsetAlt(x: Float): Long = (0f.toRawBits().toLong() shl 32) or (x.toRawBits().toLong() and 0xFFFFFFFFL)

    override fun c0(
        consumed: Long,
        available: Long,
        source: Int,
    ): Long {
        val dragdelta = Float.fromBits((available and 0xFFFFFFFFL).toInt())
        // Unlike F, deltas of either sign from source 1 are passed on.
        return if (source == 1) {
            when (kind) {
                0 -> packOffset(anchoredState.c(dragdelta))
                else -> packOffsetAlt(anchoredState.c(dragdelta))
            }
        } else {
            0L
        }
    }

    override suspend fun i0(
        consumed: Long,
        available: Long,
    ): q_2 {
        val vel = q_2.c(available)
        anchoredState.j(vel)
        return q_2(available)
    }

    // The Java forms of the fling callbacks that the continuation classes resume (Velocity boxed):
    // O and settleTo are the pre-fling, i0 and flingTo the post-fling.
    @JvmName("O")
    suspend fun preFlingBoxed(available: Long): Any = O(available)

    @JvmName("settleTo")
    suspend fun settleTo(available: Long): Any = O(available)

    @JvmName("i0")
    suspend fun postFlingBoxed(consumed: Long, available: Long): Any = i0(consumed, available)

    @JvmName("flingTo")
    suspend fun flingTo(consumed: Long, available: Long): Any = i0(consumed, available)
}
