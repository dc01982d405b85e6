package screen

import kotlinx.coroutines.flow.MutableStateFlow

/** Heights in pixels of the collapsed order sheet's car block and distance block, as their layouts last measured them. */
object ScreenInsets {
    @JvmField val collapseCarHeight: MutableStateFlow<Int> = MutableStateFlow(0)
    @JvmField val collapseDistanceHeight: MutableStateFlow<Int> = MutableStateFlow(0)
}
