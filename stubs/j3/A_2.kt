// Stands in for Compose's NestedScrollConnection under its R8 name (j3.a_2), in the compiled form its implementers
// override: offsets and velocities as packed longs (x in the high 32 bits), the source as its int (1 = user input,
// 2 = side effect). F = onPreScroll, c0 = onPostScroll, O = onPreFling, i0 = onPostFling; hands on to the real one.
package j3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

interface a_2 : NestedScrollConnection {
    fun F(source: Int, available: Long): Long = 0L
    fun c0(consumed: Long, available: Long, source: Int): Long = 0L
    suspend fun O(available: Long): Velocity = Velocity.Zero
    suspend fun i0(consumed: Long, available: Long): Velocity = Velocity.Zero

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        unpackOffset(F(sourceInt(source), packOffset(available)))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        unpackOffset(c0(packOffset(consumed), packOffset(available), sourceInt(source)))

    override suspend fun onPreFling(available: Velocity): Velocity = O(packVelocity(available))

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        i0(packVelocity(consumed), packVelocity(available))
}

private fun sourceInt(source: NestedScrollSource): Int = if (source == NestedScrollSource.UserInput) 1 else 2
private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
private fun packOffset(o: Offset): Long = pack(o.x, o.y)
private fun packVelocity(v: Velocity): Long = pack(v.x, v.y)
private fun unpackOffset(p: Long) = Offset(Float.fromBits((p shr 32).toInt()), Float.fromBits(p.toInt()))
