/*
 * Runs one of four callbacks chosen by kind, each casting target to the type it needs. Kind 0 and
 * any kind outside 0..2 copy an incoming TimeInfo's hour and minute into a new time object and
 * pass it to target. Kind 1 returns a sheet's rounded drag offset, and kind 2 sets loading from
 * the current cards mode.
 */
package app.ticket3

import app.actions2.MultiLambda
import app.cards.MainViewModel
import cardstate.CardsState
import app.dispatch2.OrderViewModel
import kotlin.math.roundToInt
import app.preorder.TimeInfo
import app.rennero.TimeInfo as TimeSelection
import app.sheet3.SheetDragController
import androidx.compose.ui.unit.IntOffset
import ride.anim.currentOffset

internal class SwitchLambda(private val kind: Int, val target: Any?) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val time = value as TimeInfo
                val preorderTime = TimeInfo(time.hour, time.minute)
                (target as (Any?) -> Any?).invoke(preorderTime)
                return Unit
            }
            1 -> {
                val offsetY = (target as SheetDragController).draggableState.currentOffset().roundToInt()
                // x = 0 в старших 32 битах, y в младших
                return IntOffset(0.toLong() shl 32 or (offsetY.toLong() and 0xffffffffL))
            }
            2 -> {
                val mainViewModel = target as MainViewModel
                mainViewModel.setLoading((mainViewModel.state.value as CardsState).mode is OrderViewModel)
                return Unit
            }
            else -> {
                val time = value as TimeInfo
                val selection = TimeSelection(time.hour, time.minute)
                (target as MultiLambda).invoke(selection)
                return Unit
            }
        }
    }
}
