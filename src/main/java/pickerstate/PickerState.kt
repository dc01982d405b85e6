package pickerstate

import app.state.Action
import app.state.BaseState

/** The time picker's state: the value shown (hours, minutes, seconds) and its bounds, when set. */
data class PickerState(
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
    val minValue: Long?,
    val maxValue: Long?,
) : BaseState()

class ValueChanged(@JvmField val hours: Int, @JvmField val minutes: Int, @JvmField val seconds: Int) : Action()

class MinChanged(@JvmField val minValue: Long?) : Action()

class MaxChanged(@JvmField val maxValue: Long?) : Action()

/** The user confirmed the value the picker shows. */
object PickerDone
